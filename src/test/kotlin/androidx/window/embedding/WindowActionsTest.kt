/*
 * Runs runnables built by f_2 with different type numbers and checks the side effects each leaves.
 * The three cases are a split list handed to a listener, a DRM session that may or may not be
 * pre-acquired, and a spherical view swapping its surface.
 */
package androidx.window.embedding

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.drm.b_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import media.TrackFormat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WindowActionsTest {

    @Test
    fun aSplitListenerGetsItsList() {
        var got: List<*>? = null
        val splits = listOf("split")
        // Type 0 passes the list to the wrapped listener, and the same list instance must arrive.
        f_2(ExtensionEmbeddingBackend.SplitListenerWrapper { got = it }, splits, 0).run()
        assertSame(splits, got)
    }

    @Test
    fun aDrmSessionIsPreAcquiredOnlyWhileTheManagerIsActiveAndTheReferenceNotReleased() {
        val manager = b_2().apply { t = Looper.getMainLooper() }
        val reference = b_2.e_2(manager, null)
        val format = TrackFormat("video/avc")
        // Rounds run as inactive, then active but released, then active and not released; the
        // assertNull at the top of each round checks that the rounds before it set nothing.
        for ((active, released) in listOf(0 to false, 1 to true, 1 to false)) {
            assertNull(reference.b)
            manager.p = active
            reference.c = released
            f_2(reference, format, 1).run()
        }
        // Only the last round is expected to produce a session, holding the given format.
        assertSame(format, reference.b.format)
        // Afterwards the manager's set is expected to hold exactly this reference.
        assertEquals(setOf(reference), manager.n)
    }

    @Test
    fun aSphericalViewSwapsInTheNewSurfaceTellsItsListenersAndReleasesTheOldPair() {
        val view = SphericalGLSurfaceView(RuntimeEnvironment.getApplication())
        val told = mutableListOf<Surface>()
        view.a.add(SphericalGLSurfaceView.b_2 { told.add(it) })
        // The first run installs a surface and the second replaces it; listeners hear about both
        // surfaces in order, and the first one is released.
        f_2(view, SurfaceTexture(1), 2).run()
        val first = view.h
        val texture = SurfaceTexture(2)
        f_2(view, texture, 2).run()
        assertEquals(listOf(first, view.h), told)
        assertSame(texture, view.g)
        assertFalse(first.isValid)
    }
}
