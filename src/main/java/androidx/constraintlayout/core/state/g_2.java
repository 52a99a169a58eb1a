/*
 * Five shared callbacks: mode chooses between rebuilding a HeartRating or a StarRating from a
 * Bundle, and between a lowercase or a blank character test, while getInterpolation delegates to
 * Transition.e whatever the mode.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import cn.hutool.core.lang.Matcher;
import cn.hutool.core.util.CharUtil;

import player.Bundleable;
import player.HeartRating;
import player.StarRating;

import mediautil.Checks;

public final class g_2 implements Interpolator, Matcher, Bundleable.Creator {

    public static final g_2 b = new g_2(0);
    public static final g_2 c = new g_2(1);
    public static final g_2 d = new g_2(2);
    public static final g_2 e = new g_2(3);
    public static final g_2 f = new g_2(4);

    public final int mode;

    public g_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Bundleable b(Bundle bundle) {
        switch (this.mode) {
            case 3:
                // Mode 3 (instance e) requires rating type 0 in field 0, or else checkArgument
                // throws; field 1 records whether a rating was set, so when it is false the result
                // is an unrated HeartRating and field 2 is not read.
                Checks.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
                return bundle.getBoolean(HeartRating.keyForField(1), false) ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
            default:
                // Other modes require type 2; maxStars defaults to 5, and a missing rating or a
                // stored -1.0 yields an unrated StarRating, while 5 and 3.5 give StarRating(5,
                // 3.5f).
                Checks.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                int maxStars = bundle.getInt(StarRating.keyForField(1), 5);
                float starRating = bundle.getFloat(StarRating.keyForField(2), -1.0f);
                return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.e(f);
    }

    @Override
    public final boolean match(Object obj) {
        // Mode 1 (instance c) tests for a lowercase letter and other modes use
        // CharUtil.isBlankChar; both unbox the Character, so a null argument throws
        // NullPointerException.
        switch (this.mode) {
            case 1:
                return Character.isLowerCase(((Character) obj).charValue());
            default:
                return CharUtil.isBlankChar(((Character) obj).charValue());
        }
    }
}
