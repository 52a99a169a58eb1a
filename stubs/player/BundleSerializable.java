// Replacement of the media player's values read from a Bundle through a creator's fromBundle.
package player;

import media.BundleConvertible;

public interface BundleSerializable extends BundleConvertible {

    interface Creator<T extends BundleSerializable> extends BundleConvertible.Factory<T> {
    }
}
