/*
 * Turns one row of select_favorites into a FavoriteSelection, taking its 14 columns as typed
 * arguments in the order of that select. Each favourite issue yields one row, with its page loads
 * summed.
 */
package app.db.queries;

import app.db.model.FavoriteSelection;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteRowMapper extends Lambda<FavoriteSelection> implements Function14<String, String, Double, Boolean, String, String, Number, Boolean, Long, Boolean, Boolean, Number, Double, Long, FavoriteSelection> {
    public static final FavoriteRowMapper INSTANCE = new FavoriteRowMapper();

    public FavoriteRowMapper() {
        super(14);
    }

    @Override
    public FavoriteSelection invoke(String id, String releaseDate, Double formatRatio, Boolean isFree, String titleId, String title, Number number, Boolean favorite, Long favoriteState, Boolean favoriteSynced, Boolean wantedOffline, Number pages, Double loadedCount, Long lastFav) {
        Intrinsics.checkNotNullParameter(id, "id");
        // releaseDate, titleId and title may be null. Every other boxed argument is unboxed and
        // throws on null. loadedCount is the total() of issuePage.loaded over the issue's joined
        // pages, so values 1, 0 and 1 give 2.0, and an issue without pages gives 0.0, not null.
        return new FavoriteSelection(id, releaseDate, formatRatio.doubleValue(), isFree.booleanValue(), titleId, title, number.intValue(), favorite.booleanValue(), favoriteState.longValue(), favoriteSynced.booleanValue(), wantedOffline.booleanValue(), pages.intValue(), loadedCount.doubleValue(), lastFav.longValue());
    }
}
