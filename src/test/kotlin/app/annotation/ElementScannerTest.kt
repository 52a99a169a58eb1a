/*
 * Tests the ElementScanner helpers that run one or more annotation scanners over a method. The
 * fixture is small: Tag is itself marked with Marker, and Sample.run carries both. The top-level
 * fixtures are also used by FunctionTablesTest in the same package.
 */
package app.annotation

import cn.hutool.core.annotation.scanner.AnnotationScanner
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner
import cn.hutool.core.annotation.scanner.FieldAnnotationScanner
import cn.hutool.core.annotation.scanner.TypeAnnotationScanner
import java.util.function.BiConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

annotation class Marker

/**
 * Tag carries Marker, so the meta-annotation walk in the third test has something to find.
 */
@Marker
annotation class Tag(val value: String)

class Sample {
    @Tag("m") @Marker
    fun run() {}
}

/**
 * Shared reflective handle on Sample.run.
 */
val run = Sample::class.java.getMethod("run")

/**
 * Reduces annotations to their simple class names, so order and duplicates can be compared.
 */
fun types(list: List<Annotation>) = list.map { it.annotationClass.java.simpleName }

class ElementScannerTest {

    @Test
    fun fromAllJoinsEveryScannerInOrderAndKeepsDuplicates() {
        // The type and element scanners are each expected to report Tag then Marker, joined
        // without removing repeats; a null element gives an empty list.
        val found = ElementScanner.getAnnotationsFromAll(run, TypeAnnotationScanner(), ElementAnnotationScanner())
        assertEquals(listOf("Tag", "Marker", "Tag", "Marker"), types(found))
        assertEquals(emptyList<Annotation>(), ElementScanner.getAnnotationsFromAll(null, ElementAnnotationScanner()))
    }

    @Test
    fun fromFirstSupportingTakesTheFirstThatSupportsOrNothing() {
        // The field scanner is expected not to support a method, so the element scanner's result
        // is used; when no scanner supports it, the result is empty.
        val first = ElementScanner.getAnnotationsFromFirstSupporting(run, FieldAnnotationScanner(), ElementAnnotationScanner())
        assertEquals(listOf("Tag", "Marker"), types(first))
        val none = ElementScanner.getAnnotationsFromFirstSupporting(run, AnnotationScanner.NOTHING, FieldAnnotationScanner())
        assertEquals(emptyList<Annotation>(), none)
    }

    @Test
    fun nonJdkAnnotationsSkipMetaAnnotationsBeforeTheFilter() {
        val seen = mutableListOf<Annotation>()
        val visited = mutableListOf<Pair<Int, Annotation>>()
        val visit = BiConsumer<Int, Annotation> { i, a -> visited += i to a }
        // Walks Tag's own annotations: the filter sees only non-JDK annotations, only Marker
        // passes, and Marker is reported at index 0.
        ElementScanner.forEachNonJdkAnnotation(null, visit, Tag::class.java) { seen += it; it is Marker }
        assertEquals(listOf(0), visited.map { it.first })
        assertEquals(listOf("Marker"), types(visited.map { it.second }))
        assertTrue(seen.none { it.annotationClass.java.name.startsWith("java.lang.annotation.") })
        assertTrue(seen.size > 1) // kotlin.Metadata too
        visited.clear()
        // With a null filter, every annotation the filter saw before is expected to be visited.
        ElementScanner.forEachNonJdkAnnotation(null, visit, Tag::class.java, null)
        assertEquals(types(seen), types(visited.map { it.second }))
    }

    @Test
    fun collectSupportedAndScanIfSupported() {
        val element = ElementAnnotationScanner()
        val field = FieldAnnotationScanner()
        assertEquals(listOf("Tag", "Marker"), types(ElementScanner.collectAnnotations(element, run)))
        assertEquals(listOf("Tag", "Marker"), types(ElementScanner.getSupportedAnnotations(element, run)))
        // The field scanner does not support a method, so nothing comes back, and it adds nothing
        // in the loop below.
        assertEquals(emptyList<Annotation>(), ElementScanner.getAnnotationsIfSupported(run, field))
        val scanned = mutableListOf<Annotation>()
        for (scanner in listOf(field, element)) {
            // The filter keeps only Tag.
            ElementScanner.scanIfSupported(scanner, { _, a -> scanned += a }, run) { it is Tag }
        }
        assertEquals(listOf("Tag"), types(scanned))
    }
}
