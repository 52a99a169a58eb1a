/*
 * Checks method, property, string and character filters, a 32-bit hash and exception-wrapping
 * suppliers. Each check uses plain JDK inputs and compares against fixed expected answers.
 */
package androidx.room

import java.beans.Introspector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FiltersAndHashesTest {

    @Test
    fun filtersAndMatchers() {
        val methods = listOf(Thread::class.java.getMethod("getName"), Thread::class.java.getMethod("isDaemon"),
            Thread::class.java.getMethod("setName", String::class.java), Thread::class.java.getMethod("interrupt"),
            Thread::class.java.getMethod("getState"), Thread::class.java.getMethod("setPriority", Int::class.java))
        // Of these Thread methods, only interrupt is expected to be rejected, and
        // String.getBytes(String) is rejected as well.
        assertEquals(listOf(true, true, true, false, true, true), methods.map { f_2.PARSER_1.accept(it) })
        assertEquals(false, f_2.PARSER_1.accept(String::class.java.getMethod("getBytes", String::class.java)))

        val names = Introspector.getBeanInfo(Thread::class.java).propertyDescriptors.filter { g_2.READER_7.accept(it) }.map { it.name }
        // The name property is expected to pass and the class property to be filtered out.
        assertEquals(listOf(true, false), listOf("name" in names, "class" in names))

        // The empty string fails and a single space passes.
        assertEquals(listOf(false, true), listOf("", " ").map { h_2.VALUE_READER_3.accept(it) })
        // Letters match, accented ones included, while digits and spaces do not.
        assertEquals(listOf(true, true, false, false), listOf('a', 'é', '1', ' ').map { h_2.VALUE_READER_4.match(it) })
    }

    @Test
    fun hashesAndSuppliers() {
        // Pins the exact hash of "a", and expects the int overload of hash32 and hash to agree.
        assertEquals(0xe40c292c.toInt(), h_2.VALUE_READER_7.hash32("a"))
        assertEquals(h_2.VALUE_READER_7.hash32(12), h_2.VALUE_READER_7.hash(12))

        val cause = Exception("io")
        // Each supplier is expected to return a RuntimeException whose cause is the very exception
        // passed in.
        assertSame(cause, (f_2.PARSER_2.toSupplier(cause).get() as RuntimeException).cause)
        assertSame(cause, (g_2.READER_9.toSupplier(cause).get() as RuntimeException).cause)
    }
}
