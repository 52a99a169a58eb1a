// Replacement of the media player's codec lookup: the scoring of codecs.
package codec;

public final class CodecLookup {
    public interface ScoreProvider<T> {
        int getScore(T codec);
    }
}
