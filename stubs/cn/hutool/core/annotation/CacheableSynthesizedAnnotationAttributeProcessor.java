// Replacement of the utility library's (hutool's) CacheableSynthesizedAnnotationAttributeProcessor: reads an attribute from a synthesized annotation.
package cn.hutool.core.annotation;

public class CacheableSynthesizedAnnotationAttributeProcessor {

    /** The named attribute's value in the annotation. */
    public static Object b(String attributeName, SynthesizedAnnotation annotation) {
        return annotation.getAttributeValue(attributeName);
    }
}
