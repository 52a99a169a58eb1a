/*
 * Checks extractor factories, codec scorers, event invokers and release consumers by calling each
 * one's single method once. The inputs are a fixed file URI and empty headers. Each test then
 * inspects the type, flags, scores or state the call leaves behind.
 */
package androidx.room

import android.net.Uri
import basicextractor.BasicStreamExtractor
import codec.CodecInfo
import com.google.android.exoplayer2.drm.e_2 as DrmEvents
import configuredextractor.ConfiguredStreamExtractor
import defaultextractor.DefaultStreamExtractor
import flaggedextractor.FlaggedStreamExtractor
import media.OperationException
import media.PlaybackError
import media.PlayerEvents
import mediautil.EventFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import source.LoadingPeriod

@RunWith(RobolectricTestRunner::class)
class MediaCallbacksTest {

    private val uri = Uri.parse("file:///a.mp4")
    private val headers = emptyMap<Any?, Any?>()

    @Test
    fun extractorFactories() {
        val first = h_2.VALUE_READER_1.createExtractors(uri, headers)
        assertTrue(first.single() is DefaultStreamExtractor)
        // Each call is expected to build a new array rather than reuse the previous one.
        assertNotSame(first, h_2.VALUE_READER_1.createExtractors(uri, headers))
        assertTrue(i_2.DECODER_3.createExtractors(uri, headers).single() is BasicStreamExtractor)
        // Both flagged factories are expected to pass flags of 0.
        assertEquals(0, (j.HELPER_3.createExtractors(uri, headers).single() as FlaggedStreamExtractor).flags)
        assertEquals(0, (j.HELPER_4.createExtractors(uri, headers).single() as ConfiguredStreamExtractor).flags)
    }

    @Test
    fun codecScoring() {
        val names = listOf("OMX.google.aac.decoder", "c2.android.aac.decoder", "OMX.MTK.AUDIO.DECODER.RAW", "OMX.qcom.video.decoder.avc")
        // The first scorer is expected to give 1 to both AAC decoder names, and the second only to
        // the OMX.google one; every other name scores 0.
        assertEquals(listOf(1, 1, 0, 0), names.map { j.HELPER_5.getScore(CodecInfo(it)) })
        assertEquals(listOf(1, 0, 0, 0), names.map { i_2.DECODER_4.getScore(CodecInfo(it)) })
    }

    @Test
    fun eventsAndConsumers() {
        val events = mutableListOf<Any>()
        val listener = object : PlayerEvents.Listener {
            override fun onChanged() { events += "changed" }
            override fun onPlayerError(error: PlaybackError) { events += error }
        }
        // READER_2 is expected to call onChanged and VALUE_READER_2 to call onPlayerError, so
        // events gets them in that order.
        g_2.READER_2.invoke(listener)
        h_2.VALUE_READER_2.invoke(listener)
        assertEquals("changed", events[0])
        val error = events[1] as PlaybackError
        // The error is expected to carry code 1003 and an OperationException with code 1 as its
        // cause.
        assertEquals(1003, error.errorCode)
        assertEquals(1, (error.cause as OperationException).code)
        // The iteration callback is expected to throw ClassCastException for this listener.
        assertThrows(ClassCastException::class.java) { g_2.READER_3.onIterationFinished(listener, EventFlags()) }

        val holder = LoadingPeriod.Holder()
        i_2.DECODER_5.consume(holder)
        // Consuming the holder is expected to release its queue.
        assertTrue(holder.queue.released)
        val keys = DrmEvents.a().also { g_2.READER_5.consume(it) }
        val session = DrmEvents.a().also { j.HELPER_6.consume(it) }
        // One consumer is expected to release only the keys, and the other only the session.
        assertEquals(listOf(true, false), listOf(keys.keysReleased, keys.sessionReleased))
        assertEquals(listOf(false, true), listOf(session.keysReleased, session.sessionReleased))
    }
}
