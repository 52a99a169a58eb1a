/*
 * Two text views launch the image picker with different request codes; SelectImageContract hands
 * the code back with the picked uri, so the registered callback can tell the day cover from the
 * night one.
 */
package io.legado.app.ui.config

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.dispatch.ListenerAdapter
import io.legado.app.utils.SelectImageContract
import io.manyue.app.release.R

/** The default book covers: a picked image becomes the day or the night cover. */
@Suppress("UNCHECKED_CAST")
class CoverConfigFragment : Fragment(R.layout.fragment_cover_config) {

    /**
     * These values travel through SelectImageContract and come back in its Result.requestCode;
     * changing one changes what the callback receives.
     */
    @JvmField val coverRequestCode = 111
    @JvmField val darkCoverRequestCode = 112
    private val selectImage = registerForActivityResult(
        SelectImageContract(), ListenerAdapter(this, 5) as ActivityResultCallback<SelectImageContract.Result>
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_cover).setOnClickListener { selectImage.launch(coverRequestCode) }
        view.findViewById<View>(R.id.tv_cover_dark).setOnClickListener { selectImage.launch(darkCoverRequestCode) }
    }
}
