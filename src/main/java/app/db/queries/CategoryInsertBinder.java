/*
 * Carries the nine values of one category row and binds them, in column order, to the nine
 * placeholders of the category insert-or-replace statement. The constructor only stores the
 * values; binding happens each time the driver invokes it.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryInsertBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String id;
  public final String title;
  public final String subtitle;
  public final String description;
  public final Boolean visible;
  public final String image;
  public final String colorHex;
  public final Long position;
  public final long lastModified;

  public CategoryInsertBinder(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified) {
    super(1);
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.visible = visible;
    this.image = image;
    this.colorHex = colorHex;
    this.position = position;
    this.lastModified = lastModified;
  }

  @Override
  public Unit invoke(SqlPreparedStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "$this$execute");
    statement.bindString(1, id);
    statement.bindString(2, title);
    statement.bindString(3, subtitle);
    statement.bindString(4, description);
    // visible is bound as a number: true gives 1, false gives 0, and null binds NULL. The cursor
    // mappers read this back and treat only 1 as true.
    statement.bindLong(5, visible == null ? null : (long) (visible ? 1L : 0L));
    statement.bindString(6, image);
    statement.bindString(7, colorHex);
    // position may be null and then binds NULL, while lastModified is a primitive and always binds
    // a number.
    statement.bindLong(8, position);
    statement.bindLong(9, lastModified);
    return Unit.INSTANCE;
  }
}
