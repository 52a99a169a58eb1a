package app.annotation;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import java.util.function.Predicate;

import java.lang.reflect.AnnotatedElement;

/**
 * Predicate over scanners, chosen by kind; kind 0 accepts a scanner that supports the target
 * element.
 */
public final class ScannerFilter implements Predicate {

	public final int kind;
	public final Object target;

	public ScannerFilter(
		Object target,
		int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean test(
		Object scanner) {
		// target must be an AnnotatedElement and scanner an AnnotationScanner; each call asks the
		// scanner whether it supports target.
		return ElementScanner.isSupported((AnnotatedElement) target, (AnnotationScanner) scanner);
	}
}
