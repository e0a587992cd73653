/*
 * Holds one brand-category row's three values and, when invoked as a SqlDelight binder with the
 * prepared statement, writes them into parameters 1 to 3.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertBrandCategoryBinder extends Lambda implements Function1 {
    public final String $brand_id;
    public final String $category_id;
    public final long $last_modified;

    public InsertBrandCategoryBinder(String brand_id, String category_id, long last_modified) {
        // The 1 is the lambda's arity: it takes a single statement argument.
        super(1);
        this.$brand_id = brand_id;
        this.$category_id = category_id;
        this.$last_modified = last_modified;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a SqlPreparedStatement makes this cast throw.
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        // The order brand_id, category_id, last_modified follows the INSERT column list. Changing
        // one means changing the other.
        statement.bindString(1, this.$brand_id);
        statement.bindString(2, this.$category_id);
        statement.bindLong(3, this.$last_modified);
        // Unit is the Function1 result a Kotlin binder lambda is expected to return.
        return Unit.INSTANCE;
    }
}
