/*
 * Five one-argument operations behind one Function type, chosen by kind and published as static
 * instances. They build a scanner from a predicate, call a helper on a character, call a helper on
 * an object, call a cache helper, and read a cipher's IV. apply casts the input to the type its
 * branch expects, so passing the wrong input fails at runtime with ClassCastException.
 */
package app.annotation;

import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.codec.Hashids;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.SimpleCache;

import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Cipher;

public final class ScannerFunction implements Function {

	public static final ScannerFunction scannerFactory = new ScannerFunction(0);

	public static final ScannerFunction hashCharacter = new ScannerFunction(1);

	public static final ScannerFunction iterUtil = new ScannerFunction(2);

	public static final ScannerFunction simpleCache = new ScannerFunction(3);

	public static final ScannerFunction cipherIv = new ScannerFunction(4);

	/**
	 * Values 0 to 3 select fixed branches; every other value reaches the cipher branch.
	 */
	public final int kind;

	public ScannerFunction(
		int kind) {
		this.kind = kind;
	}

	/**
	 * Every switch branch delegates to the interface default.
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
				// The cast to a raw Predicate is unchecked, so the predicate's element type is not
				// verified here.
				return ElementAnnotationScanner.b((Predicate) source);
			case 1:
				return Hashids.f((Character) source);
			case 2:
				return IterUtil.h(source);
			case 3:
				return SimpleCache.b(source);
			default:
				// Cipher.getIV returns null when the cipher uses no IV, so callers must handle a
				// null result.
				return ((Cipher) source).getIV();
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
}
