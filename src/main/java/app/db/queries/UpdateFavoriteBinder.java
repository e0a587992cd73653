/*
 * Binds the four parameters of IssueQueries.updateIssueState: the favourite flag, its state, the
 * sync flag, and the id of the one row to change.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateFavoriteBinder extends Lambda implements Function1 {
    public final boolean favorite;
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final String id;

    public UpdateFavoriteBinder(boolean favorite, long favoriteState, boolean favoriteSynced, String id) {
        super(1);
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Booleans bind as 1 or 0, the encoding the selects test with "favorite = 1" and
        // "favorite_synced = 0".
        statement.bindLong(1, Long.valueOf(this.favorite ? 1 : 0));
        // favoriteState binds unchanged. deleteIssuesByTitleId is the write that resets it to 0.
        statement.bindLong(2, Long.valueOf(this.favoriteState));
        statement.bindLong(3, Long.valueOf(this.favoriteSynced ? 1 : 0));
        // The id fills the fourth and last placeholder, the one in "WHERE id = ?".
        statement.bindString(4, this.id);
        return Unit.INSTANCE;
    }
}
