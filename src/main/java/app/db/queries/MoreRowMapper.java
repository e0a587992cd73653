/*
 * Builds a SelectMoreItem from the five columns of select_more: id, release date, format ratio,
 * brand name and free flag.
 */
package app.db.queries;

import app.db.model.SelectMoreItem;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreRowMapper extends Lambda<SelectMoreItem> implements Function5<String, String, Double, String, Boolean, SelectMoreItem> {
    public static final MoreRowMapper INSTANCE = new MoreRowMapper();

    public MoreRowMapper() {
        super(5);
    }

    @Override
    public SelectMoreItem invoke(String id, String releaseDate, Double formatRatio, String name, Boolean isFree) {
        Intrinsics.checkNotNullParameter(id, "id");
        // formatRatio and isFree are unboxed and throw on null. releaseDate and name pass through
        // and may be null.
        return new SelectMoreItem(id, releaseDate, formatRatio.doubleValue(), name, isFree.booleanValue());
    }
}
