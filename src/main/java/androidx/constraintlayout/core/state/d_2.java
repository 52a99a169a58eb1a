/*
 * Holds seven shared callbacks: one rebuilds a track selection override from a Bundle after
 * validating it, one stores a picked backup location and starts a backup coroutine, and the rest
 * wrap SQLite statement or database calls, a text filter, an interpolator and an ID3 frame
 * predicate. Only apply depends on the instance's mode.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import backup.PathBackupTask;
import backup.UriBackupTask;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.text.CharSequenceUtil;

import config.AppConfig;

import coroutine.Coroutine;

import id3.Id3Decoder;

import io.legado.app.ui.document.HandleFileContract;

import java.util.Objects;

import player.Bundleable;

import trackselection.DefaultTrackSelector;

import mediautil.Checks;

import utils.UriExtensions;

/**
 * Fixed mode instances; only apply switches on mode.
 */
public final class d_2
        implements Interpolator,
        Function,
        Filter,
        Id3Decoder.FramePredicate,
        Bundleable.Creator,
        ActivityResultCallback {

    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 g = new d_2(5);
    public static final d_2 h = new d_2(6);

    public final int mode;

    public d_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Bundleable b(Bundle bundle) {
        // Missing indices default to -1 and then fail checkArgument, so a bundle lacking the group
        // index or the type is rejected; for example, groupIndex 0 with type -1 fails.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(0), -1);
        int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.keyForField(1));
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(2), -1);
        Checks.checkArgument(groupIndex >= 0 && type >= 0);
        // tracks has no default, so a missing array throws NullPointerException here, after the
        // index checks have passed.
        Objects.requireNonNull(tracks);
        return new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
    }

    @Override
    public final void onActivityResult(Object obj) {
        HandleFileContract.Result result = (HandleFileContract.Result) obj;
        Uri uri = result.uri;
        if (uri != null) {
            // Content URIs are saved whole and backed up through UriBackupTask, while other URIs
            // use their path and PathBackupTask; the setting is written before the task is handed
            // off.
            if (UriExtensions.isContentScheme(uri)) {
                AppConfig.INSTANCE.setBackupPath(uri.toString());
                // The task is passed to Coroutine.asyncDefault, and this method does not wait for
                // it.
                Coroutine.Companion.asyncDefault(Coroutine.companion, null, null, null, new UriBackupTask(uri, null), 7);
            } else {
                String path = uri.getPath();
                // Unlike the c_2 callback, a URI with no path component skips both the setting and
                // the backup.
                if (path != null) {
                    AppConfig.INSTANCE.setBackupPath(path);
                    Coroutine.Companion.asyncDefault(Coroutine.companion, null, null, null, new PathBackupTask(path, null), 7);
                }
            }
        }
    }

    @Override
    public final boolean accept(Object obj) {
        // Ignores mode; null and empty sequences are rejected.
        return CharSequenceUtil.isNotEmpty((CharSequence) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 1 (instance c) expects a SupportSQLiteDatabase and returns its list of attached
        // databases; other modes expect a statement and box its single long result.
        switch (mode) {
            case 1:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            default:
                return ((SupportSQLiteStatement) obj).simpleQueryForLong();
        }
    }

    @Override
    public final boolean d(int i, int i2, int i3, int i4, int i5) {
        // Rejects every frame, whatever the version or frame id.
        return false;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.g(f);
    }
}
