// Replacement of the media player's cue group: its cues and their presentation time.
package subtitle;

import com.google.common.collect.c0;

import media.BundleConvertible;

public record CaptionGroup(c0<Caption> captions, long presentationTimeUs) implements BundleConvertible {

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
