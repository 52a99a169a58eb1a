// Replacement of the media player's track groups offered to the user: each with its support and selection.
package media;

import androidx.room.i_2;

import com.google.common.collect.ImmutableList;

import source.MediaTrackGroup;

public record TrackSet(ImmutableList<Group> groups) implements BundleConvertible {
    public record Group(MediaTrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) implements BundleConvertible {
        public static final Factory<Group> FACTORY = i_2.DECODER_2;

        public static String fieldKey(int field) {
            return Integer.toString(field, 36);
        }
    }
}
