// Replacement of the media player's timeline: its windows, periods and window order, decoded from bundles.
package media;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

import mediautil.BundleConversions;

/**
 * Decodes windows and periods through each Factory via BundleConversions; keys are field indices
 * in base 36, so field 10 is "a".
 */
public final class PlaybackTimeline {

    public static <T extends BundleConvertible> ImmutableList<T> fromBundleList(BundleConvertible.Factory<T> factory, List<Bundle> bundles) {
        return BundleConversions.fromBundleList(factory, bundles);
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    public record WindowInfo(long durationUs) implements BundleConvertible {
        public static final Factory<WindowInfo> FACTORY = bundle -> new WindowInfo(bundle.getLong(fieldKey(0)));
    }

    public record PeriodInfo(int windowIndex, long durationUs) implements BundleConvertible {
        public static final Factory<PeriodInfo> FACTORY = bundle -> new PeriodInfo(bundle.getInt(fieldKey(0)), bundle.getLong(fieldKey(1)));
    }

    public record BundledTimeline(ImmutableList<WindowInfo> windows, ImmutableList<PeriodInfo> periods, int[] shuffledWindowIndices) implements BundleConvertible {
    }
}
