// Replacement of the utility library's (hutool's) ReferenceConcurrentMap: unwraps its referenced keys.
package cn.hutool.core.map;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Map;

public class ReferenceConcurrentMap {

    /** The entry with its Reference key replaced by the referent (null once collected). */
    public static Map.Entry<?, ?> a(Map.Entry<?, ?> entry) {
        return new AbstractMap.SimpleImmutableEntry<>(d((Reference<?>) entry.getKey()), entry.getValue());
    }

    /** The referent, or null once collected. */
    public static Object d(Reference<?> reference) {
        return reference.get();
    }
}
