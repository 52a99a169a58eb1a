/*
 * Checks how several screens handle the result of a file or image pick: a cancelled pick must
 * leave stored state untouched, while an OK result with a uri is written to a cache file, shared
 * preferences or the database. Each test clicks the view that starts the picker and then plays the
 * picker's part with returnResult, so the activity receives the result as if a real picker had
 * answered. Content is backed by streams registered on Robolectric's content resolver shadow,
 * which lets the code under test read the picked uri with no real provider behind it.
 */
package io.legado.app.ui

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import app.dispatch.ListenerAdapter
import io.legado.app.data.appDb
import io.legado.app.click
import io.legado.app.returnResult
import io.legado.app.ui.book.source.manage.BookSourceActivity
import io.legado.app.ui.book.toc.TocActivity
import io.legado.app.ui.browser.WebViewActivity
import io.legado.app.ui.config.CoverConfigFragment
import io.legado.app.ui.document.HandleFileActivity
import io.legado.app.ui.main.my.SettingActivity
import io.legado.app.utils.SelectImageContract
import io.manyue.app.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilePickTest {

    /**
     * One document uri shared by all tests; its content can only be read where a test registers a
     * stream for it.
     */
    private val picked = Uri.parse("content://docs/document/7")

    /**
     * Each call reads the named preferences file anew, so writes made by the activity are seen.
     */
    private fun prefs(activity: Context, name: String) = activity.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun webViewKeepsThePickedFileUnderItsKeys() {
        val intent = Intent().putExtra("url", "https://example.com/a").putExtra("cacheKey", "k/1")
        val activity = buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The cache file name is the url-encoded key, so the slash in 'k/1' does not become a
        // subdirectory.
        val cached = File(activity.cacheDir, "FileCache/" + Uri.encode("k/1"))
        click(activity, R.id.tv_select_file)
        returnResult(activity, RESULT_CANCELED)
        assertFalse(cached.exists())
        click(activity, R.id.tv_select_file)
        returnResult(activity, RESULT_OK, Intent().setData(picked))
        assertEquals(picked.toString(), cached.readText())
        assertEquals(picked.toString(), prefs(activity, "web_files").getString("https://example.com/a", null))
    }

    @Test
    fun closingTheTocSearchShowsTheTabsAgain() {
        val activity = buildActivity(TocActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchView>(R.id.search_view)
        // Expanding the search view hides the tabs, which the next check requires before the
        // search is closed.
        searchView.isIconified = false
        assertEquals(View.GONE, activity.tabLayout.visibility)
        // search_close_btn is the appcompat close button inside SearchView; clicking it closes the
        // search.
        searchView.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        assertEquals(View.VISIBLE, activity.tabLayout.visibility)
    }

    @Test
    fun coverImageIsKeptUnderTheKeyOfItsRequestCode() {
        val activity = buildActivity(SettingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.cover_config) as CoverConfigFragment
        // Reading the picked uri yields the three bytes 'png', which the stored cover file must
        // contain afterwards.
        shadowOf(activity.contentResolver).registerInputStream(picked, "png".byteInputStream())
        val prefs = prefs(activity, activity.packageName + "_preferences")
        click(activity, R.id.tv_cover)
        returnResult(activity, RESULT_CANCELED)
        // Delivers a result tagged 999 straight to the fragment's listener; the check after it
        // expects nothing stored for that request code.
        ListenerAdapter(fragment, 5).onActivityResult(SelectImageContract.Result(999, picked))
        assertTrue(prefs.all.isEmpty())
        click(activity, R.id.tv_cover_dark)
        returnResult(activity, RESULT_OK, Intent().setData(picked))
        // The dark-cover preference holds a file path whose content was copied from the picked
        // uri, not the uri itself.
        assertEquals("png", File(prefs.getString("defaultCoverDark", null)!!).readText())
        // Only the key belonging to the clicked request is written.
        assertNull(prefs.getString("defaultCover", null))
    }

    @Test
    fun filePickerReturnsThePickedUriWithAPersistedPermission() {
        val activity = buildActivity(HandleFileActivity::class.java).setup().get()
        // No click comes first, since the picker is already started during setup and a result can
        // be returned at once.
        returnResult(activity, RESULT_OK, Intent().setData(picked))
        assertTrue(activity.isFinishing)
        assertEquals(RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(picked, shadowOf(activity).resultIntent.data)
        // A content uri gets a persisted read permission so it can still be opened later.
        assertEquals(listOf(picked), activity.contentResolver.persistedUriPermissions.map { it.uri })

        val file = buildActivity(HandleFileActivity::class.java).setup().get()
        returnResult(file, RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/a.json")))
        // The count stays at one from the first pick, so a file uri adds no persisted permission.
        assertEquals(1, file.contentResolver.persistedUriPermissions.size)

        val cancelled = buildActivity(HandleFileActivity::class.java).setup().get()
        returnResult(cancelled, RESULT_CANCELED)
        assertTrue(cancelled.isFinishing)
        assertEquals(RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }

    @Test
    fun aPickedSourceFileIsImportedThroughTheDialog() {
        val activity = buildActivity(BookSourceActivity::class.java).setup().get()
        val json = """[{"bookSourceUrl":"https://s1","bookSourceName":"S1"},{"bookSourceUrl":"https://s2"}]"""
        shadowOf(activity.contentResolver).registerInputStream(picked, json.byteInputStream())
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Clicking the first child of the content root starts the file pick.
        content.getChildAt(0).performClick()
        returnResult(activity, RESULT_CANCELED)
        // A cancelled pick opens no dialog, so no fragment is attached.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        content.getChildAt(0).performClick()
        returnResult(activity, RESULT_OK, Intent().setData(picked))
        val dialog = activity.supportFragmentManager.fragments.single() as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the positive button, so the import and the dismissal finish
        // before the checks.
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        appDb.readableDatabase.rawQuery("SELECT bookSourceName FROM book_sources ORDER BY bookSourceUrl", null).use {
            // Ordering by url puts s1 before s2, and the source without a name is expected to be
            // stored with an empty name rather than null.
            assertEquals(listOf("S1", ""), List(it.count) { _ -> it.moveToNext(); it.getString(0) })
        }
        // Closed here because this class has no @After method.
        appDb.close()
    }
}
