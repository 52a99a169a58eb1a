// Replacement of the utility library's (hutool's) FieldAnnotationScanner: scans the annotations of a field.
package cn.hutool.core.annotation.scanner;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.util.function.Predicate;

public class FieldAnnotationScanner implements AnnotationScanner {

    @Override
    public boolean support(AnnotatedElement element) {
        return element instanceof Field;
    }

    /** Hands the filter on unchanged. */
    public static Predicate<?> b(Predicate<?> filter) {
        return filter;
    }
}
