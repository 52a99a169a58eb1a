package io.legado.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book

/** The books of the shelf, as last read from the database. */
class MainViewModel : ViewModel() {

    /**
     * Read once, when the view model is created; after that, only refresh changes it.
     */
    val booksData = MutableLiveData(appDb.bookDao.all)

    /** Reads the books again from the database; those no longer in it drop out. */
    fun refresh(books: List<Book>) {
        // The given order is kept. Each book is replaced by the database's current copy, and books
        // missing from the database are dropped.
        booksData.value = books.mapNotNull { appDb.bookDao.getBook(it.bookUrl) }
    }
}
