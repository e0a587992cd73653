/*
 * Reads a three-column row (a required string, a nullable string and a required double) into a
 * value of the caller's choosing through the stored function. A NULL in column 0 or 2 makes
 * checkNotNull throw before the function is called.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class TitleSelectMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

 public final Function3<String, String, Double, T> mapper;

 public TitleSelectMapper(@NotNull Function3<String, String, Double, T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(@NotNull SqlCursor cursor) {
  Function3<String, String, Double, T> rowMapper = mapper;
  String column0 = cursor.getString(0);
  Intrinsics.checkNotNull(column0);
  String column1 = cursor.getString(1);
  Double column2 = cursor.getDouble(2);
  Intrinsics.checkNotNull(column2);
  return rowMapper.invoke(column0, column1, column2);
 }
}
