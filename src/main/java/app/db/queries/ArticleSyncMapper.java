/*
 * Turns the issue id, article id and favorite state passed by ArticleSyncCursorMapper into an
 * ArticleSyncSelection.
 */
package app.db.queries;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.db.model.ArticleSyncSelection;

public final class ArticleSyncMapper extends Lambda implements Function3 {
    public static final ArticleSyncMapper INSTANCE = new ArticleSyncMapper();

    public ArticleSyncMapper() {
        super(3);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        String id_issue = (String) first;
        String id_article = (String) second;
        // Reading through Number accepts any boxed numeric type; a null argument throws
        // NullPointerException here.
        long favorite_state = ((Number) third).longValue();
        return new ArticleSyncSelection(id_issue, id_article, favorite_state);
    }
}
