/*
 * Reads the title-and-brand join row into a value of the caller's choosing. titleId in column 0
 * and brandId in column 2 must be non-NULL or the call throws, while titleName may be NULL;
 * getWithDetails pairs this mapper with TitleBrandRowCreator.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBrandMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

 public final Function3<String, String, String, T> mapper;

 public TitleBrandMapper(Function3<String, String, String, T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(SqlCursor cursor) {
  Function3<String, String, String, T> rowMapper = mapper;
  String titleId = cursor.getString(0);
  Intrinsics.checkNotNull(titleId);
  String titleName = cursor.getString(1);
  String brandId = cursor.getString(2);
  Intrinsics.checkNotNull(brandId);
  return rowMapper.invoke(titleId, titleName, brandId);
 }
}
