package reader

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.ui.book.read.ReadBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The book that the reader shows, shared by its screen and its tasks. */
object ReadBook {
    var book: Book? = null
}

/** Reads the open book again from the database, as the rules that shape it have changed. */
class ViewModelTask(completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays null when no book is open; becomes null if the book is no longer in the database.
        ReadBook.book = ReadBook.book?.let { appDb.bookDao.getBook(it.bookUrl) }
    }
}

/** Refreshes the reader once its task has succeeded. */
class SuccessTask(
    private val refresher: () -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope, Any?) -> Unit {

    /**
     * The task's result is ignored; success only triggers the refresh.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = refresher()
}

/** Shows the reader's content again. */
class ActivityRefresher(private val activity: ReadBookActivity) : () -> Unit {

    override fun invoke() = activity.upContent()
}
