// Replacement of the media player's ID3 decoder: the predicate that picks the frames to decode, by major version
// and frame id bytes; NO_FRAMES_PREDICATE (androidx...state.d_2) picks none.
package id3;

public final class Id3Decoder {
    public static final FramePredicate NO_FRAMES_PREDICATE = androidx.constraintlayout.core.state.d_2.b;

    public interface FramePredicate {
        boolean d(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
