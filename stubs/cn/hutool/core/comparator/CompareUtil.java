// Replacement of the utility library's (hutool's) CompareUtil: null-safe comparison.
package cn.hutool.core.comparator;

import java.util.Comparator;

public class CompareUtil {

    /** Null sorts first; two non-null values go to the comparator. */
    public static <T> int compare(T first, T second, Comparator<? super T> comparator) {
        // hutool passes nulls to the comparator, and uses natural order when the comparator is
        // null.
        if (first == second) {
            return 0;
        }
        if (first == null || second == null) {
            return first == null ? -1 : 1;
        }
        return comparator.compare(first, second);
    }
}
