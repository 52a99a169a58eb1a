// Replacement of the utility library's (hutool's) AnnotationSynthesizer: gives the synthesized annotation of a type.
package cn.hutool.core.annotation;

public interface AnnotationSynthesizer {

    SynthesizedAnnotation getSynthesizedAnnotation(Class<?> annotationType);
}
