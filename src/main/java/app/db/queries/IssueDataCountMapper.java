/*
 * Reads the count from column 0 of the current cursor row and returns it as a Long. The shared
 * INSTANCE is the mapper for countAll.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueDataCountMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
    public static final IssueDataCountMapper INSTANCE = new IssueDataCountMapper();

    public IssueDataCountMapper() {
      super(1);
    }

    @Override
    public Long invoke(SqlCursor cursor) {
      Long count = cursor.getLong(0);
      // SQL count() always yields a number, so a null here throws instead of being returned.
      Intrinsics.checkNotNull(count);
      return count;
    }
}
