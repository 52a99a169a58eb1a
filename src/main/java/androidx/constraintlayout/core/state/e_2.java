/*
 * Groups seven shared callbacks: rebuilding either a Rating subtype or DefaultTrackSelector
 * parameters from a Bundle, an extractor list holding one ContainerExtractor, address and
 * character filters, an array editor, an exception wrapper, a database size query and an
 * interpolator. No method changes any field, so the instances can be shared freely.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;

import container.ContainerExtractor;

import creators.BundleCreator;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.util.function.Supplier;

import java.net.InetAddress;
import java.util.Map;

import player.Bundleable;
import player.HeartRating;
import player.PercentageRating;
import player.Rating;
import player.StarRating;
import player.ThumbRating;

import trackselection.DefaultTrackSelector;

/**
 * Fixed mode instances; b and accept switch on mode.
 */
public final class e_2
        implements Interpolator,
        Function,
        Supplier1,
        Filter,
        Editor,
        Bundleable.Creator,
        ExtractorsFactory {

    public static final e_2 b = new e_2(0);
    public static final e_2 c = new e_2(1);
    public static final e_2 d = new e_2(2);
    public static final e_2 e = new e_2(3);
    public static final e_2 f = new e_2(4);
    public static final e_2 g = new e_2(5);
    public static final e_2 h = new e_2(6);

    public final int mode;

    public e_2(int mode) {
        this.mode = mode;
    }

    public final Extractor[] a() {
        return new Extractor[]{new ContainerExtractor(0)};
    }

    @Override
    public final Bundleable b(Bundle bundle) {
        // Mode 6 (instance h) dispatches on the rating type stored under key "0", which is
        // Integer.toString(0, 36); every other mode treats the bundle as track selector
        // parameters.
        switch (this.mode) {
            case 6:
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                // Type 0 goes to HeartRating, 1 to PercentageRating, 2 to StarRating and 3 to
                // ThumbRating; a missing key gives -1, which, like any other value, throws
                // IllegalArgumentException.
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                return (Rating) ((BundleCreator) ThumbRating.CREATOR).b(bundle);
                            }
                            throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                        }
                        // The Heart and Star creators are cast to g_2, whose b checks the stored
                        // type field again before building.
                        return (Rating) ((g_2) StarRating.CREATOR).b(bundle);
                    }
                    // PercentageRating's creator is an androidx.room.g_2 and is read through
                    // fromBundle, not b.
                    return (Rating) ((androidx.room.g_2) PercentageRating.CREATOR).fromBundle(bundle);
                }
                return (Rating) ((g_2) HeartRating.CREATOR).b(bundle);
            default:
                // The Builder reads its fields from the bundle, and build returns the finished
                // parameters.
                return new DefaultTrackSelector.Parameters.Builder(bundle, null).build();
        }
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // Uri and headers are ignored; each call returns a new one-element array from a().
        return a();
    }

    @Override
    public final boolean accept(Object obj) {
        // Mode 3 (instance e) casts to InetAddress for NetUtil.a; other modes cast to Character
        // for CharSequenceUtil.b.
        switch (mode) {
            case 3:
                return NetUtil.a((InetAddress) obj);
            default:
                return CharSequenceUtil.b((Character) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Boxes the database's maximum size in bytes as a Long.
        return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
    }

    @Override
    public final Object edit(Object obj) {
        return ArrayUtil.d(obj);
    }

    @Override
    public final Object get(Object obj) {
        // Returns an unchecked RuntimeException with the argument as its cause without throwing
        // it; an argument that is not an Exception throws ClassCastException.
        return new RuntimeException((Exception) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.b(f);
    }

    @Override
    public final Supplier toSupplier(Object obj) {
        // Defers to Supplier1's default, which binds obj as the argument of a no-argument
        // Supplier.
        return Supplier1.super.toSupplier(obj);
    }
}
