// Replacement of the media player's track selection override: a group and the indices of its chosen tracks.
package selection;

import java.util.List;

import source.MediaTrackGroup;

public record SelectionOverride(MediaTrackGroup group, List<Integer> trackIndices) implements media.BundleConvertible {

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
