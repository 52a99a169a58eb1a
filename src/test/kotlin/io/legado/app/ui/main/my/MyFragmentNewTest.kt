/*
 * Robolectric tests that build a fully set-up MainActivity and check what its rows and menu start.
 * They cover the WebService start and the stored preference, the screen each row opens on click,
 * and a long press on the web row that passes clipboard text to ConnectActivity. They also check
 * that the help menu shows a bundled markdown file in a dialog. Started intents and dialogs are
 * read back from Robolectric's shadows, not from a device.
 */
package io.legado.app.ui.main.my

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.legado.app.service.WebService
import io.legado.app.ui.main.MainActivity
import io.manyue.app.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyFragmentNewTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already taken
     * through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun creatingTheTabStartsWebServiceAndStoresThePreference() {
        // nextStartedService pops the earliest service intent queued since setup; a null component
        // throws at the !! and fails the test.
        assertEquals(WebService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // The default is true, so this passes only when the key is stored as false.
        assertFalse(prefs.getBoolean("webService", true))
    }

    @Test
    fun eachRowOpensItsDeclaredActivity() {
        val rows = mapOf(
            R.id.ll_setting to SettingActivity::class.java,
            R.id.ll_notice to NoticeListActivity::class.java,
            R.id.ll_midou to MidouActivity::class.java,
            R.id.ll_vip_center to VipCenterActivity::class.java,
            R.id.ll_web to WebServiceActivity::class.java,
            R.id.ll_source to MyCacheActivity::class.java,
            R.id.ll_user_help to ExampleActivity::class.java,
            R.id.ll_my_home_page to MyInfoActivity::class.java,
            R.id.ll_yao_qing to InviteCodeActivity::class.java,
            R.id.ll_feed_back to ReplyActivity::class.java,
            R.id.ll_ticket to WriterMyTicketActivity::class.java,
            R.id.ll_replace to ReplaceRuleActivity::class.java
        )
        // nextStartedActivity pops one intent per click, so a row that started two activities
        // would shift every later comparison.
        for ((id, screen) in rows) {
            activity.findViewById<View>(id).performClick()
            val component = shadowOf(activity).nextStartedActivity.component!!
            assertEquals(screen.name, component.className)
            // Throws when the component is not declared in the manifest, so an undeclared screen
            // fails the test.
            activity.packageManager.getActivityInfo(component, 0)
        }
    }

    @Test
    fun longPressOnWebRowOpensConnectWithTheClipboardTextOnlyWhenThereIsOne() {
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        val web = activity.findViewById<View>(R.id.ll_web)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "http://localhost:1122/connect"))
        web.performLongClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, intent.component!!.className)
        // The data must be the exact clipboard text, parsed as a Uri.
        assertEquals(Uri.parse("http://localhost:1122/connect"), intent.data)

        clipboard.clearPrimaryClip()
        web.performLongClick()
        // Null means no activity was queued, so an empty clipboard must start nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun helpMenuShowsTheHelpFile() {
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        shadowOf(activity).clickMenuItem(R.id.menu_help)
        // Runs the tasks posted to the main looper so the dialog exists before it is read.
        ShadowLooper.idleMainLooper()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        val help = activity.assets.open("help/appHelp.md").reader().readText()
        // The whole asset text must appear unchanged as the dialog's message.
        assertEquals(help, message.text.toString())
    }
}
