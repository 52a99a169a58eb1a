package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

/**
 * Database function whose behaviour is chosen by {@code kind}, applied with the stored {@code target}.
 */
public final class a implements Function {
    public final int kind;
    public final Object target;

    public a(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0 falls through to the RoomDatabase call, so a new kind must get its
        // own case or it will cast target to RoomDatabase.
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a Locale; a wrong pairing of target and kind fails
                // here with a ClassCastException.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((Locale) this.target, (SupportSQLiteDatabase) obj);
            default:
                return RoomDatabase.b((RoomDatabase) this.target, (SupportSQLiteDatabase) obj);
        }
    }
}
