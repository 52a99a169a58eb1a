// Replacement of Room's auto-closing open helper: the functions it runs on the open database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class AutoClosingRoomOpenHelper {

    public static final class AutoClosingSupportSQLiteDatabase {

        public static Object c(Locale locale, SupportSQLiteDatabase database) {
            database.setLocale(locale);
            return null;
        }

        /** The database's maximum size in bytes. */
        public static Object k(SupportSQLiteDatabase database) {
            return database.getMaximumSize();
        }
    }
}
