// Replacement of the utility library's (hutool's) Table: a map of row and column keys to values.
package cn.hutool.core.map.multi;

public interface Table<R, C, V> {

    interface Cell<R, C, V> {

        V getValue();
    }
}
