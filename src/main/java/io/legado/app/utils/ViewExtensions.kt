package io.legado.app.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

/**
 * Colours the status bar of the activity that shows this view. A window's decor view holds a
 * context of its own, so the activity is looked for from its first child.
 */
fun View.applyStatusBar(color: Int) {
    var context = (if (this is ViewGroup && childCount > 0) getChildAt(0) else this).context
    // The context is unwrapped until an Activity is found. If there is none, no colour is set.
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    (context as? Activity)?.window?.statusBarColor = color
}

fun View.show() {
    visibility = View.VISIBLE
}
