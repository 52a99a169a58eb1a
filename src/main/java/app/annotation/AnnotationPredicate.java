package app.annotation;

import java.util.function.Predicate;

import java.lang.annotation.Annotation;

/**
 * Stateless annotation filter selected by kind; kind 0, the default, accepts every annotation.
 */
public final class AnnotationPredicate implements Predicate {

	public final int kind;

	public AnnotationPredicate(
		int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(
		Object annotation) {
		// Every instance accepts every annotation; a non-Annotation argument throws
		// ClassCastException at the cast.
		return ElementScanner.acceptAll((Annotation) annotation);
	}

	/**
	 * One shared instance is enough, since the predicate keeps no state besides kind.
	 */
	public static final AnnotationPredicate defaultPredicate = new AnnotationPredicate(0);
}
