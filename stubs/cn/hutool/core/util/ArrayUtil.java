// Replacement of the utility library's (hutool's) ArrayUtil: array checks.
package cn.hutool.core.util;

public class ArrayUtil {

    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }
}
