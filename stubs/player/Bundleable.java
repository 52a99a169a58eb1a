// Replacement of the media player's bundleable values and the creators that read them from a Bundle.
package player;

import android.os.Bundle;

import media.BundleConvertible;

public interface Bundleable extends BundleConvertible {

    interface Creator<T extends Bundleable> {
        T b(Bundle bundle);
    }
}
