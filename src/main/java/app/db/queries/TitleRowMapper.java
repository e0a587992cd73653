/*
 * Builds a SelectMoreTitleNameItem from the seven columns of MoreTitleQuery's select: id, release
 * date, format ratio, free flag, title id, title name and brand image.
 */
package app.db.queries;

import app.db.model.SelectMoreTitleNameItem;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleRowMapper extends Lambda<SelectMoreTitleNameItem> implements Function7<String, String, Double, Boolean, String, String, String, SelectMoreTitleNameItem> {
    public static final TitleRowMapper INSTANCE = new TitleRowMapper();

    public TitleRowMapper() {
        super(7);
    }

    @Override
    public SelectMoreTitleNameItem invoke(String id, String releaseDate, Double formatRatio, Boolean isFree, String titleId, String titleName, String brandImage) {
        Intrinsics.checkNotNullParameter(id, "id");
        // formatRatio and isFree are unboxed and throw on null. The String columns pass through
        // and may be null.
        return new SelectMoreTitleNameItem(id, releaseDate, formatRatio.doubleValue(), isFree.booleanValue(), titleId, titleName, brandImage);
    }
}
