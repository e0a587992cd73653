/*
 * Binds the new last_dl value and the id of one issue for IssueQueries.updateTitle.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLastDownloadBinder extends Lambda implements Function1 {
    public final long lastDl;
    public final String id;

    public UpdateLastDownloadBinder(long lastDl, String id) {
        super(1);
        this.lastDl = lastDl;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // The value binds to parameter 1, in the SET clause, and the id to parameter 2, in the
        // WHERE clause.
        statement.bindLong(1, Long.valueOf(this.lastDl));
        statement.bindString(2, this.id);
        return Unit.INSTANCE;
    }
}
