/*
 * Reads two strings from columns 0 and 1 and returns the wrapped mapper's result; queryBrandTitles
 * uses it with ArticleIdMapper for id_issue and id_article. A NULL column throws
 * NullPointerException.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class StringPairCursorMapper extends Lambda implements Function1 {
    public final Function2 $mapper;

    public StringPairCursorMapper(Function2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function2 mapper = this.$mapper;
        String first = cursor.getString(0);
        Objects.requireNonNull(first);
        String second = cursor.getString(1);
        Objects.requireNonNull(second);
        return mapper.invoke(first, second);
    }
}
