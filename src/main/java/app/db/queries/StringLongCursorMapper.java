/*
 * Reads a string from column 0 and a long from column 1 and returns what the wrapped two-argument
 * mapper builds from them. SQL NULL in either column throws NullPointerException before the mapper
 * runs.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class StringLongCursorMapper extends Lambda implements Function1 {
    public final Function2 $mapper;

    public StringLongCursorMapper(Function2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function2 mapper = this.$mapper;
        String first = cursor.getString(0);
        Objects.requireNonNull(first);
        Long second = cursor.getLong(1);
        Objects.requireNonNull(second);
        return mapper.invoke(first, second);
    }
}
