package io.legado.app.ui.browser

import android.content.Context
import androidx.lifecycle.ViewModel
import appcontext.appContext

class WebViewModel : ViewModel() {

    /** Keeps the file picked for the page at url. */
    fun store(url: String, fileUri: String) {
        // apply writes in the background; a second pick for the same url replaces the first.
        appContext.getSharedPreferences("web_files", Context.MODE_PRIVATE).edit().putString(url, fileUri).apply()
    }
}
