/*
 * Reads a five-column row into a value of the caller's choosing: a required string, a nullable
 * string, a required double, a nullable string, and an integer flag turned into a boolean.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class TitleDataMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

@NotNull
public final Function5<String, String, Double, String, Boolean, T> mapper;

public TitleDataMapper(@NotNull Function5<String, String, Double, String, Boolean, T> mapper)
{
super(1);
this.mapper = mapper;
}

@Override
public T invoke(SqlCursor cursor) {
    Function5<String, String, Double, String, Boolean, T> rowMapper = mapper;
    String column0 = cursor.getString(0);
    Intrinsics.checkNotNull(column0);
    String column1 = cursor.getString(1);
    Double column2 = cursor.getDouble(2);
    Intrinsics.checkNotNull(column2);
    String column3 = cursor.getString(3);
    Long column4 = cursor.getLong(4);
    Intrinsics.checkNotNull(column4);
    // column4 is unboxed for the comparison, so only 1 gives true and 0 or 2 give false; a NULL
    // has already thrown above.
    return rowMapper.invoke(column0, column1, column2, column3, column4 == 1);
}
}
