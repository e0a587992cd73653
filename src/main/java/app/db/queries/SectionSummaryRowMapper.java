/*
 * Generic mapper that reads a nine-column row by position and passes the values to a Function9
 * that produces T. Columns 0 and 8 must be non-null, and columns 1 to 3, 5 and 6 are passed on as
 * strings. Column 4 becomes a nullable Boolean, and column 7 is a Long that may be null.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionSummaryRowMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {
    public final Function9<? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Long, ? super Long, ? extends T> $mapper;

    public SectionSummaryRowMapper(Function9<? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Long, ? super Long, ? extends T> mapper) {
      super(1);
      this.$mapper = mapper;
    }

    @Override
    public T invoke(SqlCursor cursor) {
      Function9<? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Long, ? super Long, ? extends T> mapper = this.$mapper;
      String id = cursor.getString(0);
      Intrinsics.checkNotNull(id);
      String column1 = cursor.getString(1);
      String column2 = cursor.getString(2);
      String column3 = cursor.getString(3);
      Number flagValue = cursor.getLong(4);
      Boolean flag = null;
      // Nullable boolean column stored as 0/1
      if (flagValue != null) {
        // Only 1 yields TRUE, 0 or any other number yields FALSE, and NULL leaves flag null.
        flag = Boolean.valueOf(flagValue.longValue() == 1);
      }
      String column5 = cursor.getString(5);
      String column6 = cursor.getString(6);
      // Unlike column8, column7 is not checked, so a NULL here reaches the mapper as a null Long.
      Long column7 = cursor.getLong(7);
      Long column8 = cursor.getLong(8);
      Intrinsics.checkNotNull(column8);
      return mapper.invoke(id, column1, column2, column3, flag, column5, column6, column7, column8);
    }
}
