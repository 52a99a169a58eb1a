package config

import android.net.Uri
import androidx.fragment.app.Fragment
import helpers.PrefHelper
import java.io.File
import java.io.InputStream

/** Keeps the image picked at uri as a file of the app, its path in the preferences under key. */
class CoverImageCallback(
    private val fragment: Fragment,
    private val uri: Uri,
    private val key: String
) : (InputStream) -> Unit {

    override fun invoke(input: InputStream) {
        val context = fragment.requireContext()
        // For example, key "bg" with last segment "img/b.jpg" gives covers/bg-b.jpg; picking the
        // same image again overwrites that file.
        val file = File(context.filesDir, "covers/$key-${uri.lastPathSegment?.substringAfterLast('/')}")
        file.parentFile!!.mkdirs()
        file.outputStream().use { input.copyTo(it) }
        PrefHelper.putPrefString(context, key, file.path)
    }
}
