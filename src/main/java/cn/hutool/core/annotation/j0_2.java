/*
 * Turns an input into an output using a kind number fixed at construction. Kind 0 reads an
 * annotation attribute's value, and kinds 1 and 2 cast the input and pass it to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.annotation.scanner.FieldAnnotationScanner;
import cn.hutool.core.map.ReferenceConcurrentMap;

import java.util.function.Function;
import java.util.function.Predicate;

import java.lang.ref.Reference;

/**
 * 按编号分派的{@link Function}实现
 */
public final class j0_2 implements Function<Object, Object> {

    public static final j0_2 b = new j0_2(0);
    public static final j0_2 c = new j0_2(1);
    public static final j0_2 d = new j0_2(2);

    public final int a;

    public j0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        // Any kind other than 0 or 1 takes the default branch, so new j0_2(7) behaves like d and
        // casts its input to Reference.
        switch (a) {
        case 0: return ((AnnotationAttribute) input).getValue();
        case 1: return FieldAnnotationScanner.b((Predicate) input);
        default: return ReferenceConcurrentMap.d((Reference) input);
        }
    }
}
