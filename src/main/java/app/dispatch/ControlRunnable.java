/*
 * A Runnable whose kind, fixed at construction, picks one of five actions in run(); target and
 * argument are cast to that branch's types. Kinds 0 to 2 pass both values to a static method. Kind
 * 3 hands counters to the dispatcher's listener, and any other kind passes target to
 * Failures.raise.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import errors.Failures;

import events.PlaybackEventListener;

import metrics.Counters;

public final class ControlRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ControlRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 1:
                DeferrableSurface.a((DeferrableSurface) this.target, (String) this.argument);
                return;
            case 2:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 3:
                PlaybackEventListener.Dispatcher dispatcher = (PlaybackEventListener.Dispatcher) this.target;
                Counters counters = (Counters) this.argument;
                // The listener field is read when run() executes, so a listener swapped in after
                // construction still receives the counters.
                PlaybackEventListener listener = dispatcher.listener;
                listener.onCounters(counters);
                return;
            // Every kind outside 0 to 3 lands here, and argument is ignored. Even if raise were to
            // return, the throw null that follows raises NullPointerException, so this branch
            // never completes normally.
            default:
                Failures.raise(this.target);
                throw null;
        }
    }
}
