/*
 * Shows a book's name from the view model's LiveData and opens the reader or the table of contents
 * for it. The book is loaded from the database by the intent's bookUrl only while the view model
 * holds none, so a recreated screen keeps the book it had. The results of both launched screens go
 * to adapter objects built from this activity.
 */
package io.legado.app.ui.book.info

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
import app.dispatch.ResultCallbackAdapter
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.book.toc.TocActivityResult
import io.manyue.app.release.R

/** A book's info (the book at the intent's bookUrl): opens its reader and its table of contents. */
@Suppress("UNCHECKED_CAST")
class BookInfoActivity : AppCompatActivity() {

    /**
     * Lazy, so ViewModelProvider is only asked once the activity exists; the same view model
     * outlives a configuration change.
     */
    val viewModel by lazy { ViewModelProvider(this)[BookInfoViewModel::class.java] }
    /**
     * Both launchers are field initializers because the result API requires registration before
     * the activity is started.
     */
    private val readBookResult = registerForActivityResult(
        StartActivityForResult(), DispatchAdapter(this, 6) as ActivityResultCallback<ActivityResult>
    )
    /**
     * Launched with the book's url; the callback receives a pair of ints or null.
     */
    private val tocActivityResult = registerForActivityResult(
        TocActivityResult(), ResultCallbackAdapter(this, 7) as ActivityResultCallback<Pair<Int, Int>?>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_info)
        val name = findViewById<TextView>(R.id.tv_name)
        viewModel.bookData.observe(this) { name.text = it.name }
        // If bookUrl is null or unknown, bookData stays empty and both click handlers below return
        // without doing anything.
        if (viewModel.bookData.value == null) viewModel.initData(intent.getStringExtra("bookUrl"))
        findViewById<View>(R.id.tv_read).setOnClickListener {
            val book = viewModel.bookData.value ?: return@setOnClickListener
            readBookResult.launch(Intent(this, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl))
        }
        findViewById<View>(R.id.tv_toc).setOnClickListener {
            viewModel.bookData.value?.let { tocActivityResult.launch(it.bookUrl) }
        }
    }
}
