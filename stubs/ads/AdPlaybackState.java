// Replacement of the media player's ad playback state: an ad group, its ads' states, uris and durations.
package ads;

import android.net.Uri;

import player.Bundleable;

public final class AdPlaybackState {

    public record AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                          long contentResumeOffsetUs, boolean isServerSideInserted) implements Bundleable {

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
