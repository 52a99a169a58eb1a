/*
 * Tests backup, restore and the text preferences of the backup settings screen, with the files in
 * filesDir/bak standing for the chosen folder. That folder is reached either directly by file uri
 * or through the content tree 't', served by TreeProvider and by streams registered for each
 * document, so both routes read and write the same files. pick clicks a preference and answers the
 * folder picker; many results are applied asynchronously, which is why checks poll with waitUntil.
 * Every backup and restore goes through the shared appDb, which is closed after each test.
 */
package io.legado.app.ui.config

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.widget.EditText
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import config.AppConfig
import io.legado.app.data.AppDatabase
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.ReplaceRule
import io.legado.app.returnResult
import io.legado.app.ui.main.my.SettingActivity
import io.legado.app.waitUntil
import io.manyue.app.release.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The document tree "t": its children are the files in filesDir/bak, each a document named by its id. */
class TreeProvider : ContentProvider() {
    /**
     * A uri whose last segment is 'children' lists the file names in bak, each name serving as its
     * document id; any other uri returns a single row holding its own id. list()!! throws when bak
     * does not exist.
     */
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(projection).apply {
        val children = uri.lastPathSegment == "children"
        (if (children) File(context!!.filesDir, "bak").list()!! else arrayOf(DocumentsContract.getDocumentId(uri))).forEach { addRow(arrayOf(it)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.filesDir, "bak/" + DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * The remaining members return true, null or zero, as the tests only query and open files.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class BackupConfigFragmentTest {

    /**
     * Built per test instance, so each test gets a fresh activity, fragment and folder.
     */
    private val activity = buildActivity(SettingActivity::class.java).setup().get()
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.backup_config) as BackupConfigFragment
    private val dir = File(activity.filesDir, "bak")
    /**
     * The authority 't' matches the TreeProvider registration, so tree document uris resolve to
     * files in dir.
     */
    private val tree = "content://t/tree/root"

    @After
    fun close() = appDb.close()

    /** Clicks the preference, then plays the folder picker's part: returns uri, or cancels. */
    private fun pick(key: String, uri: Uri?) {
        fragment.findPreference<Preference>(key)!!.performClick()
        // Every pick must start the picker in folder mode, marked by the 'dir' extra.
        assertTrue(shadowOf(activity).peekNextStartedActivityForResult().intent.getBooleanExtra("dir", false))
        // A null uri becomes a cancel with no data intent.
        returnResult(activity, if (uri == null) RESULT_CANCELED else RESULT_OK, uri?.let { Intent().setData(it) })
    }

    /**
     * Creates bak on first use.
     */
    private fun write(name: String, json: String) = File(dir.apply { mkdirs() }, name).writeText(json)

    /**
     * Each expected text also serves as the failure message, naming the missing toast.
     */
    private fun toasted(vararg texts: String) = texts.forEach { assertTrue(it, ShadowToast.showedToast(it)) }

    @Test
    fun restoreStoresTheFilesOfThePickedFolderAndToastsTheCounts() {
        write("myBookShelf.json", """[{"bookUrl":"b1","name":"B"}]""")
        write("myBookSource.json", """[{"bookSourceUrl":"s1"},{"bookSourceUrl":"s2"}]""")
        // A file uri restores straight from the folder; the files hold one book and two sources,
        // and no replace-rule file exists yet.
        pick("restore", Uri.fromFile(dir))
        toasted("成功导入书籍1", "成功导入书源2", "未找到替换规则")
        assertEquals(listOf(Book("b1", "B")), appDb.bookDao.all)

        // A lone '{' makes the book file unparsable, so the second restore must report that
        // failure while still importing the rules.
        write("myBookShelf.json", "{")
        write("myBookReplaceRule.json", """[{"pattern":"a","replacement":"b"}]""")
        Robolectric.setupContentProvider(TreeProvider::class.java, "t")
        // Each file in bak is registered as a document of the tree, so the restore can open it by
        // document uri.
        dir.list()!!.forEach {
            shadowOf(activity.contentResolver).registerInputStream(Uri.parse("$tree/document/$it"), File(dir, it).inputStream())
        }
        pick("restore", Uri.parse(tree))
        toasted("成功导入替换规则1", "导入书籍失败\nEnd of input at character 1 of {")
        assertEquals(listOf(ReplaceRule(1, "", "a", "b")), appDb.replaceRuleDao.all)
    }

    private fun stored() = listOf(appDb.bookDao.all, appDb.bookSourceDao.all, appDb.replaceRuleDao.all)

    @Test
    fun backupWritesTheFilesThatARestoreReadsBackAndThePathPickStoresOnlyThePath() {
        pick("backup", null)
        // A cancelled backup neither stores a path nor writes anything.
        assertNull(AppConfig.backupPath)
        pick("backupPath", Uri.parse(tree))
        assertEquals(tree, AppConfig.backupPath)
        pick("backupPath", Uri.fromFile(dir))
        // A file uri is stored as its path, which the summary shows once the change is applied.
        waitUntil { fragment.findPreference<Preference>("backupPath")!!.summary == dir.path }
        // Picking only the path writes no backup files, so the folder must not exist yet.
        assertFalse(dir.exists())

        appDb.bookDao.insert(Book("b1", "B", 3, 4))
        appDb.bookSourceDao.insert(BookSource("S", "s1"))
        appDb.replaceRuleDao.insert(ReplaceRule(7, "R", "a", "b"))
        pick("backup", Uri.fromFile(dir))
        assertEquals(dir.path, AppConfig.backupPath)
        // Files are written in the background; the closing bracket shows the JSON file is complete
        // before the next step.
        waitUntil { File(dir, "myBookReplaceRule.json").let { it.exists() && it.readText().endsWith("]") } }
        // a backup into a document tree writes over its files of the same names
        appDb.replaceRuleDao.insert(ReplaceRule(8, "T", "c", "d"))
        // Captured after adding rule 8, so the restore must also bring back that rule from the
        // tree backup.
        val backedUp = stored()
        Robolectric.setupContentProvider(TreeProvider::class.java, "t")
        pick("backup", Uri.parse(tree))
        // Writes through the tree land in the same files, so the new rule 'T' appearing proves the
        // files were written over.
        waitUntil { File(dir, "myBookReplaceRule.json").readText().let { it.contains("\"T\"") && it.endsWith("]") } }
        appDb.close()
        // Deleting the database file makes the restore below the only source of the rows compared.
        activity.deleteDatabase("legado.db")
        // appDb is reassigned so the following code reaches the new database.
        appDb = AppDatabase(activity)
        pick("restore", Uri.fromFile(dir))
        assertEquals(backedUp, stored())
    }

    /** Opens the text field's dialog: its text as shown, then closes it. */
    private fun fieldText(key: String): String {
        fragment.findPreference<Preference>(key)!!.performClick()
        // Idles so the dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<EditText>(android.R.id.edit).text.toString().also {
            dialog.dismiss()
            // Idles again so the dismissal finishes before the next preference is clicked.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun textFieldsShowAppConfigsTextsOnceAChangeHasTakenEffect() {
        // Sets this field's text first, so the removal of its key below must clear what the dialog
        // shows.
        fragment.findPreference<EditTextPreference>("otherPreferenceText")!!.text = "old"
        fragment.preferenceManager.sharedPreferences!!.edit().putString("preferenceText", "abc").remove("otherPreferenceText").apply()
        // The change reaches AppConfig only after the preference listener has run, so the test
        // waits for it.
        waitUntil { AppConfig.preferenceText == "abc" }
        assertEquals("abc", fragment.findPreference<Preference>("preferenceText")!!.summary)
        assertEquals("abc", fieldText("preferenceText"))
        // The removed key shows as an empty field, not as the old text.
        assertEquals("", fieldText("otherPreferenceText"))
    }
}
