/*
 * Tests two group screens, BookGroup and BookGroup1, that split a list of explore entries into
 * tabbed pages. The list goes into TempData.map under 'book' before the screen is built, with a
 * leading '-' marking a header; each header followed by at least one item becomes a tab named
 * after it, and items before the first header join the first group. The tests read the result back
 * from the pager's adapter, and also check the empty view, the light or dark theme chosen from the
 * stored background color, and the indicator color.
 */
package io.legado.app.ui.main.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.nshmura.recyclertablayout.RecyclerTabLayout
import io.legado.app.data.entities.rule.ExploreKind
import io.legado.app.ui.RefreshLayout
import io.legado.app.ui.main.BookGroup1
import io.manyue.app.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.TempData
import theme.ThemeConfig

@RunWith(RobolectricTestRunner::class)
class BookGroupTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Entries "-name" are group headers (empty url); the others are items. */
    private fun open(screen: Class<out AppCompatActivity>, vararg entries: String?): Activity = start(screen, *entries).get()

    private fun start(screen: Class<out AppCompatActivity>, vararg entries: String?): ActivityController<out AppCompatActivity> {
        // With no entries TempData is left untouched.
        if (entries.isNotEmpty()) {
            TempData.map["book"] = entries.mapTo(ArrayList()) {
                // A header gets its name without the dash and an empty url; an item's url is its
                // name after a slash, so 'a' gets url '/a'.
                if (it!!.startsWith("-")) ExploreKind(it.drop(1), "") else ExploreKind(it, "/$it")
            }
        }
        val intent = Intent(context, screen)
            .putExtra("booksourceUrl", "https://source.example")
            .putExtra("bookname", "全部")
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** The tabs the user sees, each with the titles its page lists. */
    private fun pages(activity: Activity): Map<String, List<String>> {
        val pager = activity.findViewById<ViewPager>(R.id.tab_vp)
        val adapter = pager.adapter as TabFragmentPageAdapter
        return (0 until adapter.count).associate { i ->
            val list = adapter.getItem(i).requireView() as ListView
            // Keys are tab titles, so two tabs with the same title would collapse into one map
            // entry, the later one winning.
            adapter.getPageTitle(i).toString() to (0 until list.count).map { list.adapter.getItem(it).toString() }
        }
    }

    @Test
    fun headersGroupTheEntriesIntoTabs() {
        for (screen in listOf(BookGroup::class.java, BookGroup1::class.java)) {
            val activity = open(screen, "-H1", "a", "b", "-H2", "c")
            assertEquals(mapOf("H1" to listOf("a", "b"), "H2" to listOf("c")), pages(activity))
            val tabs = activity.findViewById<RecyclerTabLayout>(R.id.tab_tl_indicator)
            // The tab layout's first child holds the tabs; clicking the second must move the pager
            // to page 1.
            val strip = tabs.getChildAt(0) as android.view.ViewGroup
            strip.getChildAt(1).performClick()
            assertEquals(1, activity.findViewById<ViewPager>(R.id.tab_vp).currentItem)
        }
    }

    @Test
    fun groupingRules() {
        for (screen in listOf(BookGroup::class.java, BookGroup1::class.java)) {
            // two headers in a row: the first one has no page
            assertEquals(mapOf("H2" to listOf("a")), pages(open(screen, "-H1", "-H2", "a")))
            // a header with no items after it has no page
            assertEquals(mapOf("H1" to listOf("a")), pages(open(screen, "-H1", "a", "-H2")))
            // items before the first header join the first group
            assertEquals(mapOf("H1" to listOf("a", "b")), pages(open(screen, "a", "-H1", "b")))
            // no header at all: one tab named after the book
            assertEquals(mapOf("全部" to listOf("a", "b")), pages(open(screen, "a", "b")))
        }
    }

    @Test
    fun withoutAListTheEmptyViewShows() {
        val activity = open(BookGroup::class.java)
        val loading = activity.findViewById<RefreshLayout>(R.id.loading)
        assertEquals(2, loading.state)
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(emptyMap<String, List<String>>(), pages(activity))
        // a recreated screen rebuilds its pages' fragments and, its list gone, shows the empty view
        for (screen in listOf(BookGroup::class.java, BookGroup1::class.java)) {
            assertEquals(2, start(screen, "-H1", "a").recreate().get().findViewById<RefreshLayout>(R.id.loading).state)
        }
    }

    private fun isLightTheme(activity: Activity): Boolean {
        val value = TypedValue()
        activity.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true)
        // isLightTheme resolves to a boolean whose data is nonzero when it is true.
        return value.data != 0
    }

    @Test
    fun themeFollowsTheBackgroundLuminanceAndUpFinishes() {
        val light = open(BookGroup::class.java, "a")
        assertTrue(isLightTheme(light))
        // In the light theme the status bar takes the primary color.
        assertEquals(ThemeConfig.primaryColor(light), light.window.statusBarColor)
        for (screen in listOf(light, open(BookGroup1::class.java, "a"))) {
            // android.R.id.home is the action bar's up button.
            shadowOf(screen).clickMenuItem(android.R.id.home)
            assertTrue(screen.isFinishing)
        }

        context.getSharedPreferences("app_themes", Context.MODE_PRIVATE).edit()
            .putInt("background_color", Color.BLACK).commit()
        // Black has low luminance, so the theme must turn dark.
        assertFalse(isLightTheme(open(BookGroup::class.java, "a")))
    }

    @Test
    fun bookGroup1IndicatorUsesTheAccentPreferenceElseTheThemeAccent() {
        fun indicator() = open(BookGroup1::class.java, "a")
            .findViewById<RecyclerTabLayout>(R.id.tab_tl_indicator).indicatorColor
        val value = TypedValue()
        // Opened only to read the theme's accent attribute, whose color resource is then resolved
        // through the context.
        open(BookGroup1::class.java).theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        assertEquals(context.getColor(value.resourceId), indicator())

        context.getSharedPreferences("app_themes", Context.MODE_PRIVATE).edit()
            .putInt("accent_color", 0xFF123456.toInt()).commit()
        assertEquals(0xFF123456.toInt(), indicator())
    }
}
