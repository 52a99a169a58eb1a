// Replacement of the media player's bundle-convertible values and the factories that decode them from a Bundle.
package media;

import android.os.Bundle;

public interface BundleConvertible {

    interface Factory<T extends BundleConvertible> {
        T fromBundle(Bundle bundle);
    }
}
