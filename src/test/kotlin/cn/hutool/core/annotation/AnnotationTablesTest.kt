/*
 * Checks a set of function and predicate tables and the ordering of synthesized-annotation
 * post-processors by calling them on small hand-made fixtures and comparing the results. Each
 * assertion builds a list of expected values next to a list of call results, so one mismatch fails
 * the whole list and the message shows both lists side by side. The fixtures are built once per
 * test instance from annotations read reflectively off run and the Tag class, plus anonymous
 * implementations of the annotation interfaces. Bean and Sample2 supply a property and named
 * methods for the entries that read them.
 */
package cn.hutool.core.annotation

import app.annotation.Marker
import app.annotation.Tag
import app.annotation.run
import cn.hutool.core.lang.SimpleCache
import cn.hutool.core.lang.func.Func1
import cn.hutool.core.map.LinkedForestMap
import cn.hutool.core.map.TreeEntry
import cn.hutool.core.map.multi.Table
import cn.hutool.crypto.CipherWrapper
import java.io.File
import java.lang.ref.WeakReference
import java.util.AbstractMap.SimpleEntry
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.function.Predicate
import java.util.function.Supplier
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Test

class AnnotationTablesTest {

    /**
     * Read reflectively, so it is null when run carries no Tag at runtime, and then every
     * assertion expecting tag fails.
     */
    private val tag = run.getAnnotation(Tag::class.java)
    private val marker = Tag::class.java.getAnnotation(Marker::class.java)
    /**
     * The fixed value 'v' lets an assertion expect that exact string back from an attribute.
     */
    private val attribute = object : AnnotationAttribute { override fun getValue() = "v" }
    /**
     * The two distances differ, 2 and 3, so an expected number shows which of them was read.
     */
    private val place = object : Hierarchical {
        override fun getVerticalDistance() = 2
        override fun getHorizontalDistance() = 3
    }
    /**
     * Appends '!' to whatever string it is given, so an expected 'title!' or 'attr!' traces back
     * to it being passed 'title' or 'attr'.
     */
    private val synthesized = SynthesizedAnnotation { "$it!" }
    /**
     * Accepts everything; it serves as an identity token, since several entries are expected to
     * hand back this very instance.
     */
    private val filter = Predicate<Any> { true }

    @Test
    fun functionTables() {
        val forest = LinkedForestMap<String, Int>()
        // The cast requires a TreeEntry; any other result throws ClassCastException here, before
        // any assertion runs.
        val node = u_2(forest, 1).apply(SimpleEntry("k", 4)) as TreeEntry<*, *>
        val leaf = LinkedForestMap.Node(node as LinkedForestMap.Node<String, Int>, "leaf")
        // The same Cipher object is expected back out of its CipherWrapper, and Cipher does not
        // override equals, so that check is by identity.
        val cipher = Cipher.getInstance("AES")
        assertEquals(listOf("v", filter, "x"), listOf(j0_2.b.apply(attribute), j0_2.c.apply(filter), j0_2.d.apply(WeakReference("x"))))
        assertEquals(listOf(4, 2, "i", "7", String::class.java, "z"), listOf(
            k_2.b.apply(node), k_2.c.apply(place), k_2.d.apply("i"), k_2.e.apply(Date(7)), k_2.f.apply("s"),
            (k_2(6).apply("z") as TreeEntry<*, *>).key))
        assertEquals(listOf("title", "run", "null", node, "k", emptyList<Any>(), cipher), listOf(
            l_2.b.apply(Sample2::class.java.getMethod("go").getAnnotation(Alias::class.java)), l_2.c.apply(run),
            l_2.d.apply(null), l_2.e.apply(leaf), (l_2.f.apply(SimpleEntry(WeakReference("k"), 1)) as Map.Entry<*, *>).key,
            l_2.g.apply(1), l_2(9).apply(CipherWrapper(cipher))))
        assertEquals(listOf(3, 2, File("f").absolutePath, Date(5000), mapOf("leaf" to leaf)), listOf(
            m0_2.b.apply(place), (m0_2.c.apply(run) as Array<*>).size, m0_2.d.apply(File("f")), m0_2.e.apply("5"), m0_2(7).apply(node)))
        assertEquals(listOf(synthesized, "title!", 1), listOf(
            q_2(AnnotationSynthesizer { synthesized }, 0).apply(Tag::class.java), q_2("title", 1).apply(synthesized),
            q_2("col", 2).apply(mapOf("col" to 1))))
        assertEquals(listOf(filter, filter, Date(5)), listOf(r0_2.c.apply(filter), r0_2.d.apply(filter), r0_2(4).apply("5")))
        assertEquals(listOf("attr!", "SECONDS"), listOf(
            w0_2(SynthesizedAnnotationProxy(synthesized), 0).apply(Sample2::class.java.getMethod("attr")),
            t_2(Func1<TimeUnit, String> { it.name }, 1).apply(TimeUnit.SECONDS)))
        // The two SimpleCache checks are meant to differ: a fresh cache is expected to give null,
        // while a cache already given key 'k' with 2 is expected to give 2 for 'k' with 3.
        assertEquals(listOf(marker, null, tag, marker, "b", null, 2), listOf(
            t_2(Marker::class.java, 0).apply(w_2.b.apply(arrayOf(tag))), u_2(Marker::class.java, 0).apply(tag),
            u_2(Tag::class.java, 0).apply(tag), v_2(Marker::class.java, 0).apply(tag), v_2("name", 1).apply(Bean("b")),
            v_2(SimpleCache<String, Int>(), 2).apply(SimpleEntry("k", 1)),
            v_2(SimpleCache<String, Int>().also { v_2(it, 5).apply(SimpleEntry("k", 2)) }, 5).apply(SimpleEntry("k", 3))))
        // A TreeMap sorts its keys, so the input order b, a coming back as a, b shows the entries
        // landed in the supplied map.
        val copy = w0_2(Supplier { TreeMap<String, Int>() }, 2).apply(mapOf("b" to 1, "a" to 2)) as TreeMap<*, *>
        assertEquals(listOf("a", "b"), copy.keys.toList())
        assertEquals(listOf("v", "ab", String::class.java, 5, listOf(1)), listOf(
            w_2.c.apply(attribute), String(w_2.d.apply(arrayOf<Any>('a', 'b')) as CharArray),
            w_2.e.apply(Sample2::class.java.getMethod("take", String::class.java)),
            w_2.f.apply(Table.Cell<Any, Any, Int> { 5 }), (w_2(8).apply(mapOf("a" to 1)) as Collection<*>).toList()))
    }

    @Test
    fun predicateTable() {
        val retention = Tag::class.java.getAnnotation(java.lang.annotation.Retention::class.java)
        assertEquals(listOf(true, false, true, false, true, false, true, false, true, false, true),
            listOf(y0_2.b.test(Tag::class.java.getMethod("value")), y0_2.b.test(run), y0_2.c.test(tag), y0_2.c.test(retention),
                y0_2.d.test(Bean::class.java), y0_2.d.test(Any::class.java), y0_2.e.test(Bean::class.java), y0_2.e.test(String::class.java),
                y0_2.f.test(""), y0_2.f.test(null), y0_2(6).test(1)))
    }

    @Test
    fun postProcessorsSortByOrderWithNullFirst() {
        // Without an explicit order the processor falls back to the interface's default order().
        fun processor(order: Int?) = object : SynthesizedAnnotationPostProcessor {
            override fun order() = order ?: super.order()
            // Lets the assertion compare orders as strings, with 'null' marking the processor that
            // uses the default.
            override fun toString() = "$order"
        }
        // sorted() uses the processors' natural ordering; the default-order processor is expected
        // after both 1 and 3.
        val sorted = listOf(processor(3), processor(null), processor(1)).sorted()
        assertEquals(listOf("1", "3", "null"), sorted.map { it.toString() })
        assertEquals(-1, s0_2.a(null, processor(1)))
    }
}

/**
 * Supplies the name property that one assertion expects to read back as 'b'.
 */
class Bean(val name: String)

/**
 * Its methods are looked up by name: go carries the Alias annotation, while attr and take give a
 * no-argument and a one-String method.
 */
class Sample2 {
    @Alias("title") fun go() {}
    fun attr() {}
    fun take(s: String) {}
}
