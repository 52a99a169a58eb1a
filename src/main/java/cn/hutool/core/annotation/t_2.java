/*
 * Binds a captured target b to a kind number a. Apply either passes b as a class together with the
 * input to a static helper, or calls b as a function on the input as an enum.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.lang.func.Func1;

import java.util.function.Function;

/**
 * 按编号分派的{@link Function}实现
 */
public final class t_2 implements Function<Object, Object> {

    public final int a;
    public final Object b;

    public t_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return AnnotationUtil.b((Class<?>) b, (SynthesizedAggregateAnnotation) input);
        // Every kind other than 0 lands here, so b must be a Func1 and the input must be an Enum.
        default: return ((Func1<Enum<?>, String>) b).callWithRuntimeException((Enum<?>) input);
        }
    }
}
