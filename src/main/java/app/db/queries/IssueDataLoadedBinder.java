/*
 * Binds one issue id to parameter 1 of markLoaded's UPDATE, which picks the issueData row whose
 * loaded flag is set to 1.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IssueDataLoadedBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
    public final String $id;

    public IssueDataLoadedBinder(String id) {
      super(1);
      this.$id = id;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
      statement.bindString(1, this.$id);
      return Unit.INSTANCE;
    }
}
