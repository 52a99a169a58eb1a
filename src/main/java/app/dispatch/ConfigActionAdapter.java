/*
 * Wraps two untyped values so one object can serve three unrelated callback interfaces. Each
 * callback casts first and second to the types its own target call needs, then forwards them to a
 * listener or a static method. The interface through which the object is called decides how the
 * pair is read. A pair built for one callback therefore fails with ClassCastException if it is
 * used through another.
 */
package app.dispatch;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

import support.ListenerQueue;

import tracking.TrackingListener;

public final class ConfigActionAdapter implements Config.OptionMatcher, ListenerQueue.Event, ContextAction {
    public final Object first;
    public final Object second;

    public ConfigActionAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first must be the event info and second the exception to report.
     */
    public final void invoke(Object obj) {
        ((TrackingListener) obj).onError((TrackingListener.EventInfo) this.first, (Exception) this.second);
    }

    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    public final Object run(Context context) {
        return OptRuntime.a((String[]) this.first, (Script) this.second, context);
    }
}
