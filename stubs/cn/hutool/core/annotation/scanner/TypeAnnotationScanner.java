// Replacement of the utility library's (hutool's) TypeAnnotationScanner: scans the annotations of a class.
package cn.hutool.core.annotation.scanner;

public class TypeAnnotationScanner extends AbstractTypeAnnotationScanner {

    /** The class filter: skips the JDK's own types. */
    public static boolean c(Class<?> type) {
        return !type.getName().startsWith("java.");
    }
}
