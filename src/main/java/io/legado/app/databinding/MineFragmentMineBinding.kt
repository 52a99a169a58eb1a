/*
 * Binds the mine screen: the root is cast to ScrollView and twelve LinearLayout rows are each
 * looked up once by id in the constructor. Each field's declared type sets the type of its lookup,
 * so a view of another class at one of these ids fails when the binding is built, not later when a
 * click listener is attached.
 */
package io.legado.app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import io.manyue.app.release.R

/** View binding of layout/mine_fragment_mine.xml, written by hand. */
class MineFragmentMineBinding private constructor(private val rootView: ScrollView) : ViewBinding {
    /**
     * Every row below is found the same way, under the same rules, so a new row only needs one
     * more line like these.
     */
    @JvmField val llSetting: LinearLayout = rootView.findViewById(R.id.ll_setting)
    @JvmField val llNotice: LinearLayout = rootView.findViewById(R.id.ll_notice)
    @JvmField val llMidou: LinearLayout = rootView.findViewById(R.id.ll_midou)
    @JvmField val llVipCenter: LinearLayout = rootView.findViewById(R.id.ll_vip_center)
    @JvmField val llWeb: LinearLayout = rootView.findViewById(R.id.ll_web)
    @JvmField val llSource: LinearLayout = rootView.findViewById(R.id.ll_source)
    @JvmField val llUserHelp: LinearLayout = rootView.findViewById(R.id.ll_user_help)
    @JvmField val llMyHomePage: LinearLayout = rootView.findViewById(R.id.ll_my_home_page)
    @JvmField val llYaoQing: LinearLayout = rootView.findViewById(R.id.ll_yao_qing)
    @JvmField val llFeedBack: LinearLayout = rootView.findViewById(R.id.ll_feed_back)
    @JvmField val llTicket: LinearLayout = rootView.findViewById(R.id.ll_ticket)
    @JvmField val llReplace: LinearLayout = rootView.findViewById(R.id.ll_replace)

    /**
     * Returns the ScrollView that was passed to bind.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        /**
         * Throws ClassCastException if the inflated root is not a ScrollView.
         */
        @JvmStatic
        fun bind(rootView: View) = MineFragmentMineBinding(rootView as ScrollView)
    }
}
