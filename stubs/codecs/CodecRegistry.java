// Stand-in for the media player's codec registry: its profile pattern, scorer and query failure.
package codecs;

import java.util.regex.Pattern;

public final class CodecRegistry {
  public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

  public interface Scorer {
    int score(Object codec);
  }

  public static final class QueryException extends Exception {
    public QueryException(String message) {
      super(message);
    }
  }
}
