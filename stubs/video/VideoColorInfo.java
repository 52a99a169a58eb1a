// Replacement of the media player's video colour info: colour space, range and transfer, -1 when not set.
package video;

import player.BundleSerializable;

public record VideoColorInfo(int colorSpace, int colorRange, int colorTransfer) implements BundleSerializable {
    public static final BundleSerializable.Creator<VideoColorInfo> CREATOR = bundle -> new VideoColorInfo(
            bundle.getInt(keyForField(0), -1), bundle.getInt(keyForField(1), -1), bundle.getInt(keyForField(2), -1));

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
