/*
 * Wraps two database calls as Function objects chosen by kind: kind 0 hands the database to the
 * auto-closing wrapper's static k, and every other kind reports whether a transaction is open.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database query function whose behaviour is chosen by {@code kind}.
 */
public final class e_2 implements Function {
    public static final e_2 AUTO_CLOSING_CHECK = new e_2(0);
    public static final e_2 IN_TRANSACTION = new e_2(1);
    public final int kind;

    public e_2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k((SupportSQLiteDatabase) obj);
            default:
                // The boolean is boxed because apply must return an Object.
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
        }
    }
}
