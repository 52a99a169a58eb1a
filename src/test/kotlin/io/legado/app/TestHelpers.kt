package io.legado.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

/** Plays the part of the activity that [activity] started last: returns its result. */
fun returnResult(activity: Activity, resultCode: Int, data: Intent? = null) {
    // Consumes the recorded start, so each call answers exactly one started activity.
    val started = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(started.intent, resultCode, data)
    // Lets the result callbacks posted to the main thread run before the caller checks.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper, its clock going on, until [done] holds while other threads work. */
fun waitUntil(done: () -> Boolean) {
    // At most 300 rounds: 15 s of looper time (300 × 50 ms) and at least 3 s of real sleep for
    // background threads.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}
