package io.legado.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import io.manyue.app.release.R

/**
 * Covers the content while there is nothing to show. state: 0 none, 1 content, 2 empty; only the
 * empty state is visible.
 */
class RefreshLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var state = 0
        private set

    init {
        addView(TextView(context).apply {
            setText(R.string.empty)
            gravity = Gravity.CENTER
        })
        // Starts hidden, with state 0; only changeState(2) makes the empty text show.
        changeState(0)
    }

    fun changeState(state: Int) {
        this.state = state
        // Every state but 2, including an unknown value, hides the layout.
        visibility = if (state == 2) VISIBLE else GONE
    }
}
