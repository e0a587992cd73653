/*
 * Binds the issue id and the article id, in that order, to the two placeholders of
 * removeFavorite's UPDATE. The order must follow id_issue = ? AND id_article = ?; swapping the two
 * values would match no row or a different one.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnfavoriteBinder extends Lambda implements Function1 {
    public final String $id_issue;
    public final String $id_article;

    public UnfavoriteBinder(String id_issue, String id_article) {
        super(1);
        this.$id_issue = id_issue;
        this.$id_article = id_article;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        statement.bindString(1, this.$id_issue);
        statement.bindString(2, this.$id_article);
        return Unit.INSTANCE;
    }
}
