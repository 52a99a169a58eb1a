/*
 * Checks that the settings screen picks a file through HandleFileActivity and keeps the picked uri
 * in the default shared preferences under 'selectedUri'. The second round answers with a cancel
 * and expects the stored value unchanged, so a cancelled pick must not clear or overwrite it.
 */
package io.legado.app.ui.config

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import io.legado.app.returnResult
import io.legado.app.ui.document.HandleFileActivity
import io.legado.app.ui.main.my.SettingActivity
import io.manyue.app.release.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherConfigFragmentTest {

    @Test
    fun pickedFileIsSavedAndACancelledPickKeepsIt() {
        val activity = buildActivity(SettingActivity::class.java).setup().get()
        // The package name followed by '_preferences' is the file Android uses for default shared
        // preferences.
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        val picked = Uri.parse("content://docs/document/9")
        activity.findViewById<View>(R.id.tv_pick_file).performClick()
        // Checks the started target by class name before answering, so the result below answers
        // the file-pick request.
        assertEquals(HandleFileActivity::class.java.name, shadowOf(activity).peekNextStartedActivityForResult().intent.component!!.className)
        returnResult(activity, RESULT_OK, Intent().setData(picked))
        assertEquals(picked.toString(), prefs.getString("selectedUri", null))

        activity.findViewById<View>(R.id.tv_pick_file).performClick()
        returnResult(activity, RESULT_CANCELED)
        assertEquals(picked.toString(), prefs.getString("selectedUri", null))
    }
}
