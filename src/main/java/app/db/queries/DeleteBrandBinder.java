/*
 * Binds the brand id to parameter 1, counted from 1, of the DELETE run by
 * BrandCategoryQueries.remove.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteBrandBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {

 public final String id;

 public DeleteBrandBinder(String id) {
  super(1);
  this.id = id;
 }
 @Override
 public Unit invoke(SqlPreparedStatement execute) {
  execute.bindString(1, id);
  return Unit.INSTANCE;
 }
}
