/*
 * Collects small callbacks that share one kind field, which only fromBundle and apply read.
 * fromBundle rebuilds a playback error, a percent rating, a track group or, for any other kind,
 * selection parameters from a bundle. apply reads the database version for kind 0 and otherwise
 * asks the database to yield if contended. The remaining interface methods ignore kind: get wraps
 * an exception, accept applies a bean check to a property descriptor, and invoke tells a player
 * listener that something changed.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import analytics.AnalyticsCallback;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Supplier1;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import media.BundleConvertible;
import media.PercentRating;
import media.PlaybackError;
import media.PlayerEvents;
import media.TrackFormat;

import mediautil.BundleConversions;
import mediautil.Checks;
import mediautil.EventFlags;
import mediautil.ListenerRegistry;
import mediautil.MediaConsumer;

import selection.SelectionParameters;

import source.MediaTrackGroup;

/**
 * Groups several small callbacks; {@code kind} selects how a bundle is read and what is applied.
 */
public final class g_2 implements Function, Filter, Supplier1, BundleConvertible.Factory, ListenerRegistry.Event, ListenerRegistry.FinishedEvent, MediaConsumer {
    /**
     * Kind 8 has no shared instance here, but any value outside 4, 6 and 9 reaches the default
     * branch of fromBundle.
     */
    public static final g_2 READER_0 = new g_2(0);
    public static final g_2 READER_1 = new g_2(1);
    public static final g_2 READER_2 = new g_2(2);
    public static final g_2 READER_3 = new g_2(3);
    public static final g_2 READER_4 = new g_2(4);
    public static final g_2 READER_5 = new g_2(5);
    public static final g_2 READER_6 = new g_2(6);
    public static final g_2 READER_7 = new g_2(7);
    public static final g_2 READER_9 = new g_2(9);
    public final int kind;

    public g_2(int i) {
        this.kind = i;
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        ImmutableCollection formats;
        switch (this.kind) {
            case 4:
                return new PlaybackError(bundle);
            case 6:
                // The rating bundle must carry type 1; another stored value, or a missing one read
                // as -1, is rejected by checkArgument before the percent is read.
                Checks.checkArgument(bundle.getInt(PercentRating.fieldKey(0), -1) == 1);
                float percent = bundle.getFloat(PercentRating.fieldKey(1), -1.0f);
                // A percent of -1.0, whether stored or missing, builds the no-argument rating; a
                // stored 42.5 would build a rating holding 42.5.
                return percent == -1.0f ? new PercentRating() : new PercentRating(percent);
            case 9:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(MediaTrackGroup.fieldKey(0));
                // A missing format list becomes an empty group instead of a null array, and a
                // missing group id falls back to an empty string.
                if (parcelableArrayList == null) {
                    formats = ImmutableList.of();
                } else {
                    formats = BundleConversions.fromBundleList(TrackFormat.FACTORY, parcelableArrayList);
                }
                // The immutable collection is copied into a typed array because the track group
                // constructor takes TrackFormat[].
                return new MediaTrackGroup(bundle.getString(MediaTrackGroup.fieldKey(1), ""), (TrackFormat[]) formats.toArray(new TrackFormat[0]));
            default:
                // Every kind other than 4, 6 and 9 decodes selection parameters through a builder
                // seeded from the bundle.
                return new SelectionParameters(new SelectionParameters.Builder(bundle));
        }
    }

    @Override
    public void consume(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a) obj).c();
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        AnalyticsCallback callback = (AnalyticsCallback) obj;
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 0 reads the schema version; all other kinds, including 1 to 9, take the yield
        // branch.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            default:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
        }
    }

    @Override
    public Object get(Object obj) {
        // The argument must be an Exception; it becomes the cause of the returned unchecked
        // exception.
        return new RuntimeException((Exception) obj);
    }

    @Override
    public Supplier toSupplier(Object obj) {
        return Supplier1.super.toSupplier(obj);
    }

    @Override
    public boolean accept(Object obj) {
        return BeanUtil.d((PropertyDescriptor) obj);
    }

    /**
     * Ignores the event flags and kind; every listener passed in receives onChanged.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onChanged();
    }
}
