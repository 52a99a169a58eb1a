/*
 * Turns an input into an output using a kind number fixed at construction. The five constants b
 * through f hold kinds 0 to 4. They read a horizontal distance, a method's annotations, a file's
 * absolute path or a tree entry's children, or pass text to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.map.TreeEntry;

import java.util.function.Function;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 按编号分派的{@link Function}实现
 */
public final class m0_2 implements Function<Object, Object> {

    public static final m0_2 b = new m0_2(0);
    public static final m0_2 c = new m0_2(1);
    public static final m0_2 d = new m0_2(2);
    public static final m0_2 e = new m0_2(3);
    public static final m0_2 f = new m0_2(4);

    public final int a;

    public m0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return ((Hierarchical) input).getHorizontalDistance();
        case 1: return ((Method) input).getAnnotations();
        // A relative File is resolved against the current working directory, so the result depends
        // on where the process was started.
        case 2: return ((File) input).getAbsolutePath();
        case 3: return GlobalCustomFormat.a((CharSequence) input);
        default: return ((TreeEntry<?, ?>) input).getChildren();
        }
    }
}
