/*
 * Binds a captured target b to a kind number a. Apply passes b together with its input to a static
 * helper. The kind decides whether b is read as a proxy, an annotated element or a supplier.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.stream.CollectorUtil;

import app.annotation.ElementScanner;

import java.util.function.Function;
import java.util.function.Supplier;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class w0_2 implements Function<Object, Object> {

    public final int a;
    public final Object b;

    public w0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return SynthesizedAnnotationProxy.a((SynthesizedAnnotationProxy) b, (Method) input);
        // The captured b is the element to inspect, and the input is the scanner used to read it.
        // The order is the reverse of how the values are held.
        case 1: return ElementScanner.getAnnotations((AnnotatedElement) b, (AnnotationScanner) input);
        // Kind 2 and any unlisted number reach this branch, with b cast to Supplier and the input
        // to Map.
        default: return CollectorUtil.k((Supplier) b, (Map) input);
        }
    }
}
