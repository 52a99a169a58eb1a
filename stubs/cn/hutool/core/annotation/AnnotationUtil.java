// Replacement of the utility library's (hutool's) AnnotationUtil: the annotation checks and look-ups the tables call.
package cn.hutool.core.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnnotationUtil {

    /** False for the JDK's meta-annotations (java.lang.annotation: Retention, Target, Documented…). */
    public static boolean isNotJdkMateAnnotation(Class<? extends Annotation> annotationType) {
        // Override, Deprecated and SuppressWarnings pass here, but hutool's fixed meta-annotation
        // list rejects them.
        return !annotationType.getName().startsWith("java.lang.annotation.");
    }

    /** True for a method that an annotation type declares as one of its attributes. */
    public static boolean isAttributeMethod(Method method) {
        return method.getDeclaringClass().isAnnotation() && method.getParameterCount() == 0 && !method.isSynthetic();
    }

    /** The filter form of isAttributeMethod. */
    public static boolean e(Method method) {
        return isAttributeMethod(method);
    }

    /** The annotations and, depth first, their non-JDK meta-annotations, one of each type. */
    public static SynthesizedAggregateAnnotation aggregatingFromAnnotationWithMeta(Annotation... annotations) {
        Map<Class<?>, Annotation> found = new LinkedHashMap<>();
        collect(annotations, found);
        return new SynthesizedAggregateAnnotation(new ArrayList<>(found.values()));
    }

    private static void collect(Annotation[] annotations, Map<Class<?>, Annotation> found) {
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> type = annotation.annotationType();
            if (isNotJdkMateAnnotation(type) && found.putIfAbsent(type, annotation) == null) {
                collect(type.getAnnotations(), found);
            }
        }
    }

    /** The aggregate's annotation of the given type, or null. */
    public static Annotation b(Class<?> annotationType, SynthesizedAggregateAnnotation aggregate) {
        return aggregate.getAnnotation(annotationType);
    }

    /** The annotation of the given type found on the annotation or among its meta-annotations, or null. */
    public static Annotation c(Class<?> annotationType, Annotation annotation) {
        return b(annotationType, aggregatingFromAnnotationWithMeta(annotation));
    }

    /** The annotation itself when it is of the given type, else null. */
    public static Annotation d(Class<?> annotationType, Annotation annotation) {
        return annotationType.isInstance(annotation) ? annotation : null;
    }
}
