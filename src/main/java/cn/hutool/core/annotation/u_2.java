/*
 * Binds a captured target b to a kind number a. Apply passes b and its input to one of two static
 * helpers, casting both to the types that helper expects.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.map.LinkedForestMap;

import java.util.function.Function;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class u_2 implements Function<Object, Object> {

    public final int a;
    public final Object b;

    public u_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return AnnotationUtil.d((Class<?>) b, (Annotation) input);
        // Every kind other than 0 lands here, so b must be a LinkedForestMap and the input must be
        // a Map.Entry.
        default: return LinkedForestMap.f((LinkedForestMap) b, (Map.Entry) input);
        }
    }
}
