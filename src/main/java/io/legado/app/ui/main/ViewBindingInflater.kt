/*
 * Serves as the lazy initializer for an ActivityFindBookBinding: each call inflates
 * activity_find_book with no parent, binds it, and sets it as content only when setContentView is
 * true.
 */
package io.legado.app.ui.main

import androidx.core.app.ComponentActivity
import io.legado.app.databinding.ActivityFindBookBinding
import io.manyue.app.release.R

class ViewBindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
): () -> ActivityFindBookBinding {
    override fun invoke(): ActivityFindBookBinding {
        val inflater = activity.layoutInflater
        val rootView = inflater.inflate(R.layout.activity_find_book, null, false)
        return ActivityFindBookBinding.bind(rootView).also {
            if (setContentView) activity.setContentView(it.root)
        }
    }
}
