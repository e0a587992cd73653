/*
 * Binds an issue id as the only parameter of the update run by IssueQueries.deleteIssuesByTitleId,
 * which resets favorite_state and marks that row synced.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFavoriteBinder extends Lambda implements Function1 {
    public final String id;

    public ClearFavoriteBinder(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Index 1 is the sole "?" in "WHERE id = ?". Statement parameter indices start at 1, not
        // 0.
        statement.bindString(1, this.id);
        return Unit.INSTANCE;
    }
}
