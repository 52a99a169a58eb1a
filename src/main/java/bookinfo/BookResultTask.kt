package bookinfo

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.ui.book.info.BookInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores the chapter and position chosen in the table of contents on the book, then shows it. */
class BookResultTask(
    private val activity: BookInfoActivity,
    private val book: Book,
    private val chapter: Pair<Int, Int>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The book is changed in place, so the object that is shown already carries the new
        // position.
        book.durChapterIndex = chapter.first
        book.durChapterPos = chapter.second
        // Only the write runs on IO; the LiveData setValue below must stay on the main thread.
        withContext(Dispatchers.IO) { appDb.bookDao.insert(book) }
        activity.viewModel.bookData.value = book
    }
}
