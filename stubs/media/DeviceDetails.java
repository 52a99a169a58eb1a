// Replacement of the media player's device info: playback type and volume range.
package media;

public record DeviceDetails(int playbackType, int minVolume, int maxVolume) implements BundleConvertible {

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
