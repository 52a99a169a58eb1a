// Replacement of the utility library's (hutool's) SynthesizedAnnotationProxy: answers attribute methods from a synthesized annotation.
package cn.hutool.core.annotation;

import java.lang.reflect.Method;

public class SynthesizedAnnotationProxy {

    private final SynthesizedAnnotation annotation;

    public SynthesizedAnnotationProxy(SynthesizedAnnotation annotation) {
        this.annotation = annotation;
    }

    /** The value of the attribute that the method names. */
    public static Object a(SynthesizedAnnotationProxy proxy, Method method) {
        return proxy.annotation.getAttributeValue(method.getName());
    }
}
