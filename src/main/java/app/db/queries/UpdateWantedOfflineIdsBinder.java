/*
 * Binds the parameters of IssueQueries.updateIssueFlags: the flag as 1 or 0, then each id into the
 * IN list. The collection must still hold size() ids when bound, because the placeholder count was
 * fixed from size() earlier.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateWantedOfflineIdsBinder extends Lambda implements Function1 {
    public final boolean wantedOffline;
    public final Collection<String> ids;

    public UpdateWantedOfflineIdsBinder(boolean wantedOffline, Collection<String> ids) {
        super(1);
        this.wantedOffline = wantedOffline;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // One flag value applies to every listed row.
        statement.bindLong(1, Long.valueOf(this.wantedOffline ? 1 : 0));
        // ids follow the single leading parameter
        Iterator<String> iterator = this.ids.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            // The index only goes negative after the int counter wraps, which
            // CollectionsKt.throwIndexOverflow reports by throwing.
            if (index >= 0) {
                String id = iterator.next();
                // Ids start at parameter 2, after the flag, so three ids bind to 2, 3 and 4, for
                // size() + 1 = 4 parameters.
                statement.bindString(index + 2, id);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
