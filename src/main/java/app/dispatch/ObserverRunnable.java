/*
 * A Runnable that stores a kind and two values, then in run() casts them for one of four actions.
 * Kinds 0 to 2 pass both values to a static method of a camera class. Every other kind delivers an
 * exception to a dispatcher's listener.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import events.PlaybackEventListener;

public final class ObserverRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ObserverRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.a((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 1:
                ImageAnalysis.c((SafeCloseImageReaderProxy) this.target, (SafeCloseImageReaderProxy) this.argument);
                return;
            case 2:
                ConstantObservable.a((ConstantObservable) this.target, (Observable.Observer) this.argument);
                return;
            default:
                // Every kind above 2 lands here, so target must be a Dispatcher and argument an
                // Exception, or run() throws ClassCastException. The listener is read when run()
                // executes, not when this object was built.
                PlaybackEventListener.Dispatcher dispatcher = (PlaybackEventListener.Dispatcher) this.target;
                Exception exc = (Exception) this.argument;
                PlaybackEventListener listener = dispatcher.listener;
                listener.onError(exc);
                return;
        }
    }
}
