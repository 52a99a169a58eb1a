/*
 * Checks a family of adapters that each forward one call to a library callback. Which callback is
 * chosen depends on a type number or on the argument types. The cases cover playback host and
 * tracking events, codec scoring, entry and method filters, editors, camera future completers,
 * fragment results, touch exploration and a script call. Every listener records into the shared
 * heard list, so a test compares one ordered list of what arrived. Robolectric supplies the
 * activity and fragment manager for the UI cases.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import cn.hutool.core.lang.Filter
import codecs.CodecInfo
import codecs.CodecRegistry
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.material.textfield.p_2
import events.PlaybackEventListener
import futures.PendingFuture
import media.MediaInfo
import media.PlaybackHost
import media.PlaybackSettings
import media.TrackFormat
import metrics.Counters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import tracking.TrackingListener
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class LibraryCallbacksTest {

    /**
     * Ordered record of every callback the listeners below receive; JUnit builds a new test object
     * for each test, so the list starts empty.
     */
    private val heard = mutableListOf<Any?>()

    private val host = object : PlaybackHost.Listener {
        override fun onMetadata(metadata: Metadata) { heard.add(metadata) }
        override fun onItemsChanged(items: List<*>) { heard.add(items) }
        override fun onSettingsChanged(speed: Float) { heard.add(speed) }
        override fun onInfoChanged(info: MediaInfo) { heard.add(info) }
    }
    private val tracking = object : TrackingListener {
        override fun onEvent(info: TrackingListener.EventInfo) { heard.add(info) }
        override fun onError(info: TrackingListener.EventInfo, error: Exception) { heard.add(listOf(info, error)) }
    }
    /**
     * Wraps the listener in a dispatcher that ObserverRunnable and ControlRunnable run against.
     */
    private val playback = PlaybackEventListener.Dispatcher(object : PlaybackEventListener {
        override fun onError(error: Exception) { heard.add(error) }
        override fun onCounters(counters: Counters) { heard.add(counters) }
    })

    @Test
    fun eventsReachTheirListeners() {
        val metadata = Metadata(); val info = MediaInfo(); val event = TrackingListener.EventInfo()
        val error = Exception("e"); val counters = Counters()
        // Each adapter is built with an argument and a type number, then invoked on a listener;
        // the expected list below gives the order of arrival.
        DispatchAdapter(metadata, 0).invoke(host)
        ListenerAdapter(listOf(1), 2).invoke(host)
        ListenerAdapter(event, 0).invoke(tracking)
        // PlaybackSettings(1.5f) is expected to reach onSettingsChanged as the bare speed.
        ResultCallbackAdapter(PlaybackSettings(1.5f), 3).invoke(host)
        ResultCallbackAdapter(info, 0).invoke(host)
        ConfigActionAdapter(event, error).invoke(tracking)
        // The type 3 runnables send the error and the counters through the dispatcher.
        ObserverRunnable(playback, error, 3).run()
        ControlRunnable(playback, counters, 3).run()
        assertEquals(listOf(metadata, listOf(1), event, 1.5f, info, listOf(event, error), error, counters), heard)
        val failure = IllegalStateException("f")
        // Type 4 with an exception as its argument is expected to throw that same exception from
        // run.
        assertEquals(failure, runCatching { ControlRunnable(failure, null, 4).run() }.exceptionOrNull())
    }

    @Test
    fun codecScoreIsMinusOneWhenTheQueryFails() {
        val scorer = DispatchAdapter(TrackFormat("audio/mp4a-latm"), 0)
        // The codec answers true, answers false or throws; a thrown QueryException is expected to
        // become -1 rather than propagate.
        assertEquals(1, scorer.score(CodecInfo { true }))
        assertEquals(0, scorer.score(CodecInfo { false }))
        assertEquals(-1, scorer.score(CodecInfo { throw CodecRegistry.QueryException("no capabilities") }))
    }

    @Test
    fun filtersAndEditors() {
        // Type 2 with a key array accepts entries whose key is in the array.
        val keys = DispatchAdapter(arrayOf("a"), 2)
        assertTrue(keys.accept(SimpleEntry("a", 1)))
        assertFalse(keys.accept(SimpleEntry("b", 1)))
        // Takes the first two public methods of Object: a method in the set is rejected, and one
        // outside it is accepted.
        val (hidden, shown) = Any::class.java.methods
        assertFalse(DispatchAdapter(hashSetOf(hidden), 0).accept(hidden))
        assertTrue(DispatchAdapter(hashSetOf(hidden), 0).accept(shown))
        // The editor keeps values the filter accepts and turns the others into null.
        val editor = ResultCallbackAdapter(Filter<Any> { it == "x" }, 0)
        assertEquals("x", editor.edit("x"))
        assertNull(editor.edit("y"))
        // With a set of names, the editor is expected to drop names in the set and keep the rest.
        val names = ListenerAdapter(setOf("p"), 0)
        assertNull(names.edit("p"))
        assertEquals("q", names.edit("q"))
    }

    @Test
    fun cameraCompletersCompleteTheirFutures() {
        val control = Camera2CameraControl()
        // Each completer is expected to finish its future at once, so isDone is true straight
        // after getFuture.
        for (resolver in listOf(DispatchAdapter(control, 0), ListenerAdapter(control, 0), ResultCallbackAdapter(control, 0))) {
            assertTrue(CallbackToFutureAdapter.getFuture<Any?>(resolver).isDone)
        }
        // The completer with type 1 is expected to pass through the pending future's value "v".
        assertEquals("v", CallbackToFutureAdapter.getFuture<Any?>(DispatchAdapter(PendingFuture("v"), 1)).get())
    }

    @Test
    fun fragmentViolationsAndResultsReachTheirListeners() {
        // Type 2 hands the violation to the policy's listener, which records its message.
        ControlRunnable(FragmentStrictMode.Policy { heard.add(it.message) }, Violation("v"), 2).run()
        val activity = buildActivity(AppCompatActivity::class.java).setup().get()
        val listener: (String, Bundle) -> Unit = { key, bundle -> heard += key to bundle.getInt("n") }
        val fragments = activity.supportFragmentManager
        // The adapter turns the Kotlin lambda into a fragment result listener; because the
        // activity is started, the result set next reaches it right away.
        fragments.setFragmentResultListener("k", activity, ResultCallbackAdapter(listener, 0))
        fragments.setFragmentResult("k", bundleOf("n" to 3))
        assertEquals(listOf("v", "k" to 3), heard)
    }

    @Test
    fun touchExplorationSetsTheImportanceOfAReadOnlyField() {
        val activity = buildActivity(AppCompatActivity::class.java).setup().get()
        val delegate = p_2().apply { d = View(activity); e = AutoCompleteTextView(activity) }
        val adapter = ResultCallbackAdapter(delegate, 0)
        // With touch exploration on and the field still editable, the view is expected to stay
        // AUTO.
        adapter.onTouchExplorationStateChanged(true)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, delegate.d.importantForAccessibility)
        // Removing the key listener makes the field read-only; after that, touch exploration on
        // gives NO and off gives YES.
        delegate.e.keyListener = null
        adapter.onTouchExplorationStateChanged(true)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, delegate.d.importantForAccessibility)
        adapter.onTouchExplorationStateChanged(false)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, delegate.d.importantForAccessibility)
    }

    @Test
    fun configActionRunsTheScriptWithItsArguments() {
        val cx = Context.enter()
        // Interpreted mode, so the script compiles without generating classes.
        cx.optimizationLevel = -1
        val script = cx.compileString("arguments.join('+')", "test", 1, null)
        Context.exit()
        // The adapter is expected to run the script with the array as its arguments, which join to
        // "a+b".
        assertEquals("a+b", ContextFactory.getGlobal().call(ConfigActionAdapter(arrayOf("a", "b"), script)))
    }
}
