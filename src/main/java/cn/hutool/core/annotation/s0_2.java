/*
 * Static helpers for comparing and ranking SynthesizedAnnotationPostProcessor instances. The
 * comparison reads each processor's order() through r0_2.b.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.comparator.CompareUtil;

import java.util.Comparator;

/**
 * {@link SynthesizedAnnotationPostProcessor}相关的静态方法
 */
public final class s0_2 {

    public static int a(SynthesizedAnnotationPostProcessor  first, SynthesizedAnnotationPostProcessor secondArgument) {
            // The comparator extracts order() from each processor through r0_2.b and compares the
            // two results.
            return CompareUtil.compare(first, secondArgument, Comparator.comparing((java.util.function.Function) r0_2.b));
    }

    public static int b(SynthesizedAnnotationPostProcessor instance, Object other) {
        // If other is not a SynthesizedAnnotationPostProcessor, the cast throws ClassCastException
        // before compareTo runs.
        return instance.compareTo((SynthesizedAnnotationPostProcessor) other);
    }

    public static int c(SynthesizedAnnotationPostProcessor instance) {
        // The instance is ignored, and the result is always Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }
}
