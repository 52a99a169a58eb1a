/*
 * Reads a book: ReadBook.book holds the book and the view model holds its chapter index and
 * position, and the text is drawn again whenever that position changes. The book is looked up only
 * on first creation; a recreated screen keeps what ReadBook.book and the view model already hold.
 * The screen can open the table of contents and the replace-rule screen, whose results go to
 * adapter objects built from this activity.
 */
package io.legado.app.ui.book.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dispatch.DispatchAdapter
import app.dispatch.ListenerAdapter
import io.legado.app.data.appDb
import io.legado.app.ui.book.toc.TocActivityResult
import io.legado.app.ui.main.my.ReplaceRuleActivity
import io.manyue.app.release.R
import reader.ReadBook

/** Reads the book at the intent's bookUrl: shows where the reading stands. */
@Suppress("UNCHECKED_CAST")
class ReadBookActivity : AppCompatActivity() {

    val viewModel by lazy { ViewModelProvider(this)[ReadBookViewModel::class.java] }
    /**
     * Registered as fields because the result API needs registration before the activity is
     * started.
     */
    private val tocActivity = registerForActivityResult(
        TocActivityResult(), DispatchAdapter(this, 7) as ActivityResultCallback<Pair<Int, Int>?>
    )
    private val replaceActivity = registerForActivityResult(
        StartActivityForResult(), ListenerAdapter(this, 4) as ActivityResultCallback<ActivityResult>
    )
    private lateinit var content: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read_book)
        content = findViewById(R.id.tv_content)
        // Skipped on recreation, so the position that the view model kept is not reset to the one
        // stored in the database.
        if (savedInstanceState == null) {
            // A missing extra or an unknown url sets ReadBook.book to null and clears any earlier
            // book.
            ReadBook.book = intent.getStringExtra("bookUrl")?.let { appDb.bookDao.getBook(it) }
            ReadBook.book?.let { viewModel.durChapter.value = it.durChapterIndex to it.durChapterPos }
        }
        // Observing after the value is set still calls upContent, since LiveData hands its current
        // value to a new observer once it is active.
        viewModel.durChapter.observe(this) { upContent() }
        findViewById<View>(R.id.tv_toc).setOnClickListener { ReadBook.book?.let { tocActivity.launch(it.bookUrl) } }
        findViewById<View>(R.id.tv_replace).setOnClickListener {
            replaceActivity.launch(Intent(this, ReplaceRuleActivity::class.java))
        }
    }

    /** Shows the book's name, chapter and position. */
    fun upContent() {
        // Throws if durChapter has no value; the observer set in onCreate fires only after a value
        // exists.
        val (index, pos) = viewModel.durChapter.value!!
        // The index is zero-based and is shown plus one: index 0 at position 120 prints as chapter
        // 1, position 120; without a book the name is passed as null.
        content.text = getString(R.string.read_position, ReadBook.book?.name, index + 1, pos)
    }
}
