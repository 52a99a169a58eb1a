/*
 * Shows the grouped explore tabs of BookGroup1 on a plain AppCompatActivity, finding views by id
 * instead of through a binding. onCreate first picks a light or dark theme from the background
 * colour. It then reads and removes the "book" list from TempData, groups it under header entries,
 * and maps titles to groups. Those groups fill a ViewPager whose tabs come from a
 * RecyclerTabLayout. The toolbar's home button is routed to onBackPressed.
 */
package io.legado.app.ui.main.explore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import com.nshmura.recyclertablayout.RecyclerTabLayout
import shared.ExploreItem
import shared.TempData
import io.legado.app.data.entities.rule.ExploreKind
import io.legado.app.ui.RefreshLayout
import io.legado.app.utils.applyStatusBar
import io.manyue.app.release.R
import theme.ThemeColors
import theme.ThemeConfig

class BookGroup : AppCompatActivity(){
    var tabLayout: RecyclerTabLayout? = null
    var toolbar: Toolbar? = null
    var loadingLayout: RefreshLayout? = null
    var viewPager: ViewPager? = null
    var exploreKinds: MutableList<ExploreItem> = mutableListOf<ExploreItem>()
    var tabTitles: MutableList<String> = mutableListOf<String>()
    var tabMap: MutableMap<String, MutableList<ExploreItem>> = mutableMapOf()
    var bookName = ""
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme has to be set before super.onCreate and setContentView to reach the inflated
        // views. Luminance of 0.5 or more counts as light, so white at 1.0 picks AppTheme_Light
        // and black at 0.0 picks AppTheme_Dark.
        if (ColorUtils.calculateLuminance(ThemeConfig.backgroundColor(this)) >= 0.5) {
            setTheme(R.style.AppTheme_Light)
        }else{
            setTheme(R.style.AppTheme_Dark)
        }
        window.decorView.applyStatusBar(ThemeConfig.primaryColor(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_book)
        val viewHash = TempData.map
        val tempArray = viewHash["book"] as ArrayList<ExploreKind>?
        TempData.map.remove("book")
        val booksourceUrl = intent.getStringExtra("booksourceUrl").toString()
        //分组列表
        var tabtitle: MutableList<String> = mutableListOf()
        //待添加数据
        var zanshiList = mutableListOf<ExploreItem>()
        //二维数组
        var erweiList = mutableListOf<MutableList<ExploreItem>>()
        tabLayout = findViewById(R.id.tab_tl_indicator)
        toolbar = findViewById(R.id.toolbar)
        loadingLayout = findViewById(R.id.loading)

        setSupportActionBar(toolbar)
        // These !! calls require the layout to provide the toolbar and tab indicator ids;
        // otherwise a NullPointerException is thrown here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(ThemeColors.background(this))
        tabLayout!!.setIndicatorColor(ThemeColors.accent(this))
        viewPager = findViewById(R.id.tab_vp)
        bookName = intent.getStringExtra("bookname").toString()
        if (tempArray != null) {
            // The loading layout is optional here: state 0 moves to 1 when data exists, and any
            // state but 2 moves to 2 when it is missing.
            if (loadingLayout != null && loadingLayout!!.state == 0) {
                loadingLayout!!.changeState(1)
            }
            var tag: String? = ""
            // Entries with a url collect until the next header flushes them, once a first header
            // has been seen; the batch left after the loop forms the last group.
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
            if (loadingLayout != null && loadingLayout!!.state != 2) {
                loadingLayout!!.changeState(2)
            }
        }
        val mapsize = if (tabtitle.size > erweiList.size) erweiList.size else tabtitle.size
        // Pairs titles with groups by index; with mapsize 0 the range 0..-1 is empty and nothing
        // is mapped.
        for (i in 0..mapsize - 1) {
            tabMap.put(tabtitle[i], erweiList[i])
        }
        //生成排在首位的综合分组
        if (tabTitles.isEmpty()) {
            tabTitles.add(bookName)
            if (tempArray != null) {
                tempArray.forEachIndexed { _, ex ->
                    exploreKinds.add(ExploreItem(ex.title, ex.url.toString()))
                }
            }
            tabMap.put(bookName, exploreKinds)
        }
        //初始化viewpager
        val adapter = TabFragmentPageAdapter(supportFragmentManager)
        // tabTitles cannot be empty here because the fallback adds bookName, so 0..size covers at
        // least one index.
        val size = tabTitles.size - 1
        for (i in 0..size) {
            if (tabMap[tabTitles[i]] != null && tabMap[tabTitles[i]] !!.isNotEmpty()){
                val fragment =
                    FindBook1Fragment(tabMap[tabTitles[i]] as ArrayList<ExploreItem>, booksourceUrl)
                adapter.addFragment(fragment, tabTitles[i])
            }
        }
        viewPager!!.setAdapter(adapter)
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        viewPager!!.setOffscreenPageLimit(3)
        tabLayout!!.setUpWithViewPager(viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow is handled like the back key and consumes the event; other
            // items go to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
