// Replacement of the utility library's (hutool's) ArrayUtil: array checks and copies.
package cn.hutool.core.util;

public class ArrayUtil {

    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }

    /** A copy of an array (of objects or primitives); any other value as it is. */
    public static Object d(Object value) {
        if (value == null || !value.getClass().isArray()) return value;
        int length = java.lang.reflect.Array.getLength(value);
        Object copy = java.lang.reflect.Array.newInstance(value.getClass().getComponentType(), length);
        System.arraycopy(value, 0, copy, 0, length);
        return copy;
    }
}
