package app.db.queries;

import app.db.model.SelectAllIds;

public final class ArticleIdMapper extends l.z.c.k implements l.z.b.p_2 {
    public static final ArticleIdMapper INSTANCE = new ArticleIdMapper();

    public ArticleIdMapper() {
        super(2);
    }

    @Override
    public Object z(Object first, Object second) {
        String id_issue = (String) first;
        String id_article = (String) second;
        // Argument order follows the SELECT: id_issue first, then id_article.
        return new SelectAllIds(id_issue, id_article);
    }
}
