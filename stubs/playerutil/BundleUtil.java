// Replacement of the media player's bundle helpers; its class loader reads the player's parcelables.
package playerutil;

public final class BundleUtil {
}
