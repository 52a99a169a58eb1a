// Replacement of the media player's failed-operation exception: the operation's code.
package media;

public class OperationException extends RuntimeException {
    public final int code;

    public OperationException(int code) {
        super("Operation " + code + " failed");
        this.code = code;
    }
}
