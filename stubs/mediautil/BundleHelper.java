// Replacement of the media player's bundle helper: a list of bundles stored under a key.
package mediautil;

import android.os.Bundle;

import java.util.List;

public final class BundleHelper {

    /** The bundles under key, or an empty list when there are none. */
    public static List<Bundle> getBundleList(Bundle bundle, String key) {
        List<Bundle> list = bundle.getParcelableArrayList(key);
        return list == null ? List.of() : list;
    }
}
