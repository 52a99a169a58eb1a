// Stand-in for the media player's failure helper: throws the error it is given.
package errors;

public final class Failures {
  public static void raise(Object error) {
    if (error instanceof RuntimeException) throw (RuntimeException) error;
    throw new IllegalStateException(String.valueOf(error));
  }
}
