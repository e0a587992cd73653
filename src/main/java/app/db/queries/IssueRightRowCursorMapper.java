/*
 * Maps a row of the select-all issue-rights query to IssueRights. Column 0 is the issue id, column
 * 1 is the type, and the pair goes to a two-argument factory.
 */
package app.db.queries;

import app.db.model.IssueRights;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightRowCursorMapper extends Lambda<IssueRights> implements Function1<SqlCursor, IssueRights> {
  public final Function2<String, String, IssueRights> mapper;

  public IssueRightRowCursorMapper(Function2<? super String, ? super String, ? extends IssueRights> mapper) {
    super(1);
    // The cast narrows the wildcard generics so the factory can be called directly; no runtime
    // check is made.
    this.mapper = (Function2<String, String, IssueRights>) mapper;
  }

  @Override
  public IssueRights invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function2<String, String, IssueRights> mapper = this.mapper;
    String issueId = cursor.getString(0);
    Intrinsics.checkNotNull(issueId);
    String type = cursor.getString(1);
    Intrinsics.checkNotNull(type);
    return mapper.invoke(issueId, type);
  }
}
