/*
 * Pairs an issue id with its favorite_state for each row of select_favorites_to_sync, the issues
 * whose favourite change is not yet synced.
 */
package app.db.queries;

import app.db.model.FavoriteSyncSelection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteSyncRowMapper extends Lambda<FavoriteSyncSelection> implements Function2<String, Long, FavoriteSyncSelection> {
    public static final FavoriteSyncRowMapper INSTANCE = new FavoriteSyncRowMapper();

    public FavoriteSyncRowMapper() {
        super(2);
    }

    @Override
    public FavoriteSyncSelection invoke(String id, Long favoriteState) {
        Intrinsics.checkNotNullParameter(id, "id");
        // favoriteState is unboxed, so a NULL favorite_state in the row throws
        // NullPointerException.
        return new FavoriteSyncSelection(id, favoriteState.longValue());
    }
}
