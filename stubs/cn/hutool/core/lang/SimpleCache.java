// Replacement of the utility library's (hutool's) SimpleCache: a map cache with a lock per key.
package cn.hutool.core.lang;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class SimpleCache<K, V> {

    private final Map<K, V> cache = new HashMap<>();

    /** Puts the entry into the cache; gives the value it replaces, or null. */
    public static Object a(SimpleCache cache, Map.Entry entry) {
        return cache.cache.put(entry.getKey(), entry.getValue());
    }

    /** A new lock for a key that has none yet. */
    public static ReentrantLock b(Object key) {
        return new ReentrantLock();
    }
}
