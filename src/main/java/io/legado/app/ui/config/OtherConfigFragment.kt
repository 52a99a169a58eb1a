/*
 * One text view opens the file picker through HandleFileContract; the result goes to the callback
 * given at registration.
 */
package io.legado.app.ui.config

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.room.h_2
import io.legado.app.ui.document.HandleFileContract
import io.manyue.app.release.R

/** Other settings: a picked file's uri is kept in AppSettings. */
class OtherConfigFragment : Fragment(R.layout.fragment_other_config) {

    /**
     * Registered during construction, since the result API needs registration before the fragment
     * is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val pickFile = registerForActivityResult(
        HandleFileContract(), h_2(8) as ActivityResultCallback<HandleFileContract.Result>
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null asks for a file, not a folder.
        view.findViewById<View>(R.id.tv_pick_file).setOnClickListener { pickFile.launch(null) }
    }
}
