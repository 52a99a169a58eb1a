/*
 * Five extractions behind one Function type, picked by kind and shared as static instances. They
 * turn a list into a stream, get a Func1's field name, call a character helper, call a method
 * helper, and read a map entry's value as a CharSequence. ElementScanner uses the stream instance
 * to flatten each scanner's result list.
 */
package app.annotation;

import cn.hutool.core.codec.Hashids;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.util.ReflectUtil;

import java.util.function.Function;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ValueExtractor implements Function {

	/**
	 * Values 0 to 3 pick fixed branches; any other value takes the entry-value branch.
	 */
	public final int kind;

	public ValueExtractor(
		int kind) {
		this.kind = kind;
	}

	/**
	 * Every case calls the interface default.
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
				// Used inside flatMap; a null list throws NullPointerException here.
				return ((List<?>) source).stream();
			case 1:
				// The source must be a Func1; any other type fails at the cast.
				return LambdaUtil.getFieldName((Func1<?, ?>) source);
			case 2:
				return Hashids.d((Character) source);
			case 3:
				return ReflectUtil.b((Method) source);
			default:
				// The entry's value is cast to CharSequence, so a non-text value throws
				// ClassCastException, while a null value passes through as null.
				return (CharSequence) ((Map.Entry<?, ?>) source).getValue();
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

	public static final ValueExtractor stream = new ValueExtractor(0);

	public static final ValueExtractor fieldName = new ValueExtractor(1);

	public static final ValueExtractor hashChar = new ValueExtractor(2);

	public static final ValueExtractor methodName = new ValueExtractor(3);

	public static final ValueExtractor entryValue = new ValueExtractor(4);
}
