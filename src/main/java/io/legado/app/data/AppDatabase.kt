package io.legado.app.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.content.contentValuesOf
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.ReplaceRule

/** The app's database, opened by the app as it starts. */
lateinit var appDb: AppDatabase

/**
 * Version 1: onCreate builds the schema on the first open of a new database file.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "legado.db", null, 1) {
    val bookDao = BookDao(this)
    val bookSourceDao = BookSourceDao(this)
    val replaceRuleDao = ReplaceRuleDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // bookUrl is the key, so each url holds at most one row; the position columns reject NULL,
        // and Book's Int fields always supply a value for them.
        db.execSQL(
            "CREATE TABLE books (bookUrl TEXT PRIMARY KEY, name TEXT NOT NULL," +
                " durChapterIndex INTEGER NOT NULL, durChapterPos INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE book_sources (bookSourceUrl TEXT PRIMARY KEY, bookSourceName TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE replace_rules (id INTEGER PRIMARY KEY, name TEXT NOT NULL, pattern TEXT NOT NULL," +
                " replacement TEXT NOT NULL)"
        )
    }

    /**
     * Does nothing, so raising the version leaves the existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

class BookDao(private val helper: SQLiteOpenHelper) {

    val all: List<Book> get() = query(null)

    /**
     * The primary key allows at most one match, so firstOrNull gives the book or null.
     */
    fun getBook(bookUrl: String): Book? = query(bookUrl).firstOrNull()

    /** Stores the books, each in place of the one with its url. */
    fun insert(vararg books: Book) = books.forEach {
        val values = contentValuesOf(
            "bookUrl" to it.bookUrl, "name" to it.name,
            "durChapterIndex" to it.durChapterIndex, "durChapterPos" to it.durChapterPos
        )
        // CONFLICT_REPLACE removes the row with the same bookUrl and inserts anew; each book is
        // written in its own statement, outside any transaction.
        helper.writableDatabase.insertWithOnConflict("books", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * A null bookUrl gives no selection and so returns every row.
     */
    private fun query(bookUrl: String?): List<Book> = helper.rows(
        "books", arrayOf("bookUrl", "name", "durChapterIndex", "durChapterPos"),
        bookUrl?.let { "bookUrl = ?" }, bookUrl?.let { arrayOf(it) }
    ) { Book(it.getString(0), it.getString(1), it.getInt(2), it.getInt(3)) }
}

class BookSourceDao(private val helper: SQLiteOpenHelper) {

    /** Stores the sources, each in place of the one with its url. */
    fun insert(vararg sources: BookSource) = sources.forEach {
        val values = contentValuesOf("bookSourceUrl" to it.bookSourceUrl, "bookSourceName" to it.bookSourceName)
        helper.writableDatabase.insertWithOnConflict("book_sources", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Columns are read name first, in the order of BookSource's constructor.
     */
    val all get() = helper.rows("book_sources", arrayOf("bookSourceName", "bookSourceUrl")) { BookSource(it.getString(0), it.getString(1)) }
}

class ReplaceRuleDao(private val helper: SQLiteOpenHelper) {

    /** Stores the rules, each in place of the one with its id; a rule without an id gets a new one. */
    fun insert(vararg rules: ReplaceRule) = rules.forEach {
        // A null id is stored as NULL, which SQLite turns into a new rowid.
        val values = contentValuesOf("id" to it.id, "name" to it.name, "pattern" to it.pattern, "replacement" to it.replacement)
        helper.writableDatabase.insertWithOnConflict("replace_rules", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    val all get() = helper.rows("replace_rules", arrayOf("id", "name", "pattern", "replacement")) {
        // The id column is the primary key, so getLong never meets a NULL here.
        ReplaceRule(it.getLong(0), it.getString(1), it.getString(2), it.getString(3))
    }
}

/** The rows of table that match selection (all when null), each made by row from the cursor over the columns. */
private fun <T> SQLiteOpenHelper.rows(
    table: String, columns: Array<String>, selection: String? = null, args: Array<String>? = null, row: (Cursor) -> T
) = readableDatabase.query(table, columns, selection, args, null, null, null)
        .use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
