// Replacement of hutool's ConsistentHash: its default hash of a key, FNV-1a over the key's text.
package cn.hutool.core.lang;

public class ConsistentHash {

    public static int a(Object key) {
        int hash = 0x811c9dc5;
        for (char c : key.toString().toCharArray()) {
            hash = (hash ^ c) * 0x01000193;
        }
        // Unlike hutool's fnvHash, this has no final bit mixing and no Math.abs, so it may be
        // negative.
        return hash;
    }
}
