/*
 * Wraps one of two operations in a Function, chosen by kind. Kind 0 reads annotations from a
 * stored AnnotatedElement through the scanner passed to apply. Any other kind passes the input
 * JsonValue, together with a stored JakartaJsonProvider, to a static helper. ElementScanner uses
 * kind 0 as the mapping step after it finds a supporting scanner.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import com.jayway.jsonpath.spi.json.JakartaJsonProvider;

import java.util.function.Function;

import jakarta.json.JsonValue;

import java.lang.reflect.AnnotatedElement;

public final class AnnotationFetcher implements Function {

	/**
	 * Selects the apply branch: 0 means annotation lookup, and every other value means the JSON
	 * provider path.
	 */
	public final int kind;
	/**
	 * Its type depends on kind: an AnnotatedElement for 0, a JakartaJsonProvider otherwise. A
	 * mismatch fails with ClassCastException in apply.
	 */
	public final Object target;

	public AnnotationFetcher(
		Object target,
		int kind
	) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(
		Object scanner) {
		switch (kind) {
			case 0:
				return ElementScanner.getAnnotations((AnnotatedElement) target, (AnnotationScanner) scanner);
			default:
				return applyProvider(scanner);
		}
	}

	private final Object applyProvider(
		Object source) {
		return JakartaJsonProvider.a((JakartaJsonProvider) this.target, (JsonValue) source);
	}

	/**
	 * Both branches delegate to the interface default, so kind has no effect on composition.
	 */
	@Override
	public Function andThen(
		Function after) {
		switch (kind) {
			case 0:
				return Function.super.andThen(after);
			default:
				return Function.super.andThen(after);
		}
	}

	@Override
	public Function compose(
		Function before) {
		switch (kind) {
			case 0:
				return Function.super.compose(before);
			default:
				return Function.super.compose(before);
		}
	}
}
