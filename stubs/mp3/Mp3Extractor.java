// Stand-in for the media player's MP3 extractor: its flags, and the ID3 frames it needs (androidx...state.c_2).
package mp3;

import extractor.Extractor;
import id3.Id3Decoder;

public final class Mp3Extractor implements Extractor {
    public static final Id3Decoder.FramePredicate REQUIRED_FRAME_PREDICATE = androidx.constraintlayout.core.state.c_2.b;
    public final int flags;

    public Mp3Extractor(int flags) {
        this.flags = flags;
    }
}
