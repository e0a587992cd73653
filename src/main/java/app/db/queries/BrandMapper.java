/*
 * Turns one row of a seven-column brand result into a value of the caller's choosing. invoke reads
 * the cursor columns by position, rejects a NULL id or lastModified, and hands all seven values to
 * the stored seven-argument function.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BrandMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

 public final Function7<String, String, String, String, String, Long, Long, T> mapper;

 public BrandMapper(@NotNull Function7<String, String, String, String, String, Long, Long, T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(@NotNull SqlCursor cursor) {
  Function7<String, String, String, String, String, Long, Long, T> rowMapper = mapper;
  String id = cursor.getString(0);
  // Throws if the first column is NULL, so id is never null downstream; columns 1 to 5 pass NULL
  // through unchanged.
  Intrinsics.checkNotNull(id);
  String name = cursor.getString(1);
  String description = cursor.getString(2);
  String type = cursor.getString(3);
  String image = cursor.getString(4);
  Long position = cursor.getLong(5);
  Long lastModified = cursor.getLong(6);
  // lastModified is required, while position in column 5 may stay null.
  Intrinsics.checkNotNull(lastModified);
  return rowMapper.invoke(id, name, description, type, image, position, lastModified);
 }
}
