package backup

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import appcontext.appContext
import io.legado.app.data.appDb
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import utils.FileUtils
import java.io.File
import kotlin.coroutines.Continuation

/** The files of a backup, by name: the shelf, the book sources and the replace rules, as a restore reads them. */
private fun backupFiles() = mapOf(
    "myBookShelf.json" to appDb.bookDao.all.map { it.toJson() },
    "myBookSource.json" to appDb.bookSourceDao.all.map { it.toJson() },
    "myBookReplaceRule.json" to appDb.replaceRuleDao.all.map { it.toJson() }
).mapValues { JSONArray(it.value).toString() }

/** Writes the backup into the folder at path. */
class PathBackupTask(private val path: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // mkdirs also creates any missing parent folders and leaves an existing folder as it is.
        val dir = File(path).apply { mkdirs() }
        // Each file is rewritten whole, and its name must match the name a restore reads.
        backupFiles().forEach { (name, json) -> FileUtils.getFile(dir, name).writeText(json) }
    }
}

/** Writes the backup into the document tree at uri, over the files of the same names. */
class UriBackupTask(private val uri: Uri, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dir = DocumentFile.fromTreeUri(appContext, uri)!!
        // The found document is reused, so each name keeps a single file in the tree.
        backupFiles().forEach { (name, json) ->
            val doc = dir.findFile(name) ?: dir.createFile("application/json", name)!!
            // Mode "wt" truncates the existing document, so a shorter backup leaves no tail of the
            // old one.
            appContext.contentResolver.openOutputStream(doc.uri, "wt")!!.use { it.write(json.toByteArray()) }
        }
    }
}
