/*
 * Turns an input into an output using a kind number fixed at construction. The seven shared
 * constants b through h hold kinds 0 to 6. Depending on the kind, it reads an alias value, a
 * method name, a tree root or a cipher, converts the input to text, or passes it to a static
 * helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.stream.CollectorUtil;
import cn.hutool.crypto.CipherWrapper;

import java.util.function.Function;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class l_2 implements Function<Object, Object> {

    public static final l_2 b = new l_2(0);
    public static final l_2 c = new l_2(1);
    public static final l_2 d = new l_2(2);
    public static final l_2 e = new l_2(3);
    public static final l_2 f = new l_2(4);
    public static final l_2 g = new l_2(5);
    public static final l_2 h = new l_2(6);

    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        // Kind 6 and any number with no case of its own reach the default branch, which casts the
        // input to CipherWrapper.
        switch (a) {
        case 0: return ((Alias) input).value();
        case 1: return ((Method) input).getName();
        // String.valueOf turns a null input into the four-letter text "null" instead of throwing.
        case 2: return String.valueOf(input);
        case 3: return ((TreeEntry<?, ?>) input).getRoot();
        case 4: return ReferenceConcurrentMap.a((Map.Entry) input);
        case 5: return CollectorUtil.c(input);
        default: return ((CipherWrapper) input).getCipher();
        }
    }
}
