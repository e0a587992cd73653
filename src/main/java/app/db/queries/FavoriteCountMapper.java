/*
 * Builds a SelectMoreCategoryItem from the five columns of MoreCategoryQuery's select: id, release
 * date, format ratio, brand name and free flag.
 */
package app.db.queries;

import app.db.model.SelectMoreCategoryItem;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteCountMapper extends Lambda<SelectMoreCategoryItem> implements Function5<String, String, Double, String, Boolean, SelectMoreCategoryItem> {
    public static final FavoriteCountMapper INSTANCE = new FavoriteCountMapper();

    public FavoriteCountMapper() {
        super(5);
    }

    @Override
    public SelectMoreCategoryItem invoke(String id, String releaseDate, Double formatRatio, String name, Boolean isFree) {
        Intrinsics.checkNotNullParameter(id, "id");
        // formatRatio and isFree are unboxed and throw on null. releaseDate and name may be null.
        return new SelectMoreCategoryItem(id, releaseDate, formatRatio.doubleValue(), name, isFree.booleanValue());
    }
}
