/*
 * Opens the system document picker, or the folder picker when the intent's dir extra is true, as
 * soon as it is created. Both launchers report to the same registered callback, and deliverResult
 * returns the chosen data with RESULT_OK and closes the activity.
 */
package io.legado.app.ui.document

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.ListenerAdapter

/** Lets the user pick a file (or a folder) in the system's document picker, and hands its uri to the caller. */
@Suppress("UNCHECKED_CAST")
class HandleFileActivity : AppCompatActivity() {

    private val openDocument = registerForActivityResult(
        OpenDocument(), ListenerAdapter(this, 0) as ActivityResultCallback<Uri?>
    )
    private val openTree = registerForActivityResult(
        OpenDocumentTree(), ListenerAdapter(this, 0) as ActivityResultCallback<Uri?>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the picker is already showing and its result still arrives, so launching
        // again would open a second one.
        if (savedInstanceState != null) return
        if (intent.getBooleanExtra("dir", false)) openTree.launch(null) else openDocument.launch(arrayOf("*/*"))
    }

    fun deliverResult(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }
}
