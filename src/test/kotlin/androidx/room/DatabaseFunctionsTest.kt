/*
 * Runs a set of database functions against a real SQLite database, opened through the framework
 * open helper under Robolectric, and compares each answer with what the database itself reports.
 * The helper is created at version 3 with a single table t. The writable database is opened when
 * the test object is built and closed after every test.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseFunctionsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name("functions.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (x INTEGER)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
    )
    private val db = helper.writableDatabase

    @After
    fun close() = helper.close()

    @Test
    fun answersOfTheDatabase() {
        // The answer 3 matches the version given to the callback.
        assertEquals(3, g_2.READER_0.apply(db))
        assertEquals(context.getDatabasePath("functions.db").path, j.HELPER_0.apply(db))
        db.query("PRAGMA page_size").use { it.moveToFirst(); assertEquals(it.getLong(0), h_2.VALUE_READER_0.apply(db)) }
        // The expected value is max_page_count times the page size, which is the largest size in
        // bytes.
        db.query("PRAGMA max_page_count").use { it.moveToFirst(); assertEquals(it.getLong(0) * db.pageSize, e_2.AUTO_CLOSING_CHECK.apply(db)) }
        assertEquals(true, i_2.DECODER_0.apply(db))
    }

    @Test
    fun transactionsAndLocaleThroughTheRoomHelpers() {
        assertEquals(false, e_2.IN_TRANSACTION.apply(db))
        // No transaction is open before this call, and the test expects an open transaction after
        // it.
        a(RoomDatabase(), 1).apply(db)
        assertEquals(true, e_2(5).apply(db))
        assertEquals(false, f_2.PARSER_0.apply(db))
        assertEquals(false, g_2.READER_1.apply(db))
        db.execSQL("INSERT INTO t VALUES (1)")
        // Ending the transaction without marking it successful rolls it back, so the inserted row
        // is gone and the count is 0.
        db.endTransaction()
        db.query("SELECT count(*) FROM t").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }

        a(Locale.FRANCE, 0).apply(db)
        // android_metadata holds the database locale, so after the French locale is set it reads
        // fr_FR.
        db.query("SELECT locale FROM android_metadata").use { it.moveToFirst(); assertEquals("fr_FR", it.getString(0)) }
    }
}
