/*
 * Holds the views of the find-book screen; bind casts the root to LinearLayout, which throws if it
 * is another type, and the constructor then looks up each child once by id.
 */
package io.legado.app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.nshmura.recyclertablayout.RecyclerTabLayout
import io.legado.app.ui.RefreshLayout
import io.manyue.app.release.R

/** View binding of layout/activity_find_book.xml, written by hand. */
class ActivityFindBookBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /**
     * Found once in the constructor, so these fields keep pointing at the same views for the
     * binding's whole life.
     */
    @JvmField val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    @JvmField val tabTlIndicator: RecyclerTabLayout = rootView.findViewById(R.id.tab_tl_indicator)
    @JvmField val loading: RefreshLayout = rootView.findViewById(R.id.loading)
    @JvmField val tabVp: ViewPager = rootView.findViewById(R.id.tab_vp)

    /**
     * Returns the same view that was passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = ActivityFindBookBinding(rootView as LinearLayout)
    }
}
