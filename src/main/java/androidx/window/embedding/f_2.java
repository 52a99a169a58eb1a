/*
 * Packages a deferred action as a Runnable. The constructor stores a selector and two untyped
 * values, and run() casts those values to whatever types the selected branch needs before acting
 * on them. The fields are final, so an instance performs the same action each time it runs. If
 * kind and the stored values' types do not match, nothing fails until run() performs its casts,
 * which then throw ClassCastException.
 */
package androidx.window.embedding;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import config.ConfigTask;

import io.legado.app.base.BaseViewModel;
import io.legado.app.ui.config.BackupConfigFragment;
import io.legado.app.ui.config.ConfigViewModel;

import java.util.List;
import java.util.Objects;

import media.TrackFormat;

import ui.ContextHelpers;

/**
 * Each instance runs one of four unrelated actions, chosen by kind; target and argument are the two
 * captured values whose types depend on that case.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive as target, argument, then kind, even though the fields are declared in the
     * opposite order.
     */
    public f_2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the list straight to the wrapper's static a method. Apart from the
                // casts, no other work happens here.
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                return;
            case 1:
                com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) this.target;
                TrackFormat format = (TrackFormat) this.argument;
                com.google.android.exoplayer2.drm.b_2 manager = reference.this$0;
                // The branch does nothing unless the manager's p is nonzero and the reference's c
                // flag is unset. In every other case run() returns without calling e.
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    // If the looper is missing, this fails here with NullPointerException instead
                    // of somewhere inside e.
                    Objects.requireNonNull(looper);
                    // b is assigned before the reference is added to the manager's n collection.
                    // Anything that later finds the reference in n therefore already sees b set.
                    reference.b = manager.e(looper, reference.a, format, false);
                    reference.this$0.n.add(reference);
                    return;
                }
                return;
            case 2:
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                // Swap in a surface for the new texture, tell the listeners, then release the old pair.
                SurfaceTexture oldTexture = view.g;
                Surface oldSurface = view.h;
                // Both view fields point at the new pair before any listener is called. The old
                // texture and surface are released only after every listener has been given the
                // new surface.
                Surface surface = new Surface(texture);
                view.g = texture;
                view.h = surface;
                for (SphericalGLSurfaceView.b_2 listener : view.a) {
                    listener.z(surface);
                }
                // Either old field can be null, for example before any texture has been swapped
                // in; in that case its release is skipped.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            // Every kind other than 0, 1 and 2 lands here, so unexpected values are treated as the
            // backup fragment case.
            default:
                BackupConfigFragment backupConfigFragment = (BackupConfigFragment) this.target;
                String key = (String) this.argument;
                // The stored value for key is read with null and 2 as the remaining arguments and
                // pushed into the fragment's preference. This happens before the view model task
                // starts.
                backupConfigFragment.updatePreference(key, ContextHelpers.readPreference(backupConfigFragment, key, null, 2));
                ConfigViewModel configViewModel = (ConfigViewModel) backupConfigFragment.viewModelDelegate.getValue();
                Objects.requireNonNull(configViewModel);
                // Each run submits a fresh ConfigTask through execute, passing null and 3 for the
                // remaining arguments.
                BaseViewModel.execute(configViewModel, null, null, new ConfigTask(null), 3, null);
                return;
        }
    }
}
