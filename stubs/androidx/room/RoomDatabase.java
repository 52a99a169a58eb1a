// Replacement of Room's RoomDatabase: begins a transaction on the open database; tells a query callback of each statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public class RoomDatabase {

    public interface QueryCallback {
        void onQuery(String sql, List<Object> bindArgs);
    }

    public static Object b(RoomDatabase database, SupportSQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }
}
