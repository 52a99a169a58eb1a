// Replacement of the utility library's default Hash32.hash: the 32-bit hash, boxed.
package hashsupport;

import cn.hutool.core.lang.hash.Hash32;

public final class Hash32Defaults {

    public static <K> Number hash(Hash32<K> hash, K key) {
        return hash.hash32(key);
    }
}
