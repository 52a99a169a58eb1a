// Replacement of the utility library's (hutool's) ElementAnnotationScanner: scans the annotations of any element.
package cn.hutool.core.annotation.scanner;

import java.lang.reflect.AnnotatedElement;
import java.util.function.Predicate;

public class ElementAnnotationScanner implements AnnotationScanner {

    @Override
    public boolean support(AnnotatedElement element) {
        return element != null;
    }

    /** Hands the filter on unchanged. */
    public static Predicate<?> b(Predicate<?> filter) {
        return filter;
    }
}
