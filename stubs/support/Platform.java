// Stand-in for the media player's platform facts: the SDK level it runs on.
package support;

import android.os.Build;

public final class Platform {
  public static final int level = Build.VERSION.SDK_INT;
}
