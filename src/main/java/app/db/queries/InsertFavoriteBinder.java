/*
 * Captures the seven column values for saveFavorite's INSERT OR REPLACE and binds them in the
 * statement's parameter order, encoding the two booleans as 1 or 0.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertFavoriteBinder extends Lambda implements Function1 {
    public final String $id_issue;
    public final String $id_article;
    public final String $headline;
    public final boolean $favorite;
    public final long $favorite_state;
    public final boolean $favorite_synced;
    public final long $last_modified;

    public InsertFavoriteBinder(String id_issue, String id_article, String headline, boolean favorite, long favorite_state, boolean favorite_synced, long last_modified) {
        super(1);
        this.$id_issue = id_issue;
        this.$id_article = id_article;
        this.$headline = headline;
        this.$favorite = favorite;
        this.$favorite_state = favorite_state;
        this.$favorite_synced = favorite_synced;
        this.$last_modified = last_modified;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        statement.bindString(1, this.$id_issue);
        statement.bindString(2, this.$id_article);
        statement.bindString(3, this.$headline);
        // Booleans are stored as 1 or 0 because the readers test for exactly 1. For example,
        // favorite true stores 1, and FavoriteArticleCursorMapper turns that back into true.
        statement.bindLong(4, this.$favorite ? 1L : 0L);
        // favorite_state is written exactly as given; for this column removeFavorite writes -1 and
        // markFavoriteSynced writes 0.
        statement.bindLong(5, this.$favorite_state);
        statement.bindLong(6, !this.$favorite_synced ? 0L : 1L);
        statement.bindLong(7, this.$last_modified);
        return Unit.INSTANCE;
    }
}
