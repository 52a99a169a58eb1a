/*
 * Three small conversions behind one Function type, chosen by kind and shared as static instances.
 * They map an annotation to its annotation type, an object to a weak reference, and a tree entry
 * to its declared parent.
 */
package app.annotation;

import cn.hutool.core.map.TreeEntry;

import java.util.function.Function;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;

public final class ReferenceFunction implements Function {

	/**
	 * Values 0 and 1 pick fixed branches; any other value uses the declared-parent branch.
	 */
	public final int kind;

	public ReferenceFunction(
		int kind) {
		this.kind = kind;
	}

	/**
	 * Every branch calls the interface default, so kind does not affect composition.
	 */
	@Override
	public Function andThen(
		Function after) {
		switch (kind) {
			case 0:
				return Function.super.andThen(after);
			case 1:
				return Function.super.andThen(after);
			default:
				return Function.super.andThen(after);
		}
	}

	@Override
	public final Object apply(
		Object source) {
		switch (kind) {
			case 0:
				return ((Annotation) source).annotationType();
			case 1:
				// Each call creates a new WeakReference, so the referent can be collected once no
				// strong reference remains, after which get() returns null.
				return new WeakReference<>(source);
			default:
				return ((TreeEntry<?, ?>) source).getDeclaredParent();
		}
	}

	@Override
	public Function compose(
		Function before) {
		switch (kind) {
			case 0:
				return Function.super.compose(before);
			case 1:
				return Function.super.compose(before);
			default:
				return Function.super.compose(before);
		}
	}

	public static final ReferenceFunction annotationType = new ReferenceFunction(0);

	public static final ReferenceFunction weakRef = new ReferenceFunction(1);

	public static final ReferenceFunction declaredParent = new ReferenceFunction(2);

}
