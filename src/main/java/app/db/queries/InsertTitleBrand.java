/*
 * Captures a brand id, a title id and a modification time, and binds them to placeholders 1, 2 and
 * 3 of the brand-title link INSERT when the driver calls invoke.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertTitleBrand extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
  public final String brandId;
  public final String titleId;
  public final long lastModified;
  public InsertTitleBrand(String brandId, String titleId, long lastModified) {
    super(1);
    this.brandId
    = brandId
    ;
    this.titleId
    = titleId
    ;
    this.lastModified
    = lastModified
    ;
  }
  public final Unit invoke(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    $this$execute.bindString(1, brandId
    );
    $this$execute.bindString(2, titleId
    );
    // The timestamp is bound unchanged as a 64-bit integer, with no conversion or rounding here.
    $this$execute.bindLong(3, lastModified
    );
    return Unit.INSTANCE;
  }
}
