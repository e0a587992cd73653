/*
 * Maps a row of the issue-rights select-by-issue-id query to IssueRights. It reads issueId from
 * column 0 and type from column 1 and passes both to a two-argument factory.
 */
package app.db.queries;

import app.db.model.IssueRights;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightItemCursorMapper extends Lambda<IssueRights> implements Function1<SqlCursor, IssueRights> {
  public final Function2<String, String, IssueRights> mapper;

  public IssueRightItemCursorMapper(Function2<? super String, ? super String, ? extends IssueRights> mapper) {
    super(1);
    this.mapper = (Function2<String, String, IssueRights>) mapper;
  }

  @Override
  public IssueRights invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function2<String, String, IssueRights> mapper = this.mapper;
    String issueId = cursor.getString(0);
    // Both columns must be non-null; a NULL in either throws before the factory is called.
    Intrinsics.checkNotNull(issueId);
    String type = cursor.getString(1);
    Intrinsics.checkNotNull(type);
    return mapper.invoke(issueId, type);
  }
}
