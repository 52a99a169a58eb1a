/*
 * Builds a tabbed explore screen from ExploreKind entries handed over through TempData under
 * "book". Each entry with an empty url starts a group titled by it. Later entries with a url are
 * collected into that group, and tabMap links each title to its list. Every non-empty group
 * becomes one FindBook1Fragment in a pager adapter, whose tabs drive the indicator. With no header
 * entries, a single tab named after the bookname extra holds every entry.
 */
package io.legado.app.ui.main

import android.graphics.Color
import android.os.Bundle
import androidx.transition.R
import shared.ExploreItem
import shared.TempData
import io.legado.app.base.BaseActivity
import io.legado.app.data.entities.rule.ExploreKind
import io.legado.app.databinding.ActivityFindBookBinding
import io.legado.app.ui.main.explore.FindBook1Fragment
import io.legado.app.ui.main.explore.TabFragmentPageAdapter
import kotlin.LazyThreadSafetyMode

class BookGroup1:BaseActivity<ActivityFindBookBinding>(){
    /**
     * The inflater is told false, so it only inflates and binds and does not call setContentView
     * itself.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewBindingInflater(this, false))
    var exploreKinds: MutableList<ExploreItem> = mutableListOf()
    var tabTitles: MutableList<String> = mutableListOf()
    var tabMap: MutableMap<String, MutableList<ExploreItem>> = mutableMapOf()
    var bookName = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val viewHash = TempData.map
        // Removing the entry after reading hands the list over once; a later pass finds null and
        // takes the state-2 branch.
        val tempArray = viewHash["book"] as ArrayList<ExploreKind>?
        TempData.map.remove("book")
        val booksourceUrl = intent.getStringExtra("booksourceUrl").toString()
        //分组列表
        var tabtitle: MutableList<String> = mutableListOf()
        //待添加数据
        var zanshiList = mutableListOf<ExploreItem>()
        //二维数组
        var erweiList = mutableListOf<MutableList<ExploreItem>>()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tabTlIndicator.run {
            val sp = getSharedPreferences("app_themes", MODE_PRIVATE)
            var color = Color.parseColor("#263238")
            // Reads colorAccent from the current theme, keeping the fixed fallback if it cannot be
            // resolved. Recycling in finally returns the TypedArray even when getColor throws, and
            // a stored accent_color preference overrides both.
            val a = theme.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
            try {
                color = a.getColor(0, color)
            } catch (ignored: Exception) {
            } finally {
                a.recycle()
            }
            setIndicatorColor(sp.getInt("accent_color", color))
        }
        bookName = intent.getStringExtra("bookname").toString()
        if (tempArray != null) {
            if (binding.loading.state == 0) {
                binding.loading.changeState(1)
            }
            var tag: String? = ""
            // A header flushes the pending urls only once an earlier header exists, so items
            // before the first header join the first group. Example: [A, H1, B, H2, C] gives
            // titles [H1, H2] and groups [[A, B], [C]]; two headers in a row flush an empty group.
            tempArray.forEachIndexed { _, ex ->

                if (ex.url != "") {
                    zanshiList.add(ExploreItem(ex.title, ex.url.toString()))
                }
                else{
                    tabTitles.add(ex.title)
                    if (tag != ""){
                        erweiList.add(zanshiList.toMutableList())
                        zanshiList.clear()
                    }
                    tag = ex.title
                    tabtitle.add(ex.title)
                }
            }
            if (zanshiList.isNotEmpty()){
                val ll = zanshiList.toMutableList()
                if (ll.isNotEmpty()){
                    erweiList.add(ll)
                    zanshiList.clear()
                }
            }

        } else if (tempArray == null) {
            if (binding.loading.state != 2) {
                binding.loading.changeState(2)
            }
        }
        // Titles and groups are paired by index up to the shorter list, so a trailing header with
        // no items gets no entry, and a repeated title keeps the later group.
        val mapsize = if (tabtitle.size > erweiList.size) erweiList.size else tabtitle.size
        for (i in 0 until mapsize) {
            tabMap[tabtitle[i]] = erweiList[i]
        }
        //生成排在首位的综合分组
        if (tabTitles.isEmpty()) {
            tabTitles.add(bookName)
            if (tempArray != null) {
                tempArray.forEachIndexed { _, ex ->
                    exploreKinds.add(ExploreItem(ex.title, ex.url.toString()))
                }
            }
            tabMap[bookName] = exploreKinds
        }
        //初始化viewpager
        val adapter = TabFragmentPageAdapter(supportFragmentManager)
        tabTitles.forEachIndexed { index,_ ->
            if (tabMap[tabTitles[index]] != null && tabMap[tabTitles[index]] !!.isNotEmpty()){
                val fragment =
                    FindBook1Fragment(tabMap[tabTitles[index]] as ArrayList<ExploreItem>, booksourceUrl)
                adapter.addFragment(fragment, tabTitles[index])
            }
        }
        binding.tabVp.run {
            setAdapter(adapter)
            offscreenPageLimit = 3
        }
        binding.tabTlIndicator.setUpWithViewPager(binding.tabVp)
    }
}
