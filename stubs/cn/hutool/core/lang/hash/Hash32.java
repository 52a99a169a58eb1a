// Replacement of hutool's Hash32: a 32-bit hash of a key.
package cn.hutool.core.lang.hash;

public interface Hash32<K> {
    int hash32(K key);

    default Number hash(K key) {
        return hash32(key);
    }
}
