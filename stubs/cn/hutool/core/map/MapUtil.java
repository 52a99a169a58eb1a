// Replacement of the utility library's (hutool's) MapUtil: a map's entries; whether an entry has one of the keys.
package cn.hutool.core.map;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class MapUtil {

    /** The map's live entry set. */
    public static Set<? extends Map.Entry<?, ?>> e(Object map) {
        return ((Map<?, ?>) map).entrySet();
    }

    /** True for an entry under one of the keys. */
    public static boolean c(Object[] keys, Map.Entry<?, ?> entry) {
        return Arrays.asList(keys).contains(entry.getKey());
    }
}
