// Replacement of the utility library's (hutool's) GenericAnnotationScanner: the class and annotation filters it calls.
package cn.hutool.core.annotation.scanner;

import java.util.function.Predicate;

public class GenericAnnotationScanner {

    /** The class filter: every class below Object. */
    public static boolean a(Class<?> type) {
        return type != Object.class;
    }

    /** Hands the filter on unchanged. */
    public static Predicate<?> e(Predicate<?> filter) {
        return filter;
    }
}
