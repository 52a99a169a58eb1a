/*
 * Static helpers that apply hutool AnnotationScanner instances to an AnnotatedElement.
 * Single-scanner lookups check support first. Multi-scanner lookups either merge all results or
 * stop at the first supporting scanner. Scan callbacks either add to a list or skip JDK
 * meta-annotations. The multi-scanner methods build their stream steps from this package's
 * kind-switched Function classes, such as ValueExtractor.stream and AnnotationFetcher kind 0, plus
 * ScannerFilter. The small constant-returning methods match functional interface shapes, so they
 * can be passed as method references.
 */
package app.annotation;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.g0_2;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.w0_2;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ElementScanner {

	public static boolean acceptAll(
		Annotation annotation) {
		return true;
	}

	/**
	 * Matches the BiConsumer scan callback shape. The index is ignored, so annotations are kept in
	 * arrival order.
	 */
	public static void addAnnotation(
		List<Annotation> annotations,
		Integer index,
		Annotation annotation) {
		annotations.add(annotation);
	}

	public static boolean neverSupports(
		AnnotationScanner scanner,
		AnnotatedElement element) {
		return false;
	}

	/**
	 * The argument is ignored; the shared AnnotationPredicate.defaultPredicate is returned every
	 * time.
	 */
	public static Predicate<Annotation> defaultPredicate(
		Predicate<Annotation> predicate) {
		return AnnotationPredicate.defaultPredicate;
	}

	public static List<Annotation> getAnnotationsIfSupported(
		AnnotatedElement annotatedElement,
		AnnotationScanner annotationScanner) {
		return annotationScanner.getAnnotationsIfSupport(annotatedElement);
	}

	public static boolean isSupported(
		AnnotatedElement annotatedElement,
		AnnotationScanner annotationScanner) {
		return annotationScanner.support(annotatedElement);
	}

	public static List<Annotation> getAnnotations(
		AnnotatedElement annotatedElement,
		AnnotationScanner annotationScanner) {
		return annotationScanner.getAnnotations(annotatedElement);
	}

	/**
	 * ValueExtractor.stream turns each scanner's result list into a stream, and the streams are
	 * flattened. Annotations found by several scanners therefore appear several times, in scanner
	 * order.
	 */
	public static List<Annotation> getAnnotationsFromAll(
		AnnotatedElement annotatedElement,
		AnnotationScanner... annotationScanners) {
		return ObjectUtil.isNull(annotatedElement) && ArrayUtil.isNotEmpty(annotationScanners) ? Collections.emptyList()
				: (List) Stream.of(annotationScanners)
						.map(new w0_2(
								annotatedElement,
								1))
						.flatMap(ValueExtractor.stream)
						.collect(Collectors.toList());
	}

	/**
	 * Stops at the first scanner that ScannerFilter accepts. If none does, findFirst is empty and
	 * orElseGet returns a fresh empty list.
	 */
	public static List<Annotation> getAnnotationsFromFirstSupporting(
		AnnotatedElement annotatedElement,
		AnnotationScanner... annotationScanners) {
		return ObjectUtil.isNull(annotatedElement) && ArrayUtil.isNotEmpty(annotationScanners) ? Collections.emptyList()
				: (List) Stream.of(annotationScanners)
						.filter(new ScannerFilter(
								annotatedElement,
								0))
						.findFirst()
						.map(new AnnotationFetcher(
								annotatedElement,
								0))
						.orElseGet(Collections::emptyList);
	}

	public static void scanIfSupported(
		final AnnotationScanner scanner,
		final BiConsumer<Integer, Annotation> consumer,
		AnnotatedElement annotatedElement,
		Predicate<Annotation> predicate) {
		// Checking support first keeps scan from running on elements this scanner does not handle.
		if (scanner.support(annotatedElement)) {
			scanner.scan(consumer, annotatedElement, predicate);
		}
	}

	public static void forEachNonJdkAnnotation(
		final AnnotationScanner scanner,
		final BiConsumer<Integer, Annotation> action,
		final AnnotatedElement element,
		final Predicate<Annotation> annotationFilter) {
		// A null filter is replaced by g0_2.c, so the loop can call test without a null check.
		Predicate<Annotation> predicate = ObjectUtil.defaultIfNull(annotationFilter, g0_2.c);
		// Only the element's own getAnnotations are visited; the scanner parameter is not used in
		// this method.
		for (Annotation annotation : element.getAnnotations()) {
			Class<? extends Annotation> annotationType = annotation.annotationType();
			if (AnnotationUtil.isNotJdkMateAnnotation(annotationType) && predicate.test(annotation)) {
				// Every accepted annotation is reported with index 0.
				action.accept(0, annotation);
			}
		}
	}

	public static List<Annotation> collectAnnotations(
		final AnnotationScanner scanner,
		final AnnotatedElement element) {
		final List<Annotation> annotations = new ArrayList<>();
		// The filter passed is null, so how filtering works is left to the scanner's scan.
		scanner.scan(
			new AnnotationCollector(
				annotations,
				0),
			element,
			null);
		return annotations;
	}

	public static List<Annotation> getSupportedAnnotations(
		AnnotationScanner annotationScanner,
		AnnotatedElement annotatedElement) {
		// Unsupported elements yield Collections.emptyList, which is immutable, so callers must
		// not add to the result.
		return annotationScanner.support(annotatedElement) ? annotationScanner.getAnnotations(annotatedElement)
				: Collections.emptyList();
	}
}
