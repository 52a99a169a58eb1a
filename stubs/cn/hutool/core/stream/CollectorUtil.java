// Replacement of the utility library's (hutool's) CollectorUtil: the steps of its grouping collectors.
package cn.hutool.core.stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class CollectorUtil {

    /** A new, empty group for a key seen for the first time. */
    public static List<Object> c(Object key) {
        return new ArrayList<>();
    }

    /** Copies the map into a new one from the factory. */
    public static Map k(Supplier<Map> mapFactory, Map map) {
        Map result = mapFactory.get();
        result.putAll(map);
        return result;
    }
}
