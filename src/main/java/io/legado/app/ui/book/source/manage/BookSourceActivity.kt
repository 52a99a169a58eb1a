/*
 * Shows a single text view; tapping it opens the file picker through HandleFileContract, and the
 * result goes to the callback passed at registration.
 */
package io.legado.app.ui.book.source.manage

import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.ResultCallbackAdapter
import io.legado.app.ui.document.HandleFileContract
import io.manyue.app.release.R

/** The book sources: imports those of a local file. */
@Suppress("UNCHECKED_CAST")
class BookSourceActivity : AppCompatActivity() {

    /**
     * Registered while the field is initialised, before the activity starts, as the result API
     * requires; launching with null picks a file rather than a folder.
     */
    private val importDoc = registerForActivityResult(
        HandleFileContract(), ResultCallbackAdapter(this, 0) as ActivityResultCallback<HandleFileContract.Result>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.import_local)
            setOnClickListener { importDoc.launch(null) }
        })
    }
}
