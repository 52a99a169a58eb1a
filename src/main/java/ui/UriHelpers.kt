@file:JvmName("UriHelpers")

package ui

import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.InputStream

/** Reads the content at uri, handing its stream to success. */
fun Fragment.readUri(uri: Uri, success: (InputStream) -> Unit) {
    // If the provider returns no stream, success is not called; use closes the stream after
    // success.
    requireContext().contentResolver.openInputStream(uri)?.use(success)
}
