/*
 * Converts the current row of SELECT * FROM section into a Section by reading eleven columns by
 * position. It undoes the conversions SectionInsertBinder applies: integer flags become booleans
 * and a NULL active stays null. id, most_popular and last_modified must be non-null, while the
 * other text columns pass through as read. The stored Function11, which is SectionCreator in
 * selectAll, builds the result.
 */
package app.db.queries;

import app.db.model.Section;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionRowMapper extends Lambda<Section> implements Function1<SqlCursor, Section> {
    public final Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ? extends Section> $mapper;

    public SectionRowMapper(Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ? extends Section> mapper) {
      super(1);
      this.$mapper = mapper;
    }

    @Override
    public Section invoke(SqlCursor cursor) {
      Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ? extends Section> mapper = this.$mapper;
      String id = cursor.getString(0);
      // A null id throws here, so a malformed row stops the mapping instead of yielding a Section
      // without an id.
      Intrinsics.checkNotNull(id);
      String title = cursor.getString(1);
      String description = cursor.getString(2);
      Number activeValue = cursor.getLong(3);
      Boolean active = null;
      // Nullable boolean column stored as 0/1
      if (activeValue != null) {
        // For example, 1 gives TRUE and 0 gives FALSE; any other stored number would also give
        // FALSE.
        active = Boolean.valueOf(activeValue.longValue() == 1);
      }
      String activeFrom = cursor.getString(4);
      String activeTo = cursor.getString(5);
      Long mostPopular = cursor.getLong(6);
      Intrinsics.checkNotNull(mostPopular);
      // most_popular is required: NULL throws above, 1 maps to true and every other value to
      // false.
      boolean isMostPopular = mostPopular.longValue() == 1;
      String image = cursor.getString(7);
      String deeplink = cursor.getString(8);
      String colorHex = cursor.getString(9);
      Long lastModified = cursor.getLong(10);
      Intrinsics.checkNotNull(lastModified);
      // The argument order must match both Function11's parameter order and the column order of
      // section, since every read is positional.
      return mapper.invoke(id, title, description, active, activeFrom, activeTo, isMostPopular, image, deeplink, colorHex, lastModified);
    }
}
