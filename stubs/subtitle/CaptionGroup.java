// Replacement of the media player's cue group: its cues and their presentation time.
package subtitle;

import com.google.common.collect.ImmutableList;

import media.BundleConvertible;

public record CaptionGroup(ImmutableList<Caption> captions, long presentationTimeUs) implements BundleConvertible {

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
