/*
 * Turns the current cursor row of an issue page query into a result object. It reads five columns
 * by position, converts page to int and loaded to Boolean, and hands the values to the supplied
 * five-argument factory.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssuePageByIdCursorMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {
  public final Function5<? super String, ? super Integer, ? super String, ? super Boolean, ? super Long, ? extends T> rowFactory;

  public IssuePageByIdCursorMapper(Function5<? super String, ? super Integer, ? super String, ? super Boolean, ? super Long, ? extends T> rowFactory) {
    super(1);
    this.rowFactory = rowFactory;
  }

  public T invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
     Function5<? super String, ? super Integer, ? super String, ? super Boolean, ? super Long, ? extends T> rowFactory = this.rowFactory;
     String issueId = cursor.getString(0);
    Intrinsics.checkNotNull(issueId);
     Long page = cursor.getLong(1);
    Intrinsics.checkNotNull(page);
     // The narrowing cast keeps only the low 32 bits, so stored values beyond int range wrap
     // instead of failing.
     Integer pageInt = (int)page.longValue();
     String url = cursor.getString(2);
    Intrinsics.checkNotNull(url);
     Long loaded = cursor.getLong(3);
    Intrinsics.checkNotNull(loaded);
     // Only a stored 1 counts as loaded; 0, or any other number such as 2, gives false.
     Boolean loadedFlag = loaded.longValue() == 1L;
     Long lastModified = cursor.getLong(4);
    Intrinsics.checkNotNull(lastModified);
    return rowFactory.invoke(issueId, pageInt, url, loadedFlag, lastModified);
  }
}
