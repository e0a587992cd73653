/*
 * Turns the current row of the select-by-id category query into a CategoryItem by reading nine
 * columns by position and handing them to a nine-argument factory.
 */
package app.db.queries;

import app.db.model.CategoryItem;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemCursorMapper extends Lambda<CategoryItem> implements Function1<SqlCursor, CategoryItem> {
  public final Function9<String, String, String, String, Boolean, String, String, Long, Long, CategoryItem> mapper;

  public CategoryItemCursorMapper(Function9<? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Long, ? super Long, ? extends CategoryItem> mapper) {
    super(1);
    // The cast only narrows the wildcard generics so invoke can be called with exact types; Java
    // makes no runtime check for it.
    this.mapper = (Function9<String, String, String, String, Boolean, String, String, Long, Long, CategoryItem>) mapper;
  }

  @Override
  public CategoryItem invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function9<String, String, String, String, Boolean, String, String, Long, Long, CategoryItem> mapper = this.mapper;
    String id = cursor.getString(0);
    // id is the one column that must not be NULL; a NULL id makes this check throw before the
    // factory runs.
    Intrinsics.checkNotNull(id);
    // Column 4 decodes visible: NULL gives null, 1 gives true, and any other value, such as 0 or
    // 2, gives false.
    return mapper.invoke(id, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getLong(4) == null ? null : (boolean) (cursor.getLong(4) == 1L), cursor.getString(5), cursor.getString(6), cursor.getLong(7), cursor.getLong(8));
  }
}
