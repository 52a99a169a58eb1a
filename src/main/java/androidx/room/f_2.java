/*
 * Bundles unrelated one-method callbacks into one class, and only fromBundle looks at the shared
 * kind field. Kind 3 rebuilds live playback settings from five keyed values, and any other kind
 * rebuilds a playback timeline from bundled window and period lists. The other methods ignore
 * kind: apply asks a database to yield if contended, get wraps an exception in an unchecked one,
 * and accept tests whether a reflected method is a getter or setter.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.util.ReflectUtil;

import com.google.common.collect.ImmutableList;

import java.util.function.Supplier;

import java.lang.reflect.Method;

import media.BundleConvertible;
import media.MediaEntry;
import media.PlaybackTimeline;

import mediautil.BundleHelper;

/**
 * Groups several small callbacks; {@code kind} selects how a bundle is decoded.
 */
public final class f_2 implements Function, Filter, Supplier1, BundleConvertible.Factory {
    public static final f_2 PARSER_0 = new f_2(0);
    public static final f_2 PARSER_1 = new f_2(1);
    public static final f_2 PARSER_2 = new f_2(2);
    public static final f_2 PARSER_3 = new f_2(3);
    public final int kind;

    public f_2(int i) {
        this.kind = i;
    }

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 3:
                // A missing key yields the given large negative default rather than zero, so
                // absent offsets and speeds differ from a stored zero.
                long targetOffset = bundle.getLong(MediaEntry.LiveSettings.fieldKey(0), -9223372036854775807L);
                long minOffset = bundle.getLong(MediaEntry.LiveSettings.fieldKey(1), -9223372036854775807L);
                long maxOffset = bundle.getLong(MediaEntry.LiveSettings.fieldKey(2), -9223372036854775807L);
                float minSpeed = bundle.getFloat(MediaEntry.LiveSettings.fieldKey(3), -3.4028235E38F);
                float maxSpeed = bundle.getFloat(MediaEntry.LiveSettings.fieldKey(4), -3.4028235E38F);
                return new MediaEntry.LiveSettings(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
            default:
                // Windows and periods are decoded separately from two bundle lists, each through
                // its own element factory.
                ImmutableList windows = PlaybackTimeline.fromBundleList(PlaybackTimeline.WindowInfo.FACTORY, BundleHelper.getBundleList(bundle, PlaybackTimeline.fieldKey(0)));
                ImmutableList periods = PlaybackTimeline.fromBundleList(PlaybackTimeline.PeriodInfo.FACTORY, BundleHelper.getBundleList(bundle, PlaybackTimeline.fieldKey(1)));
                int[] shuffledWindowIndices = bundle.getIntArray(PlaybackTimeline.fieldKey(2));
                // Without stored shuffle indices, the identity order is used: for three windows
                // the array becomes {0, 1, 2}.
                if (shuffledWindowIndices == null) {
                    shuffledWindowIndices = new int[windows.size()];
                    for (int i = 0; i < shuffledWindowIndices.length; i++) {
                        shuffledWindowIndices[i] = i;
                    }
                }
                return new PlaybackTimeline.BundledTimeline(windows, periods, shuffledWindowIndices);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind; the boolean is boxed so the Function contract can return it.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
    }

    @Override
    public Object get(Object obj) {
        // The argument must be an Exception or the cast throws; it becomes the cause of the
        // returned RuntimeException.
        return new RuntimeException((Exception) obj);
    }

    @Override
    public Supplier toSupplier(Object obj) {
        return Supplier1.super.toSupplier(obj);
    }

    @Override
    public boolean accept(Object obj) {
        // The matching is case-insensitive and depends only on the method passed in.
        return ReflectUtil.isGetterOrSetterIgnoreCase((Method) obj);
    }
}
