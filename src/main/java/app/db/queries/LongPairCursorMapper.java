/*
 * Reads two long columns, 0 and 1, from a cursor row and passes them boxed to the wrapped
 * two-argument mapper, returning its result. A NULL in either column throws NullPointerException
 * before the mapper is called.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LongPairCursorMapper extends Lambda implements Function1 {
    public final Function2 $mapper;

    public LongPairCursorMapper(Function2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function2 mapper = this.$mapper;
        Long first = cursor.getLong(0);
        Objects.requireNonNull(first);
        Long second = cursor.getLong(1);
        Objects.requireNonNull(second);
        return mapper.invoke(first, second);
    }
}
