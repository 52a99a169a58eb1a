// Stand-in for CameraX's camera surface (a camera is a device): logs its termination.
package androidx.camera.core.impl;

import android.util.Log;

public class DeferrableSurface {
  public static void a(DeferrableSurface surface, String creationStack) {
    Log.d("DeferrableSurface", "Surface terminated " + surface + " created at " + creationStack);
  }
}
