/*
 * Binds a right type as the sole parameter of the delete-by-type statement.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightTypeBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String type;

  public IssueRightTypeBinder(String type) {
    super(1);
    this.type = type;
  }

  @Override
  public Unit invoke(SqlPreparedStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // Index 1 fills the one placeholder, so every row with exactly this type is deleted.
    statement.bindString(1, type);
    return Unit.INSTANCE;
  }
}
