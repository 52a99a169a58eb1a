// Replacement of the media player's codec lookup: the pattern of a codec's name and the scoring of codecs.
package codec;

import java.util.regex.Pattern;

public final class CodecLookup {
    public static final Pattern NAME_PATTERN = Pattern.compile("[\\w.-]+");

    public interface ScoreProvider<T> {
        int getScore(T codec);
    }
}
