/*
 * Checks single-purpose function tables by applying each one to a small input. The cases cover map
 * views, streams, string forms, dates, annotation types, weak and tree references, cache locks,
 * cipher IVs, lambda and method names, map entries and JSON values. Each result is compared by
 * value or by identity.
 */
package app.annotation

import cn.hutool.core.lang.func.Func1
import cn.hutool.core.map.LinkedForestMap
import com.jayway.jsonpath.spi.json.JakartaJsonProvider
import jakarta.json.JsonValue
import java.lang.ref.WeakReference
import java.util.AbstractMap.SimpleEntry
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Predicate
import java.util.stream.Stream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FunctionTablesTest {

    /**
     * Annotation instance read from the shared run fixture.
     */
    private val tag = run.getAnnotation(Tag::class.java)

    @Test
    fun conversions() {
        val map = mutableMapOf("a" to 1)
        // The values result is expected to be a live view, so the key added after the call still
        // shows up.
        val values = ConversionFunction.mapValues.apply(map) as Collection<*>
        map["b"] = 2
        assertEquals(listOf(1, 2), values.toList())
        assertEquals(listOf(tag), (ConversionFunction.streamOfArray.apply(arrayOf(tag)) as Stream<*>).toList())
        assertEquals("12", ConversionFunction.toStringValue.apply(12))
        // 5999 ms gives "5", so whole seconds are kept and the rest is dropped.
        assertEquals("5", ConversionFunction.dateFormat.apply(Date(5999)))
        assertEquals(map.entries, ConversionFunction.mapEntries.apply(map))
        // Built with 9, it is expected to act like mapEntries.
        assertEquals(map.entries, ConversionFunction(9).apply(map))
    }

    @Test
    fun references() {
        assertEquals(Tag::class.java, ReferenceFunction.annotationType.apply(tag))
        assertSame(tag, (ReferenceFunction.weakRef.apply(tag) as WeakReference<*>).get())
        val root = LinkedForestMap.a("root")
        val leaf = LinkedForestMap.Node(root, "leaf")
        // declaredParent is expected to return the node given as parent at construction.
        assertSame(root, ReferenceFunction.declaredParent.apply(leaf))
        // For the root node, the function built with 5 is expected to return null.
        assertNull(ReferenceFunction(5).apply(root))
    }

    @Test
    fun scannerFunctions() {
        val filter = Predicate<Annotation> { true }
        // The same filter instance is expected back.
        assertSame(filter, ScannerFunction.scannerFactory.apply(filter))
        assertEquals(65, ScannerFunction.hashCharacter.apply('A'))
        assertEquals(7, (ScannerFunction.iterUtil.apply(listOf(7)) as Iterator<*>).next())
        // simpleCache is expected to hand out a ReentrantLock for a key.
        assertTrue(ScannerFunction.simpleCache.apply("k") is ReentrantLock)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A CBC cipher with a 16-byte IV of 7s: the function is expected to return those bytes,
        // while an ECB cipher, which takes no IV, gives null.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(ByteArray(16), "AES"), IvParameterSpec(ByteArray(16) { 7 }))
        assertEquals(List(16) { 7.toByte() }, (ScannerFunction.cipherIv.apply(cipher) as ByteArray).toList())
        assertNull(ScannerFunction(8).apply(Cipher.getInstance("AES/ECB/PKCS5Padding")))
    }

    @Test
    fun valueExtractors() {
        // The lambda for Thread::getName is expected to yield the property name "name".
        assertEquals("name", ValueExtractor.fieldName.apply(Func1<Thread, String>(Thread::getName)))
        assertEquals("x", ValueExtractor.hashChar.apply('x'))
        assertEquals("run", ValueExtractor.methodName.apply(run))
        assertEquals("v", ValueExtractor.entryValue.apply(SimpleEntry("k", "v")))
        assertEquals("w", ValueExtractor(6).apply(SimpleEntry("k", "w")))
    }

    @Test
    fun jsonValuesUnwrapped() {
        // JSON TRUE unwraps to Kotlin true, and JSON NULL unwraps to null.
        assertEquals(true, AnnotationFetcher(JakartaJsonProvider(), 1).apply(JsonValue.TRUE))
        assertNull(AnnotationFetcher(JakartaJsonProvider(), 3).apply(JsonValue.NULL))
    }
}
