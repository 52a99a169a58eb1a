package io.legado.app.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** Colours the status bar of the activity that shows this view. */
fun View.applyStatusBar(color: Int) {
    var context = context
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    (context as? Activity)?.window?.statusBarColor = color
}

fun View.show() {
    visibility = View.VISIBLE
}
