/*
 * Tests an input using a kind number fixed at construction. The five shared constants b through f
 * hold kinds 0 to 4. Three of the kinds pass a method, an annotation or a class to a static check.
 * The last kind only rejects null.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.annotation.scanner.TypeAnnotationScanner;

import java.util.function.Predicate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 按编号分派的{@link Predicate}实现
 */
public final class y0_2 implements Predicate<Object> {

    public static final y0_2 b = new y0_2(0);
    public static final y0_2 c = new y0_2(1);
    public static final y0_2 d = new y0_2(2);
    public static final y0_2 e = new y0_2(3);
    public static final y0_2 f = new y0_2(4);

    public final int a;

    public y0_2(int kind) {
        this.a = kind;
    }

    @Override
    public boolean test(Object input) {
        // Each case casts its input first, so an input of the wrong type throws ClassCastException
        // instead of returning false.
        switch (a) {
        case 0: return AnnotationUtil.isAttributeMethod((Method) input);
        case 1: return AbstractTypeAnnotationScanner.a((Annotation) input);
        case 2: return GenericAnnotationScanner.a((Class<?>) input);
        case 3: return TypeAnnotationScanner.c((Class<?>) input);
        // Kind 4 and every unlisted number land here, so constant f keeps any non-null input. For
        // example, null gives false and a string gives true.
        default: return (input != null);
        }
    }
}
