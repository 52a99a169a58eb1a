// Stand-in for CameraX's future helpers: hands a pending value on to a completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import futures.PendingFuture;

public final class Futures {
  public static Object a(PendingFuture future, Completer<Object> completer) {
    completer.set(future.value);
    return "propagate";
  }
}
