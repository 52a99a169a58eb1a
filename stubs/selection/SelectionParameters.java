// Replacement of the media player's track selection parameters: a bitrate cap and a preferred audio language.
package selection;

import android.os.Bundle;

import media.BundleConvertible;

public class SelectionParameters implements BundleConvertible {
    public static final SelectionParameters DEFAULT = new SelectionParameters(new Builder());
    public final int maxVideoBitrate;
    public final String preferredAudioLanguage;

    public SelectionParameters(Builder builder) {
        this.maxVideoBitrate = builder.maxVideoBitrate;
        this.preferredAudioLanguage = builder.preferredAudioLanguage;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    public static class Builder {
        int maxVideoBitrate = Integer.MAX_VALUE;
        String preferredAudioLanguage;

        Builder() {
        }

        /** Reads the bundle; what it lacks is taken from DEFAULT. */
        public Builder(Bundle bundle) {
            maxVideoBitrate = bundle.getInt(fieldKey(0), DEFAULT.maxVideoBitrate);
            preferredAudioLanguage = bundle.getString(fieldKey(1), DEFAULT.preferredAudioLanguage);
        }
    }
}
