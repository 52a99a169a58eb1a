/*
 * Runs under Robolectric and checks, with bundles keyed by base-36 field numbers, how objects are
 * read back from bundles and how ratings, commands and track overrides are built. It also checks
 * which extractors each factory makes, what several predicates and curves return, and how
 * statement and database functions behave on an in-memory SQLite database.
 */
package androidx.constraintlayout.core.state

import ads.AdPlaybackState
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import basic.BasicExtractor
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import container.ContainerExtractor
import id3.Id3Decoder
import media.MediaEntry
import media.PercentRating
import mp3.Mp3Extractor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.HeartRating
import player.MediaFormat
import player.Player
import player.Rating
import player.StarRating
import player.ThumbRating
import text.TextCue
import trackselection.DefaultTrackSelector
import ts.TsExtractor
import video.VideoColorInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class StateCallbacksTest {

    /**
     * Turns a field number into its bundle key in base 36: key(8) is "8", key(13) is "d" and
     * key(22) is "m".
     */
    private fun key(field: Int) = Integer.toString(field, 36)

    @Test
    fun formatsReadEveryFieldElseTheDefaultAndInitializationDataUpToTheFirstGap() {
        // An empty bundle is expected to give a default-built format whose initialization data is
        // an empty list.
        assertEquals(MediaFormat.Builder().apply { initializationData = listOf() }.build(), a.FORMAT_CREATOR.fromBundle(Bundle()))
        val (metadata, drm, projection) = Triple(Metadata(), DrmInitData(), byteArrayOf(20))
        val init = List(4) { byteArrayOf(it.toByte()) }
        val bundle = bundleOf(key(8) to metadata, key(13) to drm, key(14) to 14L, key(17) to 17f, key(19) to 19f,
            key(20) to projection, key(22) to bundleOf(key(1) to 2))
        // Keys 0, 1, 2, 7, 9 and 10 hold strings, and the others hold their own number, so each
        // value in expected shows the key it came from.
        intArrayOf(0, 1, 2, 7, 9, 10).forEach { bundle.putString(key(it), "s$it") }
        intArrayOf(3, 4, 5, 6, 11, 15, 16, 18, 21, 23, 24, 25, 26, 27, 28, 29).forEach { bundle.putInt(key(it), it) }
        // Only entries 0, 1 and 3 are stored, and expected keeps init.take(2), so reading is
        // expected to stop at the first missing index, 2.
        intArrayOf(0, 1, 3).forEach { bundle.putByteArray(MediaFormat.keyForInitializationData(it), init[it]) }
        // Field 22 is a nested bundle with key 1 set to 2; the expected colour info has that 2 in
        // its middle field and -1 in the two fields the bundle lacks.
        val expected = MediaFormat("s0", "s1", "s2", 3, 4, 5, 6, "s7", metadata, "s9", "s10", 11, init.take(2), drm, 14, 15,
            16, 17f, 18, 19f, projection, 21, VideoColorInfo(-1, 2, -1), 23, 24, 25, 26, 27, 28, 29)
        assertEquals(expected, a.FORMAT_CREATOR.fromBundle(bundle))
    }

    @Test
    fun textCuesTakeLineAndSizeOnlyInPairsAndTheWindowColourOnlyWithItsFlag() {
        // Line (key 4) and text size (key 10) are set without their types, and key 13 is set
        // without the flag at key 14, so the first read is expected to leave all five placement
        // values at their unset defaults.
        val bundle = bundleOf(key(0) to "t", key(4) to 0.5f, key(10) to 2f, key(13) to 7)
        fun TextCue.placement() = listOf(line, lineType, textSize, textSizeType, windowColorSet)
        val cue = a.DEFAULT_KIND_0.fromBundle(bundle) as TextCue
        assertEquals(listOf(-Float.MAX_VALUE, Int.MIN_VALUE, -Float.MAX_VALUE, Int.MIN_VALUE, false), cue.placement())
        // Adding the line type, the size type and the flag makes all five values come through.
        bundle.putAll(bundleOf(key(5) to 1, key(9) to 3, key(14) to true))
        assertEquals(listOf(0.5f, 1, 2f, 3, true), (a.DEFAULT_KIND_0.fromBundle(bundle) as TextCue).placement())
    }

    @Test
    fun positionInfosAndSelectionOverrides() {
        // Key 1 is a nested bundle for the media item, read back with mediaId "m"; absent fields
        // are expected at the defaults written in the expected value.
        val info = c_2.b.b(bundleOf(key(0) to 2, key(1) to bundleOf(key(0) to "m"), key(3) to 5L)) as Player.PositionInfo
        assertEquals(Player.PositionInfo(null, 2, info.mediaItem, null, -1, 5, -9223372036854775807L, -1, -1), info)
        assertEquals("m", (info.mediaItem as MediaEntry).mediaId)
        // With no nested bundle, the media item stays null.
        assertNull((c_2.b.b(Bundle()) as Player.PositionInfo).mediaItem)

        val override = d_2.b.b(bundleOf(key(0) to 1, key(1) to intArrayOf(2), key(2) to 3)) as DefaultTrackSelector.SelectionOverride
        assertEquals(listOf(1, 2, 3), listOf(override.groupIndex, override.tracks.single(), override.type))
        // Each call lacks one of keys 0 and 2 and passes an empty track array; both are expected
        // to throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { d_2.b.b(bundleOf(key(1) to intArrayOf(), key(2) to 3)) }
        assertThrows(IllegalArgumentException::class.java) { d_2.b.b(bundleOf(key(0) to 1, key(1) to intArrayOf())) }
    }

    @Test
    fun ratingsByTypeAndAnUnknownTypeFails() {
        // Key 0 picks the rating type, 0 to 3 here, and the other keys carry that type's values.
        fun rate(type: Int, vararg values: Pair<String, Any>) = Rating.CREATOR.b(bundleOf(key(0) to type, *values))
        assertTrue((rate(0, key(1) to true, key(2) to true) as HeartRating).isHeart)
        assertEquals(40f, (rate(1, key(1) to 40f) as PercentRating).percent)
        // A star rating given no value is expected to report 5 stars and a rating of -1.
        assertEquals(listOf(5, -1f), (rate(2) as StarRating).let { listOf(it.maxStars, it.starRating) })
        assertTrue((rate(3, key(1) to true, key(2) to true) as ThumbRating).isThumbsUp)
        // An unknown type, 9, is expected to fail with a message naming it.
        assertEquals("Unknown RatingType: 9", assertThrows(IllegalArgumentException::class.java) { rate(9) }.message)
    }

    @Test
    fun trackSelectorParametersAdGroupsAndCommands() {
        assertEquals(100, (e_2.b.b(bundleOf(key(0) to 100)) as DefaultTrackSelector.Parameters).maxVideoBitrate)
        val group = f_2.b.b(bundleOf(key(0) to 9L, key(1) to 2)) as AdPlaybackState.AdGroup
        // An ad group read with only a count of 2 is expected to have an original count of -1 and
        // empty state, uri and duration arrays.
        assertEquals(listOf(2, -1, 0, 0, 0), listOf(group.count, group.originalCount, group.states.size, group.uris.size, group.durationsUs.size))
        // Key 0 lists commands 1 and 3, so 2 is expected to be absent; an empty bundle must give
        // the shared EMPTY instance, which assertSame checks by identity.
        val commands = f_2(6).b(bundleOf(key(0) to arrayListOf(1, 3))) as Player.Commands
        assertEquals(listOf(true, false, true), listOf(1, 2, 3).map { commands.flags.contains(it) })
        assertSame(Player.Commands.EMPTY, f_2(6).b(Bundle()))
    }

    @Test
    fun extractorFactoriesAndExtensionLoaders() {
        // Each factory gets an empty uri and an empty map, and must return exactly one extractor
        // of the listed class, in order; single() fails on more or none.
        val (u, none) = Uri.EMPTY to mapOf<String, List<String>>()
        assertEquals(0, a.EMPTY_EXTRACTORS_FACTORY.createExtractors(u, none).size)
        val factories = listOf(a.DEFAULT_KIND_1.createExtractors(u, none), b_2.b.c(u, none), c_2.b.c(u, none), e_2.b.c(u, none), f_2.b.c(u, none))
        assertEquals(listOf(ContainerExtractor::class, Mp3Extractor::class, BasicExtractor::class, ContainerExtractor::class,
            TsExtractor::class), factories.map { it.single()::class })
        assertThrows(ClassNotFoundException::class.java) { b_2.b.a() }
        assertThrows(ClassNotFoundException::class.java) { c_2.b.a() }
    }

    @Test
    fun id3PredicatesMatchCommAndMlltAndTheNoFramesOneNothing() {
        // Passes the version and the code of each id character; a three-letter id gets a space as
        // its fourth.
        fun Id3Decoder.FramePredicate.matches(version: Int, id: String) =
            d(version, id[0].code, id[1].code, id[2].code, id.getOrElse(3) { ' ' }.code)
        // Version 2 ids have three letters, so MLL matches at version 2 as MLLT does at version 4,
        // while the three-letter COM at version 3 does not.
        assertEquals(listOf(true, true, true, false),
            listOf(3 to "COMM", 4 to "MLLT", 2 to "MLL", 3 to "COM").map { Mp3Extractor.REQUIRED_FRAME_PREDICATE.matches(it.first, it.second) })
        assertFalse(Id3Decoder.NO_FRAMES_PREDICATE.matches(3, "COMM"))
    }

    @Test
    fun easingCurvesRunFrom0To1AndFiltersAndMatchers() {
        listOf<Interpolator>(a.DEFAULT_KIND_0, b_2.b, c_2.b, d_2.b, e_2.b, f_2.b, g_2.b).forEach {
            // Adding 0f turns a -0f result into 0f, because assertEquals on lists compares boxed
            // Floats, which tell -0f from 0f.
            assertEquals(listOf(0f, 1f), listOf(it.getInterpolation(0f) + 0f, it.getInterpolation(1f)))
        }
        val loopback = InetAddress.getByName("127.0.0.1")
        // Of the three address filters, only the last is expected to accept the loopback address.
        assertEquals(listOf(false, false, true), listOf(b_2.d.accept(loopback), c_2.b.accept(loopback), e_2.e.accept(loopback)))
        assertEquals(listOf(true, true, false, false, true),
            listOf(b_2.b.accept('%'), f_2.b.accept('.'), e_2.b.accept(' '), a.NOT_BLANK_FILTER.accept(" "), c_2.d.accept(Any())))
        assertEquals(listOf(true, false, false, true, false, true, true), listOf(a.DEFAULT_KIND_0.match('A'), b_2.b.match('x'),
            c_2.b.match(""), c_2.e.match(""), f_2.b.match(" "), g_2.c.match('a'), g_2.b.match(' ')))
        // Retention's value method is expected to pass the annotation-method filter and Object's
        // hashCode to fail it; the third value is a filter's answer for an empty string.
        assertEquals(listOf(true, false, false), listOf(Retention::class.java.getMethod("value"), Any::class.java.getMethod("hashCode"))
            .map { a.ANNOTATION_METHOD_FILTER.accept(it) } + d_2.b.accept(""))
    }

    @Test
    fun statementAndDatabaseFunctionsOnARealDatabase() {
        // A null name gives an in-memory database, so every run starts from an empty table t with
        // one text column.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (x TEXT)")
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        val db = helper.writableDatabase
        // The four functions are expected to return the insert's row id, the single text, the row
        // count and the number of deleted rows.
        assertEquals(1L, f_2.b.apply(db.compileStatement("INSERT INTO t VALUES (?)").apply { bindString(1, "a") }))
        assertEquals("a", b_2.b.apply(db.compileStatement("SELECT x FROM t")))
        assertEquals(1L, d_2.b.apply(db.compileStatement("SELECT count(*) FROM t")))
        assertEquals(1, c_2.b.apply(db.compileStatement("DELETE FROM t")))
        // The in-memory database lists one attached database, named main.
        assertEquals("main", (d_2.c.apply(db) as List<*>).map { (it as android.util.Pair<*, *>).first }.single())
        // The three checks below run inside the transaction begun here.
        db.beginTransaction()
        assertEquals(listOf(false, db.maximumSize, true), listOf(f_2.c.apply(db), e_2.b.apply(db), a.DEFAULT_KIND_0.apply(db)))
        // Closing the helper discards the in-memory database.
        helper.close()
    }
}
