/*
 * Binds the wanted-offline flag as 1 or 0 and the issue id for IssueQueries.updateActive.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateWantedOfflineBinder extends Lambda implements Function1 {
    public final boolean wantedOffline;
    public final String id;

    public UpdateWantedOfflineBinder(boolean wantedOffline, String id) {
        super(1);
        this.wantedOffline = wantedOffline;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Stored as 1 or 0, because selectAllIssueTypes and countDl test "wanted_offline = 1".
        statement.bindLong(1, Long.valueOf(this.wantedOffline ? 1 : 0));
        // The id fills the second placeholder, the one in "WHERE id = ?".
        statement.bindString(2, this.id);
        return Unit.INSTANCE;
    }
}
