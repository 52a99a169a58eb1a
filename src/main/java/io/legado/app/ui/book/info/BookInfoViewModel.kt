package io.legado.app.ui.book.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book

class BookInfoViewModel : ViewModel() {

    @JvmField val bookData = MutableLiveData<Book>()

    /** Whether the book has been read again since the screen opened. */
    @JvmField var refreshed = false

    fun initData(bookUrl: String?) {
        // A null url or an unknown book leaves bookData as it was.
        bookUrl?.let { appDb.bookDao.getBook(it) }?.let { bookData.value = it }
    }

    /** Reads the book at bookUrl, or else the shown one, again from the database; once unless force. */
    fun refresh(force: Boolean, bookUrl: String?) {
        // refreshed stays true once set, so any later reread needs force.
        if (refreshed && !force) return
        refreshed = true
        initData(bookUrl ?: bookData.value?.bookUrl)
    }
}
