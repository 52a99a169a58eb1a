// Replacement of the utility library's (hutool's) TreeEntry: a map entry linked to its parent and children.
package cn.hutool.core.map;

import java.util.Map;

public interface TreeEntry<K, V> extends Map.Entry<K, V> {

    TreeEntry<K, V> getDeclaredParent();

    TreeEntry<K, V> getRoot();

    Map<K, TreeEntry<K, V>> getChildren();
}
