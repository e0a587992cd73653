/*
 * Reads id_issue, id_article and favorite_state from columns 0 to 2 and passes them to the wrapped
 * three-argument mapper. A NULL in any of them throws NullPointerException before the mapper runs.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ArticleSyncCursorMapper extends Lambda implements Function1 {
    public final Function3 $mapper;

    public ArticleSyncCursorMapper(Function3 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function3 mapper = this.$mapper;
        String id_issue = cursor.getString(0);
        Objects.requireNonNull(id_issue);
        String id_article = cursor.getString(1);
        Objects.requireNonNull(id_article);
        // favorite_state stays boxed here; ArticleSyncMapper unboxes it through Number.
        Long favorite_state = cursor.getLong(2);
        Objects.requireNonNull(favorite_state);
        return mapper.invoke(id_issue, id_article, favorite_state);
    }
}
