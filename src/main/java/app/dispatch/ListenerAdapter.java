/*
 * Holds one target and a kind selector so a single object can serve four callback interfaces.
 * invoke and onActivityResult branch on kind, while attachCompleter and edit ignore it. Activity
 * results go to one of three places: the reader's view model, the cover-image settings, or a file
 * picked for HandleFileActivity. In the file case the activity either returns the pick as its
 * result or finishes.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.Editor;

import config.CoverImageCallback;

import kotlin.Unit;

import io.legado.app.base.BaseViewModel;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.read.ReadBookViewModel;
import io.legado.app.ui.config.CoverConfigFragment;
import io.legado.app.ui.document.HandleFileActivity;
import io.legado.app.utils.SelectImageContract;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import media.PlaybackHost;

import reader.ActivityRefresher;
import reader.SuccessTask;
import reader.ViewModelTask;

import support.ListenerQueue;

import tracking.TrackingListener;

import ui.UriHelpers;

import utils.UriExtensions;

public final class ListenerAdapter implements CallbackToFutureAdapter.Resolver, Editor, ListenerQueue.Event, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 2 sends the list to playback listeners. Any other kind reads target as tracking
            // event info.
            case 2:
                ((PlaybackHost.Listener) obj).onItemsChanged((List) this.target);
                return;
            default:
                ((TrackingListener) obj).onEvent((TrackingListener.EventInfo) this.target);
                return;
        }
    }

    public final void onActivityResult(Object obj) {
        Unit completion = null;
        switch (this.kind) {
            case 4:
                ReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Any result code other than RESULT_OK leaves the reader unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ReadBookViewModel model = readBookActivity.getViewModel();
                    ActivityRefresher refresher = new ActivityRefresher(readBookActivity);
                    Objects.requireNonNull(model);
                    // execute runs a ViewModelTask, and onSuccess then registers a SuccessTask
                    // that holds an ActivityRefresher bound to this activity.
                    BaseViewModel.execute(model, null, null, new ViewModelTask(null), 3, null).onSuccess(null, new SuccessTask(refresher, null));
                    return;
                }
                return;
            case 5:
                CoverConfigFragment coverConfigFragment = (CoverConfigFragment) this.target;
                SelectImageContract.Result result = (SelectImageContract.Result) obj;
                Uri uri = result.uri;
                // A null uri skips all cover handling.
                if (uri != null) {
                    Integer num = result.requestCode;
                    // requestCode chooses which setting the image feeds. A code equal to
                    // coverRequestCode writes defaultCover, a code equal to darkCoverRequestCode
                    // writes defaultCoverDark, and null or any other code does nothing. If both
                    // request codes were equal, defaultCover would win because it is checked
                    // first.
                    if (num == null || num.intValue() != coverConfigFragment.coverRequestCode) {
                        int i4 = coverConfigFragment.darkCoverRequestCode;
                        if (num != null && num.intValue() == i4) {
                            UriHelpers.readUri(coverConfigFragment, uri, new CoverImageCallback(coverConfigFragment, uri, "defaultCoverDark"));
                            return;
                        }
                        return;
                    }
                    UriHelpers.readUri(coverConfigFragment, uri, new CoverImageCallback(coverConfigFragment, uri, "defaultCover"));
                    return;
                }
                return;
            default:
                HandleFileActivity handleFileActivity = (HandleFileActivity) this.target;
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    if (UriExtensions.isContentScheme(uri2)) {
                        // A content URI gets a persistable grant with flags 3, which is read plus
                        // write (1 | 2), so access can outlast this session. URIs with other
                        // schemes get no grant.
                        handleFileActivity.getContentResolver().takePersistableUriPermission(uri2, 3);
                    }
                    Intent data = new Intent().setData(uri2);
                    handleFileActivity.deliverResult(data);
                    completion = Unit.INSTANCE;
                }
                // completion stays null only when uri2 is null, so finish() is called here only
                // when nothing was picked. After a result has been delivered, the method returns
                // without calling finish.
                if (completion == null) {
                    handleFileActivity.finish();
                    return;
                }
                return;
        }
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind is ignored; target must be a Camera2CameraControl.
        return Camera2CameraControl.e((Camera2CameraControl) this.target, completer);
    }

    public final Object edit(Object obj) {
        // kind is ignored; target is read as the Set passed alongside the edited string.
        return BeanUtil.j((Set) this.target, (String) obj);
    }
}
