/*
 * Holds one target and a kind selector so a single object can serve seven callback interfaces.
 * invoke and onActivityResult branch on kind; the other methods ignore it and cast target to one
 * fixed type. An activity result either applies a picked pair to the shown book, falling back to a
 * refresh, or opens an import dialog for a chosen file.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import bookinfo.BookResultTask;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;

import com.google.android.material.textfield.p_2;
import com.google.android.material.textfield.q_2;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import io.legado.app.data.entities.Book;
import io.legado.app.ui.association.ImportBookSourceDialog;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.source.manage.BookSourceActivity;
import io.legado.app.ui.document.HandleFileContract;

import media.MediaInfo;
import media.PlaybackHost;
import media.PlaybackSettings;
import media.SettingsConverter;

import relay.EventRelay;

import support.ListenerQueue;

import ui.ContextHelpers;
import ui.LifecycleHelpers;

public final class ResultCallbackAdapter implements CallbackToFutureAdapter.Resolver, FragmentResultListener, Editor, ListenerQueue.Event, EventRelay.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 3 converts the stored settings before delivery, so listeners receive the
            // converted form. Other kinds send target unchanged as media info.
            case 3:
                ((PlaybackHost.Listener) obj).onSettingsChanged(SettingsConverter.convert((PlaybackSettings) this.target));
                return;
            default:
                ((PlaybackHost.Listener) obj).onInfoChanged((MediaInfo) this.target);
                return;
        }
    }

    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 7:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                Pair pair = (Pair) obj;
                Object job = null;
                // BookResultTask is launched only when both the pair and the current book are
                // non-null. A non-null job returned by launch ends the callback.
                if (pair != null) {
                    Book value = bookInfoActivity.getViewModel().bookData.getValue();
                    if (value != null) {
                        job = LifecycleHelpers.launch(bookInfoActivity, null, null, new BookResultTask(bookInfoActivity, value, pair, null), 3, null);
                    }
                    if (job != null) {
                        return;
                    }
                }
                // Execution reaches here for a null pair, a null book, or a null job.
                // refresh(false, null) runs only while the view model's refreshed flag is false.
                if (!bookInfoActivity.getViewModel().refreshed) {
                    bookInfoActivity.getViewModel().refresh(false, null);
                    return;
                }
                return;
            default:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) this.target;
                HandleFileContract.Result result = (HandleFileContract.Result) obj;
                Uri uri = result.uri;
                if (uri != null) {
                    // The chosen URI is passed as a string to ImportBookSourceDialog, with false
                    // as its second argument. A null uri opens no dialog.
                    ContextHelpers.showDialog(bookSourceActivity, new ImportBookSourceDialog(uri.toString(), false));
                    return;
                }
                return;
        }
    }

    public final void onTouchExplorationStateChanged(boolean enabled) {
        p_2 delegate = (p_2) this.target;
        // Importance starts at 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) and becomes 2 (NO) while touch
        // exploration is on. It is applied to view d only when e is non-null and q_2.a(e) is
        // false. For example, enabled true gives 2 and enabled false gives 1. If e is null or
        // q_2.a returns true, d is left untouched.
        int importance = 1;
        if (delegate.e != null && !q_2.a(delegate.e)) {
            if (enabled) {
                importance = 2;
            }
            ViewCompat.setImportantForAccessibility(delegate.d, importance);
        }
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.f((Camera2CameraControl) this.target, completer);
    }

    public final Object edit(Object obj) {
        // kind is ignored; target is used as the Filter that CollUtil.h applies to the edited
        // value.
        return CollUtil.h((Filter) this.target, obj);
    }

    public final void onFragmentResult(String str, Bundle bundle) {
        // The result key and bundle are forwarded, together with the stored function, to
        // FragmentKt.a.
        FragmentKt.a((Function2) this.target, str, bundle);
    }
}
