// Replacement of the media player's video size: width, height, unapplied rotation and pixel aspect ratio.
package video;

import media.BundleConvertible;

public record VideoDimensions(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) implements BundleConvertible {

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
