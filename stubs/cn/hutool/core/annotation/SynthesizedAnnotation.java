// Replacement of the utility library's (hutool's) SynthesizedAnnotation: an annotation whose attributes are read by name.
package cn.hutool.core.annotation;

public interface SynthesizedAnnotation {

    Object getAttributeValue(String attributeName);
}
