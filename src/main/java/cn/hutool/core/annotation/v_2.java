/*
 * Binds a captured target b to a kind number a. Apply passes b with its input to a static helper
 * in AnnotationUtil, BeanUtil or SimpleCache, choosing by kind.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.SimpleCache;

import java.util.function.Function;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class v_2 implements Function<Object, Object> {

    public final int a;
    public final Object b;

    public v_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return AnnotationUtil.c((Class<?>) b, (Annotation) input);
        // The captured b must be a String here; the input is passed through uncast.
        case 1: return BeanUtil.c((String) b, input);
        // Kind 2 and any unlisted number reach this branch.
        default: return SimpleCache.a((SimpleCache) b, (Map.Entry) input);
        }
    }
}
