/*
 * Binds one category id to a statement whose only placeholder is that id, as the category delete
 * uses it.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryDeleteBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String id;

  public CategoryDeleteBinder(String id) {
    super(1);
    this.id = id;
  }

  @Override
  public Unit invoke(SqlPreparedStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // Placeholder indexes start at 1, not 0.
    statement.bindString(1, id);
    return Unit.INSTANCE;
  }
}
