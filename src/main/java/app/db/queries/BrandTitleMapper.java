/*
 * Reads a three-column row, two text columns and one integer, and passes them to the stored
 * three-argument function. Every column must be non-NULL, so a NULL in any of them throws before
 * the function runs.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandTitleMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

public final Function3<String, String, Long, T> mapper;

public BrandTitleMapper(Function3<String, String, Long, T> mapper)
{
super(1);
this.mapper = mapper;
}

@Override
public T invoke(SqlCursor cursor) {
    Function3<String, String, Long, T> rowMapper = mapper;
    String column0 = cursor.getString(0);
    Intrinsics.checkNotNull(column0);
    String column1 = cursor.getString(1);
    Intrinsics.checkNotNull(column1);
    Long column2 = cursor.getLong(2);
    Intrinsics.checkNotNull(column2);
    return rowMapper.invoke(column0, column1, column2);
}
}
