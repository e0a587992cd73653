/*
 * Casts the eight values from FavoriteArticleCursorMapper into a FavoriteArticleSelection, keeping
 * the query's column order.
 */
package app.db.queries;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

import app.db.model.FavoriteArticleSelection;

public final class FavoriteArticleMapper extends Lambda implements Function8 {
    public static final FavoriteArticleMapper INSTANCE = new FavoriteArticleMapper();

    public FavoriteArticleMapper() {
        super(8);
    }

    @Override
    public Object invoke(Object o0, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        String id_issue = (String) o0;
        String id_article = (String) o1;
        String headline = (String) o2;
        // Unboxing the Boolean here and the Number on the next line throws NullPointerException on
        // null; the three issue fields below may stay null.
        boolean favorite = (Boolean) o3;
        long last_modified = ((Number) o4).longValue();
        String release_date = (String) o5;
        String title_id = (String) o6;
        String title = (String) o7;
        return new FavoriteArticleSelection(id_issue, id_article, headline, favorite, last_modified, release_date, title_id, title);
    }
}
