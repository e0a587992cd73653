/*
 * Builds a SelectRightsItem from the id, release date and format ratio columns of RightsQuery's
 * select.
 */
package app.db.queries;

import app.db.model.SelectRightsItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdTypeRowMapper extends Lambda<SelectRightsItem> implements Function3<String, String, Double, SelectRightsItem> {
    public static final IdTypeRowMapper INSTANCE = new IdTypeRowMapper();

    public IdTypeRowMapper() {
        super(3);
    }

    @Override
    public SelectRightsItem invoke(String id, String releaseDate, Double formatRatio) {
        Intrinsics.checkNotNullParameter(id, "id");
        // releaseDate may be null. formatRatio is unboxed and throws on null.
        return new SelectRightsItem(id, releaseDate, formatRatio.doubleValue());
    }
}
