// Replacement of the utility library's (hutool's) ObjectUtil: null checks and defaults.
package cn.hutool.core.util;

public class ObjectUtil {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static <T> T defaultIfNull(T object, T defaultValue) {
        return object == null ? defaultValue : object;
    }

    /** The object's text, "null" for null. */
    public static String toString(Object object) {
        // Arrays give String.valueOf's type-and-hash text here; hutool lists their elements.
        return String.valueOf(object);
    }
}
