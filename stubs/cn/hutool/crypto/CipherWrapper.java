// Replacement of the utility library's (hutool's) CipherWrapper: holds a JCE cipher.
package cn.hutool.crypto;

import javax.crypto.Cipher;

public class CipherWrapper {

    private final Cipher cipher;

    public CipherWrapper(Cipher cipher) {
        this.cipher = cipher;
    }

    public Cipher getCipher() {
        return cipher;
    }
}
