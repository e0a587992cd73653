/*
 * Binds the section id to parameter 1 of deleteById's DELETE; an id that matches no row deletes
 * nothing.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionDeleteBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
    public final String $id;

    public SectionDeleteBinder(String id) {
      super(1);
      this.$id = id;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
      statement.bindString(1, this.$id);
      return Unit.INSTANCE;
    }
}
