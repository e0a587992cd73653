/*
 * Reads column 0 of each row of select_favorite_ids as a non-null issue id string.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteIdRowMapper extends Lambda<String> implements Function1<SqlCursor, String> {
    public static final FavoriteIdRowMapper INSTANCE = new FavoriteIdRowMapper();

    public FavoriteIdRowMapper() {
        super(1);
    }

    @Override
    public String invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String id = cursor.getString(0);
        // A NULL in that column makes checkNotNull throw instead of returning null.
        Intrinsics.checkNotNull(id);
        return id;
    }
}
