/*
 * Reads the single value of the issue-rights count query from column 0 of the cursor.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightCountMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
  public static final IssueRightCountMapper INSTANCE = new IssueRightCountMapper();

  public IssueRightCountMapper() {
    super(1);
  }

  @Override
  public Long invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Long count = cursor.getLong(0);
    // SQL count returns one row even for an empty table, with 0, so this check also passes then.
    Intrinsics.checkNotNull(count);
    return count;
  }
}
