package io.legado.app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource

/** The app's database, opened by the app as it starts. */
lateinit var appDb: AppDatabase

class AppDatabase(context: Context) : SQLiteOpenHelper(context, "legado.db", null, 1) {
    val bookDao = BookDao(this)
    val bookSourceDao = BookSourceDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE books (bookUrl TEXT PRIMARY KEY, name TEXT NOT NULL," +
                " durChapterIndex INTEGER NOT NULL, durChapterPos INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE book_sources (bookSourceUrl TEXT PRIMARY KEY, bookSourceName TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

class BookDao(private val helper: SQLiteOpenHelper) {

    val all: List<Book> get() = query(null)

    fun getBook(bookUrl: String): Book? = query(bookUrl).firstOrNull()

    /** Stores the books, each in place of the one with its url. */
    fun insert(vararg books: Book) = books.forEach {
        val values = ContentValues()
        values.put("bookUrl", it.bookUrl)
        values.put("name", it.name)
        values.put("durChapterIndex", it.durChapterIndex)
        values.put("durChapterPos", it.durChapterPos)
        helper.writableDatabase.insertWithOnConflict("books", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun query(bookUrl: String?): List<Book> = helper.readableDatabase.query(
        "books", arrayOf("bookUrl", "name", "durChapterIndex", "durChapterPos"),
        bookUrl?.let { "bookUrl = ?" }, bookUrl?.let { arrayOf(it) }, null, null, null
    ).use { c ->
        generateSequence { if (c.moveToNext()) Book(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3)) else null }
            .toList()
    }
}

class BookSourceDao(private val helper: SQLiteOpenHelper) {

    /** Stores the sources, each in place of the one with its url. */
    fun insert(vararg sources: BookSource) = sources.forEach {
        val values = ContentValues()
        values.put("bookSourceUrl", it.bookSourceUrl)
        values.put("bookSourceName", it.bookSourceName)
        helper.writableDatabase.insertWithOnConflict("book_sources", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
