/*
 * Drives the book info, reader and bookshelf screens under Robolectric against the app database,
 * checking that each reloads its book only when the screen it started returns the right result.
 * Each test starts from a book 'u1' named 'A' and later inserts a book with the same url and
 * another name, so a name that changes on screen shows that a reload read the database again.
 * Results are fed back through returnResult, and the database is closed after each test.
 */
package io.legado.app.ui

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.click
import io.legado.app.returnResult
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.main.bookshelf.style1.books.BooksFragment
import io.legado.app.waitUntil
import io.manyue.app.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookScreensTest {

    /**
     * Every screen finds its book through this url extra, which matches the book inserted before
     * each test.
     */
    private val bookIntent = Intent().putExtra("bookUrl", "u1")

    @Before
    fun addBook() = appDb.bookDao.insert(Book("u1", "A"))

    @After
    fun closeDb() = appDb.close()

    private fun bookInfo() = buildActivity(BookInfoActivity::class.java, bookIntent).setup().get()

    @Test
    fun bookInfoReloadsTheBookOnlyAfterAnOkReturn() {
        val activity = bookInfo()
        // Inserting under the same url lets later reads return 'B', so the assertions can tell a
        // fresh read from the loaded 'A'.
        appDb.bookDao.insert(Book("u1", "B"))
        click(activity, R.id.tv_read)
        returnResult(activity, RESULT_CANCELED)
        // A cancelled return must leave the loaded book as it was.
        assertEquals("A", activity.viewModel.bookData.value!!.name)
        click(activity, R.id.tv_read)
        returnResult(activity, RESULT_OK)
        // Checks the view rather than the view model, so the reload must also have reached the
        // screen.
        assertEquals("B", activity.findViewById<TextView>(R.id.tv_name).text)
    }

    @Test
    fun bookInfoStoresTheChapterChosenInTheToc() {
        val activity = bookInfo()
        click(activity, R.id.tv_toc)
        returnResult(activity, RESULT_OK, Intent().putExtra("index", 3).putExtra("chapterPos", 40))
        // The chapter is stored asynchronously, so the test waits for the stored index before
        // checking the position.
        waitUntil { appDb.bookDao.getBook("u1")!!.durChapterIndex == 3 }
        assertEquals(40, appDb.bookDao.getBook("u1")!!.durChapterPos)
        assertEquals(3, activity.viewModel.bookData.value!!.durChapterIndex)
        // Choosing a chapter must not count as the refresh that a cancelled return with no chapter
        // triggers.
        assertFalse(activity.viewModel.refreshed)
    }

    @Test
    fun bookInfoWithNoChapterRefreshesOnce() {
        val activity = bookInfo()
        appDb.bookDao.insert(Book("u1", "B"))
        click(activity, R.id.tv_toc)
        returnResult(activity, RESULT_CANCELED)
        assertTrue(activity.viewModel.refreshed)
        assertEquals("B", activity.viewModel.bookData.value!!.name)
        appDb.bookDao.insert(Book("u1", "C"))
        click(activity, R.id.tv_toc)
        returnResult(activity, RESULT_CANCELED)
        // A second cancelled return must not refresh again, so the name stays 'B' although the row
        // now holds 'C'.
        assertEquals("B", activity.viewModel.bookData.value!!.name)
    }

    @Test
    fun readerJumpsToTheTocChapterAndReloadsAfterAnOkReturn() {
        val activity = buildActivity(ReadBookActivity::class.java, bookIntent).setup().get()
        val content = activity.findViewById<TextView>(R.id.tv_content)
        click(activity, R.id.tv_toc)
        returnResult(activity, RESULT_CANCELED)
        // A cancelled table of contents keeps the start position, index 0 at position 0.
        assertEquals(0 to 0, activity.viewModel.durChapter.value)
        click(activity, R.id.tv_toc)
        returnResult(activity, RESULT_OK, Intent().putExtra("index", 2).putExtra("chapterPos", 7))
        assertEquals(2 to 7, activity.viewModel.durChapter.value)
        // Chapter index 2 appears as 3 in the text, with the book name first and the position 7
        // last.
        assertEquals("A 第3章 7", content.text)

        appDb.bookDao.insert(Book("u1", "B"))
        click(activity, R.id.tv_replace)
        returnResult(activity, RESULT_CANCELED)
        // The short pause gives any reload started by mistake time to change the text before it is
        // checked.
        Thread.sleep(50)
        assertEquals("A 第3章 7", content.text)
        click(activity, R.id.tv_replace)
        returnResult(activity, RESULT_OK)
        // The reload after OK is asynchronous, so the test polls until the text shows the new
        // name.
        waitUntil { content.text == "B 第3章 7" }
    }

    @Test
    fun pullingTheBookshelfDownStopsTheSpinnerAndReadsTheBooksAgain() {
        val activity = buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
        assertEquals(listOf("A"), fragment.adapter.items.map { it.name })
        appDb.bookDao.insert(Book("u1", "B"))
        val layout = fragment.binding.refreshLayout
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Fifteen moves from 100 to 1500 pixels drag the list far down, so the layout is
        // refreshing once the finger lifts.
        for (y in 100..1500 step 100) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1500f)
        assertTrue(layout.isRefreshing)
        // The spinner tells its listener once its animation is drawn, which Robolectric does not do.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        // mListener is private, so reflection is needed to call it as the finished animation
        // would.
        listener.isAccessible = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener must reload the shelf and stop the spinner, so both the new name and the
        // stopped spinner are checked.
        assertEquals(listOf("B"), fragment.adapter.items.map { it.name })
        assertFalse(layout.isRefreshing)
    }
}
