// Replacement of the media player's platform facts: the SDK level it runs on.
package mediautil;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
