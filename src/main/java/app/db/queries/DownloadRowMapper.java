/*
 * Turns one row of IssueQueries.selectAllIssueTypes into a DownloadSelection. That select returns
 * issues marked wanted offline with their summed page loads, and its 11 columns arrive here as
 * typed arguments in select order.
 */
package app.db.queries;

import app.db.model.DownloadSelection;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadRowMapper extends Lambda<DownloadSelection> implements Function11<String, String, Double, Boolean, String, String, Boolean, Boolean, Number, Double, Long, DownloadSelection> {
    public static final DownloadRowMapper INSTANCE = new DownloadRowMapper();

    public DownloadRowMapper() {
        super(11);
    }

    @Override
    public DownloadSelection invoke(String id, String releaseDate, Double formatRatio, Boolean isFree, String titleId, String title, Boolean favorite, Boolean wantedOffline, Number pages, Double loadedCount, Long lastDl) {
        Intrinsics.checkNotNullParameter(id, "id");
        // releaseDate, titleId and title pass through and may be null. The other boxed values are
        // unboxed and throw on null. loadedCount is never null here because the select computes it
        // with total(), which gives 0.0 for an issue without pages.
        return new DownloadSelection(id, releaseDate, formatRatio.doubleValue(), isFree.booleanValue(), titleId, title, favorite.booleanValue(), wantedOffline.booleanValue(), pages.intValue(), loadedCount.doubleValue(), lastDl.longValue());
    }
}
