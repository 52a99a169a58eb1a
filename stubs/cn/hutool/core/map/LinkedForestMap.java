// Replacement of the utility library's (hutool's) LinkedForestMap: values kept under keys whose nodes link into trees.
package cn.hutool.core.map;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedForestMap<K, V> {

    private final Map<K, Node<K, V>> nodes = new LinkedHashMap<>();

    /** A new root node for the key, with no value. */
    public static Node a(Object key) {
        return new Node<>(null, key);
    }

    /** Puts the entry's value under its key and gives the key's node. */
    public static Node f(LinkedForestMap map, Map.Entry entry) {
        Node node = (Node) map.nodes.computeIfAbsent(entry.getKey(), LinkedForestMap::a);
        node.setValue(entry.getValue());
        return node;
    }

    public static class Node<K, V> implements TreeEntry<K, V> {

        private final Node<K, V> parent;
        private final K key;
        private V value;
        private final Map<K, TreeEntry<K, V>> children = new LinkedHashMap<>();

        /** A node under parent (null for a root), added to the parent's children. */
        public Node(Node<K, V> parent, K key) {
            this.parent = parent;
            this.key = key;
            if (parent != null) {
                parent.children.put(key, this);
            }
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            V old = this.value;
            this.value = value;
            return old;
        }

        @Override
        public TreeEntry<K, V> getDeclaredParent() {
            return parent;
        }

        @Override
        public TreeEntry<K, V> getRoot() {
            return parent == null ? this : parent.getRoot();
        }

        @Override
        public Map<K, TreeEntry<K, V>> getChildren() {
            return children;
        }
    }
}
