/*
 * Groups five unrelated one-argument conversions behind one Function type, picked by an int kind
 * and exposed as shared static instances. They turn an annotation array into a stream, an object
 * into a string, format a date, take a map's values, and call a map helper. Callers pass these
 * instances into stream operations in place of lambdas, and the input must match the cast of the
 * chosen branch.
 */
package app.annotation;

import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import java.util.function.Function;
import java.util.stream.Stream;

import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.Map;

public final class ConversionFunction implements Function {

	/**
	 * Values 0 to 3 pick fixed branches; any other value, including negatives, falls to the
	 * default branch.
	 */
	public final int kind;

	public ConversionFunction(
		int kind) {
		this.kind = kind;
	}

	/**
	 * Every case calls the interface default, so the switch changes nothing.
	 */
	@Override
	public Function andThen(
		Function after) {
		switch (kind) {
			case 0:
				return Function.super.andThen(after);
			case 1:
				return Function.super.andThen(after);
			case 2:
				return Function.super.andThen(after);
			case 3:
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
				// Casts to Annotation[], so an array of another type fails with ClassCastException
				// before the stream is built.
				return Stream.of((Annotation[]) source);
			case 1:
				return ObjectUtil.toString(source);
			case 2:
				return GlobalCustomFormat.b((Date) source);
			case 3:
				// Returns the map's live values view, not a copy, so later changes to the map show
				// through.
				return ((Map<?, ?>) source).values();
			default:
				return MapUtil.e(source);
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
			case 2:
				return Function.super.compose(before);
			case 3:
				return Function.super.compose(before);
			default:
				return Function.super.compose(before);
		}
	}


	/**
	 * The static instances are shared, and each holds only its final kind, so reusing them adds no
	 * mutable state.
	 */
	public static final ConversionFunction streamOfArray = new ConversionFunction(0);

	public static final ConversionFunction toStringValue = new ConversionFunction(1);

	public static final ConversionFunction dateFormat = new ConversionFunction(2);

	public static final ConversionFunction mapValues = new ConversionFunction(3);

	public static final ConversionFunction mapEntries = new ConversionFunction(4);
}
