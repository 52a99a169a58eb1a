// Replacement of Room's QueryInterceptorStatement: a statement's SQL and bound arguments, told to the query callback.
package androidx.room;

import java.util.List;

public final class QueryInterceptorStatement {
    private final String sql;
    private final List<Object> bindArgs;
    private final RoomDatabase.QueryCallback callback;

    public QueryInterceptorStatement(String sql, List<Object> bindArgs, RoomDatabase.QueryCallback callback) {
        this.sql = sql;
        this.bindArgs = bindArgs;
        this.callback = callback;
    }

    public static void d(QueryInterceptorStatement statement) {
        statement.callback.onQuery(statement.sql, statement.bindArgs);
    }
}
