/*
 * Maps one cursor row of the brand table to a value of the caller's choosing for the select-by-id
 * query. invoke reads the seven columns by position, requires id and lastModified to be non-NULL,
 * and passes them with the nullable middle columns to the stored seven-argument function.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BrandRowMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

 public final Function7<String, String, String, String, String, Long, Long, T> mapper;

 public BrandRowMapper(@NotNull Function7<String, String, String, String, String, Long, Long, T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(@NotNull SqlCursor cursor) {
  Function7<String, String, String, String, String, Long, Long, T> rowMapper = mapper;
  String id = cursor.getString(0);
  Intrinsics.checkNotNull(id);
  String name = cursor.getString(1);
  String description = cursor.getString(2);
  String type = cursor.getString(3);
  String image = cursor.getString(4);
  Long position = cursor.getLong(5);
  Long lastModified = cursor.getLong(6);
  // A NULL last_modified throws here, before the function is called.
  Intrinsics.checkNotNull(lastModified);
  return rowMapper.invoke(id, name, description, type, image, position, lastModified);
 }
}
