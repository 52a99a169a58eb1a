// Replacement of the utility library's (hutool's) SynthesizedAnnotationPostProcessor: post-processors ordered by order() (s0_2).
package cn.hutool.core.annotation;

public interface SynthesizedAnnotationPostProcessor extends Comparable<SynthesizedAnnotationPostProcessor> {

    default int order() {
        return s0_2.c(this);
    }

    @Override
    default int compareTo(SynthesizedAnnotationPostProcessor other) {
        return s0_2.a(this, other);
    }
}
