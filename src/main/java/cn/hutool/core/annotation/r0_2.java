/*
 * Turns an input into an output using a kind number fixed at construction. Kind 0 reads a
 * post-processor's order. The other kinds pass a predicate or text to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.date.format.GlobalCustomFormat;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 按编号分派的{@link Function}实现
 */
public final class r0_2 implements Function<Object, Object> {

    public static final r0_2 b = new r0_2(0);
    public static final r0_2 c = new r0_2(1);
    public static final r0_2 d = new r0_2(2);
    public static final r0_2 e = new r0_2(3);

    public final int a;

    public r0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        // The constant b uses this kind, and s0_2.a builds its comparator from it. Changing this
        // case would change how processors are ranked.
        case 0: return ((SynthesizedAnnotationPostProcessor) input).order();
        case 1: return AbstractTypeAnnotationScanner.b((Predicate) input);
        case 2: return GenericAnnotationScanner.e((Predicate) input);
        default: return GlobalCustomFormat.d((CharSequence) input);
        }
    }
}
