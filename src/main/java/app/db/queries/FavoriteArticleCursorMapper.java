/*
 * Maps one row of the favorite-articles join to the wrapped eight-argument mapper. The five
 * article_favorite columns (0 to 4) must be non-null, or NullPointerException is thrown. The three
 * issue columns (5 to 7) are passed as strings that may be null.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class FavoriteArticleCursorMapper extends Lambda implements Function1 {
    public final Function8 $mapper;

    public FavoriteArticleCursorMapper(Function8 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function8 mapper = this.$mapper;
        String id_issue = cursor.getString(0);
        Objects.requireNonNull(id_issue);
        String id_article = cursor.getString(1);
        Objects.requireNonNull(id_article);
        String headline = cursor.getString(2);
        Objects.requireNonNull(headline);
        Long favoriteValue = cursor.getLong(3);
        Objects.requireNonNull(favoriteValue);
        // 1 becomes true and anything else false, which matches InsertFavoriteBinder writing 1 or
        // 0.
        Boolean favorite = favoriteValue.longValue() == 1L;
        Long last_modified = cursor.getLong(4);
        Objects.requireNonNull(last_modified);
        // Columns 5 to 7 are read without a null check, so a NULL release_date, title_id or title
        // reaches the mapper as null.
        return mapper.invoke(id_issue, id_article, headline, favorite, last_modified, cursor.getString(5), cursor.getString(6), cursor.getString(7));
    }
}
