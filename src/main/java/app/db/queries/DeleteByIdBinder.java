/*
 * Binds the id for IssueQueries.deleteById, whose DELETE statement has exactly one placeholder.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteByIdBinder extends Lambda implements Function1 {
    public final String id;

    public DeleteByIdBinder(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // A null id would bind SQL NULL, which "= ?" never matches. deleteById null-checks id
        // before building this binder.
        statement.bindString(1, this.id);
        return Unit.INSTANCE;
    }
}
