// Replacement of the utility library's (hutool's) AnnotationScanner: scans an element's annotations through app.annotation.ElementScanner.
package cn.hutool.core.annotation.scanner;

import app.annotation.ElementScanner;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public interface AnnotationScanner {

    /** Supports no element. */
    AnnotationScanner NOTHING = new AnnotationScanner() {
        @Override
        public boolean support(AnnotatedElement element) {
            return ElementScanner.neverSupports(this, element);
        }
    };

    boolean support(AnnotatedElement element);

    default List<Annotation> getAnnotations(AnnotatedElement element) {
        return ElementScanner.collectAnnotations(this, element);
    }

    default List<Annotation> getAnnotationsIfSupport(AnnotatedElement element) {
        return ElementScanner.getSupportedAnnotations(this, element);
    }

    default void scan(BiConsumer<Integer, Annotation> consumer, AnnotatedElement element, Predicate<Annotation> filter) {
        ElementScanner.forEachNonJdkAnnotation(this, consumer, element, filter);
    }
}
