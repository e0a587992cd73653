/*
 * Reads one 23-column row of a joined issue result and passes the converted values, in column
 * order, to a variadic factory. Text columns are passed as read, and every numeric column except 7
 * and 21 must be non-null. Count columns are narrowed to int, and integer flags become Boolean by
 * comparing them with 1.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WideRowCopyMapper extends Lambda<Object> implements Function1<SqlCursor, Object> {
  /**
   * Any FunctionN is accepted here. IssueRowMapper takes its 23 values in the same order in which
   * invoke passes them.
   */
  public final FunctionN<?> rowFactory;
  public WideRowCopyMapper(FunctionN<?> rowFactory) {
    super(1);
    this.rowFactory
    = rowFactory
    ;
  }
  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    FunctionN<?> rowFactory
    = this.rowFactory
    ;
     String issueId
     = cursor.getString(0);
    // The id is the only required text column; the title, url, brand id, brand name, chapter and
    // notification id may be null.
    Intrinsics.checkNotNull(issueId);
     String title
     = cursor.getString(1);
     String issueUrl
     = cursor.getString(2);
     String brandId
     = cursor.getString(3);
     String brandName
     = cursor.getString(4);
     Long issuePages
     = cursor.getLong(5);
    Intrinsics.checkNotNull(issuePages);
    // The cast to int keeps the low 32 bits of the stored count.
    int pagesInt = (int)issuePages
    .longValue();
     Long brandNumber
     = cursor.getLong(6);
    Intrinsics.checkNotNull(brandNumber);
    int numberInt = (int)brandNumber
    .longValue();
     Boolean isPublished
    = null;
    // Column 7 has three states: NULL stays null, 1 gives true, and any other number gives false.
    Number isPublishedLong = (Number)cursor.getLong(7);
    if (isPublishedLong != null) isPublished
    = isPublishedLong.longValue() == 1L;
     String chapter
     = cursor.getString(8);
     Double progress
     = cursor.getDouble(9);
    // Progress is passed on boxed, as a Double.
    Intrinsics.checkNotNull(progress);
     Boolean hasDownload
    = null;
    Long hasDownloadLong = (Long)cursor.getLong(10);
    Intrinsics.checkNotNull(hasDownloadLong);
    // The comparison unboxes and compares numerically, so a stored 1 yields true and 0 yields
    // false.
    hasDownload
    = hasDownloadLong == 1L;
     Boolean hasProgress
    = null;
    Long hasProgressLong = (Long)cursor.getLong(11);
    Intrinsics.checkNotNull(hasProgressLong);
    hasProgress
    = hasProgressLong == 1L;
     Boolean isNext
    = null;
    Long isNextLong = (Long)cursor.getLong(12);
    Intrinsics.checkNotNull(isNextLong);
    isNext
    = isNextLong == 1L;
     Boolean hasAnyRead
    = null;
    Long hasAnyReadLong = (Long)cursor.getLong(13);
    Intrinsics.checkNotNull(hasAnyReadLong);
    hasAnyRead
    = hasAnyReadLong == 1L;
     Long brandTitleMoved
     = cursor.getLong(14);
    Intrinsics.checkNotNull(brandTitleMoved);
     Boolean isDeleted
    = null;
    Long isDeletedLong = (Long)cursor.getLong(15);
    Intrinsics.checkNotNull(isDeletedLong);
    isDeleted
    = isDeletedLong == 1L;
     Boolean isGuest
    = null;
    Long isGuestLong = (Long)cursor.getLong(16);
    Intrinsics.checkNotNull(isGuestLong);
    isGuest
    = isGuestLong == 1L;
     String notificationId
     = cursor.getString(17);
     Long bookmarkTime
     = cursor.getLong(18);
    Intrinsics.checkNotNull(bookmarkTime);
     Long webPageTime
     = cursor.getLong(19);
    Intrinsics.checkNotNull(webPageTime);
     Long webIssueTime
     = cursor.getLong(20);
    Intrinsics.checkNotNull(webIssueTime);
     // Column 21 is not null-checked, so a NULL here reaches the factory as null.
     Long lastModified
     = cursor.getLong(21);
     Long issueMoved
     = cursor.getLong(22);
    Intrinsics.checkNotNull(issueMoved);
    // The argument order must match the positions the factory expects. Swapping two values of the
    // same type would not fail; it would only mislabel the data.
    return rowFactory
    .invoke(issueId
    , title
    , issueUrl
    , brandId
    , brandName
    , pagesInt
    , numberInt
    , isPublished
    , chapter
    , progress
    , hasDownload
    , hasProgress
    , isNext
    , hasAnyRead
    , brandTitleMoved
    , isDeleted
    , isGuest
    , notificationId
    , bookmarkTime
    , webPageTime
    , webIssueTime
    , lastModified
    , issueMoved
    );
  }
}
