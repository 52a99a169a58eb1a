// Replacement of the media player's default track selector: its parameters (selection.SelectionParameters) and overrides.
package trackselection;

import android.os.Bundle;

import player.Bundleable;
import selection.SelectionParameters;

public final class DefaultTrackSelector {

    public static final class Parameters extends SelectionParameters implements Bundleable {
        Parameters(Builder builder) {
            super(builder);
        }

        public static final class Builder extends SelectionParameters.Builder {
            public Builder(Bundle bundle, Object unused) {
                super(bundle);
            }

            public Parameters build() {
                return new Parameters(this);
            }
        }
    }

    /** The tracks chosen in the group at groupIndex, of the given track type. */
    public record SelectionOverride(int groupIndex, int[] tracks, int type) implements Bundleable {

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
