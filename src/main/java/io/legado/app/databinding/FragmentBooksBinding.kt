/*
 * Binds the bookshelf layout, whose root is itself the SwipeRefreshLayout, so refreshLayout and
 * getRoot return the same view and only the list is looked up by id.
 */
package io.legado.app.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import io.manyue.app.release.R

/** View binding of layout/fragment_books.xml, written by hand. */
class FragmentBooksBinding private constructor(private val rootView: SwipeRefreshLayout) : ViewBinding {
    @JvmField val refreshLayout: SwipeRefreshLayout = rootView
    @JvmField val rvBookshelf: RecyclerView = rootView.findViewById(R.id.rv_bookshelf)

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        /**
         * The cast throws ClassCastException unless the root is a SwipeRefreshLayout.
         */
        @JvmStatic
        fun bind(rootView: View) = FragmentBooksBinding(rootView as SwipeRefreshLayout)
    }
}
