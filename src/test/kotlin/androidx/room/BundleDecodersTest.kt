/*
 * Checks that a set of Bundle readers rebuild media, timeline, rating, error, selection, track,
 * audio, caption, device and video values from Bundles keyed by each type's fieldKey. It also
 * checks that keys left out fall back to defaults. Each test builds input Bundles with bundleOf
 * and the helpers below, calls fromBundle on one reader and compares the result with expected
 * values or with shared default instances. Nested values travel either as sub-Bundles or as
 * parcelable ArrayLists of Bundles, so the helpers build those lists.
 */
package androidx.room

import android.os.Bundle
import androidx.core.os.bundleOf
import audio.AudioSettings
import media.MediaEntry
import media.MetadataInfo
import media.PercentRating
import media.PlaybackError
import media.PlaybackTimeline
import media.TrackFormat
import media.TrackSet
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.SelectionOverride
import selection.SelectionParameters
import source.MediaTrackGroup
import subtitle.Caption
import subtitle.CaptionGroup
import video.VideoDimensions

@RunWith(RobolectricTestRunner::class)
class BundleDecodersTest {

    /**
     * Collects Bundles into an ArrayList, the list type that putParcelableArrayList takes.
     */
    private fun list(vararg bundles: Bundle) = arrayListOf(*bundles)
    /**
     * Stores a list of Bundles under a key and returns the same Bundle, so the call can be chained
     * after bundleOf.
     */
    private fun Bundle.with(key: String, bundles: ArrayList<Bundle>) = apply { putParcelableArrayList(key, bundles) }
    /**
     * Builds a track-group Bundle with the id "g" under field 1 and one format Bundle per MIME
     * type under field 0, so group("a", "b") gives two format Bundles in that order.
     */
    private fun group(vararg mimeTypes: String) = bundleOf(MediaTrackGroup.fieldKey(1) to "g")
        .with(MediaTrackGroup.fieldKey(0), list(*mimeTypes.map { bundleOf(TrackFormat.fieldKey(0) to it) }.toTypedArray()))

    @Test
    fun liveSettingsAndMediaEntries() {
        // Only fields 0 and 3 are set, so the expected object takes its other values from the
        // unset defaults and from the constants written out here.
        val live = f_2.PARSER_3.fromBundle(bundleOf(MediaEntry.LiveSettings.fieldKey(0) to 5L, MediaEntry.LiveSettings.fieldKey(3) to 0.5f))
        assertEquals(MediaEntry.LiveSettings(5, MediaEntry.LiveSettings.UNSET.minOffsetMs, -9223372036854775807L, 0.5f, -Float.MAX_VALUE), live)

        // Only the id is given, so every nested part is expected to be the shared default instance
        // itself, which is why assertSame is used rather than equality.
        val bare = h_2.VALUE_READER_5.fromBundle(bundleOf(MediaEntry.fieldKey(0) to "id")) as MediaEntry
        assertEquals("id", bare.mediaId)
        assertSame(MediaEntry.LiveSettings.UNSET, bare.liveSettings)
        assertSame(MetadataInfo.EMPTY, bare.metadata)
        assertSame(MediaEntry.ClippingValues.UNSET, bare.clipping)
        assertSame(MediaEntry.RequestInfo.EMPTY, bare.requestInfo)
        // Nested parts are sub-Bundles under fields 1 to 3; the live-settings Bundle repeats the
        // one above, so the decoded part must equal live.
        val full = h_2.VALUE_READER_5.fromBundle(bundleOf(
            MediaEntry.fieldKey(1) to bundleOf(MediaEntry.LiveSettings.fieldKey(0) to 5L, MediaEntry.LiveSettings.fieldKey(3) to 0.5f),
            MediaEntry.fieldKey(2) to bundleOf(MetadataInfo.fieldKey(0) to "title"),
            MediaEntry.fieldKey(3) to bundleOf(MediaEntry.fieldKey(0) to 10L),
        )) as MediaEntry
        // No id key was given, so the id is expected to be an empty string, not null.
        assertEquals("", full.mediaId)
        assertEquals(live, full.liveSettings)
        assertEquals("title", full.metadata.title)
        // Only the first clipping value was given, so the second is expected to be Long.MIN_VALUE.
        assertEquals(MediaEntry.ClippingValues(10, Long.MIN_VALUE), full.clipping)
    }

    @Test
    fun timelines() {
        val windows = list(bundleOf(PlaybackTimeline.fieldKey(0) to 7L), bundleOf())
        // The second window Bundle is empty, so its window is expected to hold 0; with no period
        // list the periods come out empty.
        val identity = f_2.PARSER_0.fromBundle(Bundle().with(PlaybackTimeline.fieldKey(0), windows)) as PlaybackTimeline.BundledTimeline
        assertEquals(listOf(PlaybackTimeline.WindowInfo(7), PlaybackTimeline.WindowInfo(0)), identity.windows.toList())
        assertEquals(0, identity.periods.size)
        // Without shuffled indices the order is expected to be the identity 0..n-1, which is [0,
        // 1] for two windows.
        assertArrayEquals(intArrayOf(0, 1), identity.shuffledWindowIndices)
        // Given field 2, the order [1, 0] is expected back unchanged.
        val shuffled = bundleOf(PlaybackTimeline.fieldKey(2) to intArrayOf(1, 0)).with(PlaybackTimeline.fieldKey(0), windows)
        assertArrayEquals(intArrayOf(1, 0), (f_2(1).fromBundle(shuffled) as PlaybackTimeline.BundledTimeline).shuffledWindowIndices)
    }

    @Test
    fun ratingsErrorsAndSelectionParameters() {
        // Field 0 picks the rating kind: with kind 1 the percent is read from field 1, a missing
        // percent gives -1, and kind 2 is expected to be rejected with IllegalArgumentException.
        assertEquals(42f, (g_2.READER_6.fromBundle(bundleOf(PercentRating.fieldKey(0) to 1, PercentRating.fieldKey(1) to 42f)) as PercentRating).percent)
        assertEquals(-1f, (g_2.READER_6.fromBundle(bundleOf(PercentRating.fieldKey(0) to 1)) as PercentRating).percent)
        assertThrows(IllegalArgumentException::class.java) { g_2.READER_6.fromBundle(bundleOf(PercentRating.fieldKey(0) to 2)) }

        // The error code and the message are read from fields 0 and 1.
        val error = g_2.READER_4.fromBundle(bundleOf(PlaybackError.fieldKey(0) to 2001, PlaybackError.fieldKey(1) to "io")) as PlaybackError
        assertEquals(2001 to "io", error.errorCode to error.message)

        // Only the bitrate is given, so the audio language is expected to stay null.
        val parameters = g_2.READER_0.fromBundle(bundleOf(SelectionParameters.fieldKey(0) to 800)) as SelectionParameters
        assertEquals(800 to null, parameters.maxVideoBitrate to parameters.preferredAudioLanguage)
    }

    @Test
    fun trackGroupsSetsAndOverrides() {
        // The group id comes first, followed by the formats' MIME types in list order.
        val formats = g_2.READER_9.fromBundle(group("audio/mp4a", "video/avc")) as MediaTrackGroup
        assertEquals(listOf("g", "audio/mp4a", "video/avc"), listOf(formats.id) + formats.formats.map { it.mimeType })
        // An empty Bundle yields an empty id and no formats.
        val empty = g_2.READER_9.fromBundle(Bundle()) as MediaTrackGroup
        assertEquals("" to 0, empty.id to empty.length)

        // Field 4 carries the adaptive flag, while the per-track support and selection arrays are
        // left out.
        val groupOfThree = bundleOf(TrackSet.Group.fieldKey(0) to group("a", "b", "c"), TrackSet.Group.fieldKey(4) to true)
        val trackGroup = i_2.DECODER_2.fromBundle(groupOfThree) as TrackSet.Group
        // Missing arrays default to one zero or false entry per track in the group, which is three
        // here.
        assertArrayEquals(IntArray(3), trackGroup.trackSupport)
        assertArrayEquals(BooleanArray(3), trackGroup.trackSelected)
        assertEquals(true, trackGroup.adaptiveSupported)
        // The group field is required, so decoding without it is expected to end in
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { i_2.DECODER_2.fromBundle(Bundle()) }

        // The group list sits under the literal key "0": two copies of the group give two groups,
        // and a missing list gives none.
        val sets = j(1).fromBundle(Bundle().with("0", list(groupOfThree, groupOfThree))) as TrackSet
        assertEquals(2, sets.groups.size)
        assertEquals(0, (j(1).fromBundle(Bundle()) as TrackSet).groups.size)

        // Builds an override for a one-track group with the given selected indices.
        fun override(indices: IntArray) = i_2.DECODER_0.fromBundle(bundleOf(SelectionOverride.fieldKey(0) to group("a"), SelectionOverride.fieldKey(1) to indices)) as SelectionOverride
        // An empty index array is expected to map to the shared empty list instance, while
        // non-empty arrays keep their order.
        assertSame(java.util.Collections.emptyList<Int>(), override(IntArray(0)).trackIndices)
        assertEquals(listOf(2, 0), override(intArrayOf(2, 0)).trackIndices)
    }

    @Test
    fun audioCaptionsDevicesAndVideo() {
        // Missing fields fall back to 0, 0, 1, 1, 0; setting fields 0 and 3 changes only the first
        // and fourth values.
        assertEquals(AudioSettings(0, 0, 1, 1, 0), h_2(6).fromBundle(Bundle()))
        assertEquals(AudioSettings(2, 0, 1, 3, 0), h_2(6).fromBundle(bundleOf(AudioSettings.fieldKey(0) to 2, AudioSettings.fieldKey(3) to 3)))

        // Captions come from a list under field 0, and the presentation time comes from field 1.
        val captions = h_2.VALUE_READER_0.fromBundle(bundleOf(CaptionGroup.fieldKey(1) to 9L)
            .with(CaptionGroup.fieldKey(0), list(bundleOf(Caption.fieldKey(0) to "hi")))) as CaptionGroup
        assertEquals(listOf(Caption("hi")) to 9L, captions.captions.toList() to captions.presentationTimeUs)
        // With no list, the group has no captions.
        assertEquals(0, (h_2.VALUE_READER_9.fromBundle(Bundle()) as CaptionGroup).captions.size)

        // Field 1 is left out, so it is expected to read as 0.
        assertEquals(media.DeviceDetails(1, 0, 15), i_2.DECODER_1.fromBundle(bundleOf(media.DeviceDetails.fieldKey(0) to 1, media.DeviceDetails.fieldKey(2) to 15)))
        // Only three fields are given, so the fourth is expected to default to 1f.
        assertEquals(VideoDimensions(640, 480, 90, 1f), j.HELPER_0.fromBundle(bundleOf(
            VideoDimensions.fieldKey(0) to 640, VideoDimensions.fieldKey(1) to 480, VideoDimensions.fieldKey(2) to 90)))
    }
}
