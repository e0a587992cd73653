/*
 * Binds the five column values of one issue page row to a prepared INSERT statement. The
 * constructor captures the values, and invoke writes them in the column order that the statement's
 * placeholders expect.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertIssuePage extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String issueId;
  public final int page;
  public final String url;
  public final boolean loaded;
  public final long lastModified;
  public InsertIssuePage(String issueId, int page, String url, boolean loaded, long lastModified) {
    super(1);
    this.issueId
    = issueId
    ;
    this.page
    = page
    ;
    this.url
    = url
    ;
    this.loaded
    = loaded
    ;
    this.lastModified
    = lastModified
    ;
  }
  public final Unit invoke(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    $this$execute.bindString(1, issueId
    );
    $this$execute.bindLong(2, (long) page
    );
    $this$execute.bindString(3, url
    );
    // Booleans are stored as integers: true binds 1 and false binds 0. The cursor mappers read the
    // value back by comparing it with 1.
    $this$execute.bindLong(4, loaded
     ? 1L : 0L);
    $this$execute.bindLong(5, lastModified
    );
    return Unit.INSTANCE;
  }
}
