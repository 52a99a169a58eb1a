// Replacement of the media player's bundle conversions: values decoded from a list of bundles.
package mediautil;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import media.BundleConvertible;

public final class BundleConversions {

    public static <T extends BundleConvertible> ImmutableList<T> fromBundleList(BundleConvertible.Factory<T> factory, List<Bundle> bundles) {
        List<T> values = new ArrayList<>();
        for (Bundle bundle : bundles) {
            values.add(factory.fromBundle(bundle));
        }
        return ImmutableList.copyOf(values);
    }
}
