// Replacement of the media player's playback error: a message, a cause and an error code.
package media;

import android.os.Bundle;

public class PlaybackError extends Exception implements BundleConvertible {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PlaybackError(Bundle bundle) {
        this(bundle.getString(fieldKey(1)), null, bundle.getInt(fieldKey(0)));
    }

    public static PlaybackError createForUnexpected(RuntimeException cause, int errorCode) {
        return new PlaybackError("Unexpected runtime error", cause, errorCode);
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
