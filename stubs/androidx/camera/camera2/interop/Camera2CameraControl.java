// Stand-in for CameraX's Camera2 control (a camera is a device): each request completes at once.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class Camera2CameraControl {
  public static Object h(Camera2CameraControl control, Completer<Void> completer) {
    a(control, completer);
    return "setCaptureRequestOptions";
  }

  public static Object e(Camera2CameraControl control, Completer<Void> completer) {
    a(control, completer);
    return "addCaptureRequestOptions";
  }

  public static Object f(Camera2CameraControl control, Completer<Void> completer) {
    b(control, completer);
    return "clearCaptureRequestOptions";
  }

  /**
   * Completes at once with null; CameraX completes only after the camera applies the options.
   */
  public static void a(Camera2CameraControl control, Completer<Void> completer) {
    completer.set(null);
  }

  public static void b(Camera2CameraControl control, Completer<Void> completer) {
    completer.set(null);
  }
}
