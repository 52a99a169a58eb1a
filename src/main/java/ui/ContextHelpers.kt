@file:JvmName("ContextHelpers")

package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

/**
 * The tag is the dialog's class name, so every dialog of one class shares the same tag.
 */
fun FragmentActivity.showDialog(dialog: DialogFragment) =
    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)

/** The default preferences' text under key; bit 2 of mask takes null for defValue. */
fun Fragment.readPreference(key: String, defValue: String?, mask: Int): String? =
    PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, if (mask and 2 != 0) null else defValue)
