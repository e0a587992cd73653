/*
 * Builds a SelectAllIds from an issue id and an article id; queryBrandTitles uses it as the row
 * mapper, after StringPairCursorMapper has checked both values for null.
 */
package app.db.queries;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.db.model.SelectAllIds;

public final class ArticleIdMapper extends Lambda implements Function2 {
    public static final ArticleIdMapper INSTANCE = new ArticleIdMapper();

    public ArticleIdMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        String id_issue = (String) first;
        String id_article = (String) second;
        return new SelectAllIds(id_issue, id_article);
    }
}
