/*
 * Holds one title row's id, name and modification time, and binds them in that order to
 * placeholders 1 to 3 of an INSERT statement when the driver invokes it.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertTitle extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String id;
  public final String name;
  public final long lastModified;
  public InsertTitle(String id, String name, long lastModified) {
    super(1);
    this.id
    = id
    ;
    this.name
    = name
    ;
    this.lastModified
    = lastModified
    ;
  }
  public final Unit invoke(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    // Placeholder indices start at 1, unlike cursor columns, which start at 0.
    $this$execute.bindString(1, id
    );
    $this$execute.bindString(2, name
    );
    $this$execute.bindLong(3, lastModified
    );
    return Unit.INSTANCE;
  }
}
