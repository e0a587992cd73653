/*
 * Turns the current row of SELECT * FROM issueData into an IssueDataItem. It reads six columns by
 * position, requires id, loaded and last_modified to be non-null, and converts loaded to a
 * boolean. The values then go to the stored Function6, which is IssueDataCreator when called from
 * getById.
 */
package app.db.queries;

import app.db.model.IssueDataItem;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueDataRowMapper extends Lambda<IssueDataItem> implements Function1<SqlCursor, IssueDataItem> {
    public final Function6<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super Long, ? extends IssueDataItem> $mapper;

    public IssueDataRowMapper(Function6<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super Long, ? extends IssueDataItem> mapper) {
      super(1);
      this.$mapper = mapper;
    }

    @Override
    public IssueDataItem invoke(SqlCursor cursor) {
      Function6<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super Long, ? extends IssueDataItem> mapper = this.$mapper;
      String id = cursor.getString(0);
      Intrinsics.checkNotNull(id);
      String summary = cursor.getString(1);
      String assets = cursor.getString(2);
      Long loaded = cursor.getLong(3);
      Intrinsics.checkNotNull(loaded);
      // Only exactly 1 maps to true. A stored 0 gives false, and so would any other value such as
      // 2.
      boolean isLoaded = loaded.longValue() == 1;
      String urlAcpm = cursor.getString(4);
      Long lastModified = cursor.getLong(5);
      Intrinsics.checkNotNull(lastModified);
      return mapper.invoke(id, summary, assets, isLoaded, urlAcpm, lastModified);
    }
}
