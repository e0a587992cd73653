/*
 * Binds the new last_access value and the issue id for IssueQueries.updateIssueDate, in that
 * order.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLastAccessBinder extends Lambda implements Function1 {
    public final long lastAccess;
    public final String id;

    public UpdateLastAccessBinder(long lastAccess, String id) {
        super(1);
        this.lastAccess = lastAccess;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // A value of 0 or less here takes the issue out of selectLatestIssue, which keeps only
        // last_access > 0.
        statement.bindLong(1, Long.valueOf(this.lastAccess));
        // The id fills the second placeholder, the one in "WHERE id = ?".
        statement.bindString(2, this.id);
        return Unit.INSTANCE;
    }
}
