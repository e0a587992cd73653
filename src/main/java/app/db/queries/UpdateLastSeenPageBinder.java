/*
 * Binds a possibly null last_seen_page value and the issue id for IssueQueries.updateLastModified.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLastSeenPageBinder extends Lambda implements Function1 {
    public final Long lastSeenPage;
    public final String id;

    public UpdateLastSeenPageBinder(Long lastSeenPage, String id) {
        super(1);
        this.lastSeenPage = lastSeenPage;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // A null lastSeenPage binds SQL NULL, which clears the stored page.
        statement.bindLong(1, this.lastSeenPage);
        // The id fills the second placeholder, the one in "WHERE id = ?".
        statement.bindString(2, this.id);
        return Unit.INSTANCE;
    }
}
