/*
 * Binds seven values for a brand insert: five strings at positions 1 to 5, then position and
 * lastModified as longs at 6 and 7.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertBrandBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {

 public final String id;
 public final String name;
 public final String description;
 public final String type;
 public final String image;
 /**
  * position is a boxed Long because SQLDelight's bindLong takes a nullable Long, so null can be
  * bound here.
  */
 public final Long position;
 public final long lastModified;

 public InsertBrandBinder(String id, String name, String description, String type, String image, Long position, long lastModified) {
  super(1);
  this.id = id;
  this.name = name;
  this.description = description;
  this.type = type;
  this.image = image;
  this.position = position;
  this.lastModified = lastModified;
 }
 @Override
 public Unit invoke(SqlPreparedStatement execute) {
  execute.bindString(1, id);
  execute.bindString(2, name);
  execute.bindString(3, description);
  execute.bindString(4, type);
  execute.bindString(5, image);
  execute.bindLong(6, position);
  // lastModified is a primitive, so it is autoboxed and never null.
  execute.bindLong(7, lastModified);
  return Unit.INSTANCE;
 }
}
