/*
 * Binds an issue id as the only parameter of the delete-by-issue-id statement.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightIssueIdBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String issueId;

  public IssueRightIssueIdBinder(String issueId) {
    super(1);
    this.issueId = issueId;
  }

  @Override
  public Unit invoke(SqlPreparedStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // Placeholder indexes are 1-based; the issue id fills the single placeholder in the WHERE
    // clause.
    statement.bindString(1, issueId);
    return Unit.INSTANCE;
  }
}
