/*
 * Binds three values to the placeholders of the UPDATE statement: first the new loaded flag for
 * the SET clause, then the issue id and page that select the row in the WHERE clause.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateIssuePageLoaded extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final boolean loaded;
  public final String issueId;
  public final int page;
  public UpdateIssuePageLoaded(boolean loaded, String issueId, int page) {
    super(1);
    this.loaded
    = loaded
    ;
    this.issueId
    = issueId
    ;
    this.page
    = page
    ;
  }
  public final Unit invoke(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    // true binds 1 and false binds 0, which matches how the cursor mappers test for 1.
    $this$execute.bindLong(1, loaded
     ? 1L : 0L);
    $this$execute.bindString(2, issueId
    );
    $this$execute.bindLong(3, (long) page
    );
    return Unit.INSTANCE;
  }
}
