package app.annotation;

import java.util.function.BiConsumer;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Scan callback chosen by kind; kind 0 appends each annotation to the target list.
 */
public final class AnnotationCollector implements BiConsumer {

	public final int kind;
	public final Object target;

	public AnnotationCollector(
		Object target,
		int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(
		Object index,
		Object annotation) {
		// The casts require target to be a List<Annotation>, index an Integer and annotation an
		// Annotation, or they throw ClassCastException.
		ElementScanner.addAnnotation((List<Annotation>) target, (Integer) index, (Annotation) annotation);
	}
}
