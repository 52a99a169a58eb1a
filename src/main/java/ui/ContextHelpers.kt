@file:JvmName("ContextHelpers")

package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showDialog(dialog: DialogFragment) =
    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
