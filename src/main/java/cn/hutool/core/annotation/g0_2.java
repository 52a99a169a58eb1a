package cn.hutool.core.annotation;

import app.annotation.AnnotationPredicate;

import java.util.function.Predicate;

import java.lang.annotation.Annotation;

/**
 * 默认的注解过滤器
 */
public final class g0_2 {

    /**
     * The default annotation filter: accepts every annotation.
     */
    public static final Predicate<Annotation> c = AnnotationPredicate.defaultPredicate;
}
