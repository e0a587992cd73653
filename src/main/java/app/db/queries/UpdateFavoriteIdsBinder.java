/*
 * Binds the parameters of IssueQueries.updateArticleFlags: three flag values first, then one id
 * per placeholder of the IN list. The collection must still yield size() ids when the driver
 * invokes this binder, because the placeholder count was fixed from size() when the SQL was built.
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

public final class UpdateFavoriteIdsBinder extends Lambda implements Function1 {
    public final boolean favorite;
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final Collection<String> ids;

    public UpdateFavoriteIdsBinder(boolean favorite, long favoriteState, boolean favoriteSynced, Collection<String> ids) {
        super(1);
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Parameters 1 to 3 are the values of favorite, favorite_state and favorite_synced in the
        // SET clause, with booleans as 1 or 0.
        statement.bindLong(1, Long.valueOf(this.favorite ? 1 : 0));
        statement.bindLong(2, Long.valueOf(this.favoriteState));
        statement.bindLong(3, Long.valueOf(this.favoriteSynced ? 1 : 0));
        // ids follow the three leading parameters
        Iterator<String> iterator = this.ids.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            // The index only goes negative if the int counter wraps after Integer.MAX_VALUE ids,
            // which CollectionsKt.throwIndexOverflow reports by throwing.
            if (index >= 0) {
                String id = iterator.next();
                // Ids start at parameter 4, after the three flag values: ids a and b bind to 4 and
                // 5, giving size() + 3 = 5 parameters in all.
                statement.bindString(index + 4, id);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
