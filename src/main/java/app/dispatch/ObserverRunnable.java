package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import events.PlaybackEventListener;

/**
 * Runs one of four actions chosen by kind; every kind above 2 delivers an error to the playback
 * listener.
 */
public final /* synthetic */ class ObserverRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public /* synthetic */ ObserverRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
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
                PlaybackEventListener.Dispatcher dispatcher = (PlaybackEventListener.Dispatcher) this.target;
                Exception exc = (Exception) this.argument;
                PlaybackEventListener listener = dispatcher.listener;
                listener.onError(exc);
                return;
        }
    }
}
