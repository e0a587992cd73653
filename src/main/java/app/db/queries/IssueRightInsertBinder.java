/*
 * Binds an issue id and a right type, in that order, to the two placeholders of the issue-rights
 * insert-or-replace statement.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightInsertBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String issueId;
  public final String type;

  public IssueRightInsertBinder(String issueId, String type) {
    super(1);
    this.issueId = issueId;
    this.type = type;
  }

  @Override
  public Unit invoke(SqlPreparedStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // Index 1 takes issueId and index 2 takes type, matching the column list issueId, type in the
    // insert SQL.
    statement.bindString(1, issueId);
    statement.bindString(2, type);
    return Unit.INSTANCE;
  }
}
