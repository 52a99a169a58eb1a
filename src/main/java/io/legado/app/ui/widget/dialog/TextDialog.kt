package io.legado.app.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.manyue.app.release.R

/** Shows a text; mode says how the text is written (1: markdown), and it is shown as written. */
class TextDialog(val text: String, val mode: Int) : DialogFragment() {

    /**
     * mode is not read here: the text is always set as a plain message, and the only button just
     * dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setPositiveButton(R.string.ok, null)
            .create()
}
