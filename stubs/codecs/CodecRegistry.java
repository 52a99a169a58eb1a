// Stand-in for the media player's codec registry: its scorer and query failure.
package codecs;

public final class CodecRegistry {
  public interface Scorer {
    int score(Object codec);
  }

  public static final class QueryException extends Exception {
    public QueryException(String message) {
      super(message);
    }
  }
}
