// Replacement of the utility library's (hutool's) SynthesizedAggregateAnnotation: a group of annotations looked up by type.
package cn.hutool.core.annotation;

import java.lang.annotation.Annotation;
import java.util.List;

public class SynthesizedAggregateAnnotation {

    private final List<Annotation> annotations;

    public SynthesizedAggregateAnnotation(List<Annotation> annotations) {
        this.annotations = annotations;
    }

    public Annotation getAnnotation(Class<?> annotationType) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == annotationType) {
                return annotation;
            }
        }
        return null;
    }
}
