// Replacement of the utility library's (hutool's) AnnotationAttribute: an attribute of an annotation.
package cn.hutool.core.annotation;

public interface AnnotationAttribute {

    Object getValue();
}
