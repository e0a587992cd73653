/*
 * Reads a seven-column row into a value of the caller's choosing: two strings, a double, an
 * integer flag turned into a boolean, and three strings, passed in column order to the stored
 * function.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandSelectMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

 public final Function7<String, String, Double, Boolean, String, String, String, T> mapper;

 public BrandSelectMapper(Function7<String, String, Double, Boolean, String, String, String, T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(SqlCursor cursor) {
  Function7<String, String, Double, Boolean, String, String, String, T> rowMapper = mapper;
  String column0 = cursor.getString(0);
  Intrinsics.checkNotNull(column0);
  String column1 = cursor.getString(1);
  Double column2 = cursor.getDouble(2);
  Intrinsics.checkNotNull(column2);
  Long column3 = cursor.getLong(3);
  Intrinsics.checkNotNull(column3);
  // The flag is true only for exactly 1, so 0 or 2 give false. Columns 1, 4, 5 and 6 may be NULL,
  // while a NULL in column 0, 2 or 3 has already thrown.
  return rowMapper.invoke(column0, column1, column2, column3 == 1L, cursor.getString(4), cursor.getString(5), cursor.getString(6));
 }
}
