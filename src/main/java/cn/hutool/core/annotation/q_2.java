/*
 * Binds a captured target b to a kind number a. Each apply call combines b with its input: it asks
 * a synthesizer for an annotation, or passes both to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.map.multi.h_2;

import java.util.function.Function;

import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class q_2 implements Function<Object, Object> {

    public final int a;
    public final Object b;

    public q_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        // The input is taken as the annotation type whose synthesized form is requested from the
        // captured synthesizer.
        case 0: return ((AnnotationSynthesizer) b).getSynthesizedAnnotation((Class) input);
        case 1: return CacheableSynthesizedAnnotationAttributeProcessor.b((String) b, (SynthesizedAnnotation) input);
        default: return h_2.r(b, (Map) input);
        }
    }
}
