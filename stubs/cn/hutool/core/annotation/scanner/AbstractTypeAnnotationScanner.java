// Replacement of the utility library's (hutool's) AbstractTypeAnnotationScanner: the base of the scanners of a class.
package cn.hutool.core.annotation.scanner;

import cn.hutool.core.annotation.AnnotationUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.function.Predicate;

public abstract class AbstractTypeAnnotationScanner implements AnnotationScanner {

    @Override
    public boolean support(AnnotatedElement element) {
        return element instanceof Class;
    }

    /** The annotation filter of type scans: drops the JDK's meta-annotations. */
    public static boolean a(Annotation annotation) {
        return AnnotationUtil.isNotJdkMateAnnotation(annotation.annotationType());
    }

    /** Hands the filter on unchanged. */
    public static Predicate<?> b(Predicate<?> filter) {
        return filter;
    }
}
