/*
 * Turns one eleven-column query row into the caller's object: invoke reads columns 0 to 10 in
 * order, makes columns 3 and 6 Booleans from stored 0/1 numbers, checks required columns, then
 * passes all eleven values to the mapper.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionItemRowMapper extends Lambda<Object> implements Function1<SqlCursor, Object> {
  public final Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ?> mapper;
  public SectionItemRowMapper(Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ?> mapper) {
    // One argument, the cursor.
    super(1);
    this.mapper
    = mapper
    ;
  }
  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function11<? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super Long, ?> mapper
    = this.mapper
    ;
     String issueId
     = cursor.getString(0);
    // Columns 0, 6 and 10 must be present; a null throws before the mapper runs.
    Intrinsics.checkNotNull(issueId);
     String title
     = cursor.getString(1);
     String brandId
     = cursor.getString(2);
     Boolean publish
    = null;
    // A null column 3 leaves publish null; otherwise only 1 reads true, so 0 or 2 read false.
    Number nullableInt = (Number)cursor.getLong(3);
    if (nullableInt != null) publish
    = nullableInt.longValue() == 1L;
     String publishDate
     = cursor.getString(4);
     String shortName
     = cursor.getString(5);
     Boolean deleted
    = null;
    Long deletedLong = (Long)cursor.getLong(6);
    Intrinsics.checkNotNull(deletedLong);
    // As for publish, but never null here: 1 gives true, anything else false.
    deleted
    = deletedLong == 1L;
     String description
     = cursor.getString(7);
     String coverUrl
     = cursor.getString(8);
     String chapter
     = cursor.getString(9);
     Long lastModified
     = cursor.getLong(10);
    Intrinsics.checkNotNull(lastModified);
    // The mapper takes its values by position, so this order must follow the columns.
    return mapper
    .invoke(issueId
    , title
    , brandId
    , publish
    , publishDate
    , shortName
    , deleted
    , description
    , coverUrl
    , chapter
    , lastModified
    );
  }
}
