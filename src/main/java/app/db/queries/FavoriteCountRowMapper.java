/*
 * Wraps the single row of select_favorites_downloads_count, which holds the favourite total and
 * the wanted-offline total, into a FavoriteDownloadCounts.
 */
package app.db.queries;

import app.db.model.FavoriteDownloadCounts;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FavoriteCountRowMapper extends Lambda<FavoriteDownloadCounts> implements Function2<Long, Long, FavoriteDownloadCounts> {
    public static final FavoriteCountRowMapper INSTANCE = new FavoriteCountRowMapper();

    public FavoriteCountRowMapper() {
        super(2);
    }

    @Override
    public FavoriteDownloadCounts invoke(Long countFav, Long countDl) {
        // Both values come from COUNT expressions, which yield 0 rather than NULL on empty tables,
        // so unboxing meets no null.
        return new FavoriteDownloadCounts(countFav.longValue(), countDl.longValue());
    }
}
