/*
 * Reads one row of the select_more_section join by column position and hands the five values to a
 * Function5, which is IssueDetailCreator in selectMoreSection. The columns are issue id, release
 * date, format ratio, is_free and brand name. The positions must match the SELECT list in
 * IssueSectionQueriesImpl.
 */
package app.db.queries;

import app.db.model.SelectMoreSectionItem;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueDetailRowMapper extends Lambda<SelectMoreSectionItem> implements Function1<SqlCursor, SelectMoreSectionItem> {
    public final Function5<? super String, ? super String, ? super Double, ? super Boolean, ? super String, ? extends SelectMoreSectionItem> $mapper;

    public IssueDetailRowMapper(Function5<? super String, ? super String, ? super Double, ? super Boolean, ? super String, ? extends SelectMoreSectionItem> mapper) {
      super(1);
      this.$mapper = mapper;
    }

    @Override
    public SelectMoreSectionItem invoke(SqlCursor cursor) {
      Function5<? super String, ? super String, ? super Double, ? super Boolean, ? super String, ? extends SelectMoreSectionItem> mapper = this.$mapper;
      String id = cursor.getString(0);
      Intrinsics.checkNotNull(id);
      String releaseDate = cursor.getString(1);
      Double formatRatio = cursor.getDouble(2);
      Intrinsics.checkNotNull(formatRatio);
      double doubleValue = formatRatio.doubleValue();
      Long isFree = cursor.getLong(3);
      Intrinsics.checkNotNull(isFree);
      // is_free becomes true only when it equals exactly 1. releaseDate and the brand name in
      // column 4 pass through unchecked, so either may be null.
      return mapper.invoke(id, releaseDate, doubleValue, isFree.longValue() == 1, cursor.getString(4));
    }
}
