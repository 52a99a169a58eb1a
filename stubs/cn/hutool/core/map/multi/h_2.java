// Replacement of the utility library's (hutool's) multi-map helpers (h_2): reads a row's cell.
package cn.hutool.core.map.multi;

import java.util.Map;

public final class h_2 {

    /** The row's value in the given column, or null. */
    public static Object r(Object columnKey, Map<?, ?> row) {
        return row.get(columnKey);
    }
}
