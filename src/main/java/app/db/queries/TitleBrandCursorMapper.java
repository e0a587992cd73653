/*
 * Converts the current row of a brand-title link query into type T. It reads the brand id, title
 * id and modification time from columns 0 to 2, rejects nulls, and passes the values to a
 * three-argument factory.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBrandCursorMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {
  public final Function3<? super String, ? super String, ? super Long, ? extends T> rowFactory;

  public TitleBrandCursorMapper(Function3<? super String, ? super String, ? super Long, ? extends T> rowFactory) {
    super(1);
    this.rowFactory = rowFactory;
  }

  public T invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
     Function3<? super String, ? super String, ? super Long, ? extends T> rowFactory = this.rowFactory;
     String brandId = cursor.getString(0);
    Intrinsics.checkNotNull(brandId);
     String titleId = cursor.getString(1);
    Intrinsics.checkNotNull(titleId);
     Long lastModified = cursor.getLong(2);
    Intrinsics.checkNotNull(lastModified);
    // The boxed Long is passed on, and the factory decides how to unbox it.
    return rowFactory.invoke(brandId, titleId, lastModified);
  }
}
