/*
 * Shows a dialog in the fragment's child fragment manager, tagged with the dialog class's simple
 * name.
 */
package helpers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object DialogHelper {
    fun showDialogFragment(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog::class.java.simpleName)
    }
}
