// Replacement of the utility library's (hutool's) IterUtil: the mappers it calls.
package cn.hutool.core.collection;

import java.util.Iterator;

public class IterUtil {

    /** The identity mapper: gives the value itself. */
    public static Object e(Object value) {
        return value;
    }

    /** An iterator over an Iterable, an Iterator as it is, or null for anything else. */
    public static Iterator<?> h(Object value) {
        if (value instanceof Iterable) {
            return ((Iterable<?>) value).iterator();
        }
        return value instanceof Iterator ? (Iterator<?>) value : null;
    }
}
