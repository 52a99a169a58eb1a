/*
 * Reads a JSON array of book sources from the content URI in its arguments, lists their names and
 * stores all of them when OK is pressed. Any failure to open, read or parse the file is shown as
 * the dialog's message instead. Closing the dialog can also finish the host activity.
 */
package io.legado.app.ui.association

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.manyue.app.release.R

/** Lists the book sources of the file at source; OK imports them. */
class ImportBookSourceDialog() : DialogFragment() {

    /**
     * The values go into arguments because the framework recreates the fragment through the empty
     * constructor, and fields set only by this constructor would be lost.
     */
    constructor(source: String, finishOnDismiss: Boolean) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.import_book_source)
        val sources = try {
            val uri = Uri.parse(requireArguments().getString("source"))
            // use closes the stream; a null stream fails the !! and is caught below like any parse
            // error.
            val json = requireContext().contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
            BookSource.fromJsonArray(json).getOrThrow()
        } catch (e: Exception) {
            // This dialog has only the title and the error text, with no OK button, so nothing can
            // be imported.
            return builder.setMessage(e.localizedMessage).create()
        }
        // The names are passed without a click listener; only the positive button stores the
        // sources, all in one call.
        return builder.setItems(sources.map { it.bookSourceName }.toTypedArray(), null)
            .setPositiveButton(R.string.ok) { _, _ -> appDb.bookSourceDao.insert(*sources.toTypedArray()) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is checked for null because the fragment may already be detached when the
        // dialog is dismissed.
        if (requireArguments().getBoolean("finishOnDismiss")) activity?.finish()
    }
}
