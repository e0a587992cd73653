package app.db.queries;

/**
 * Holds the two keys for removeFavorite's WHERE clause.
 */
public final class UnfavoriteBinder extends l.z.c.k implements l.z.b.l_2 {
    public final String $id_issue;
    public final String $id_article;

    public UnfavoriteBinder(String id_issue, String id_article) {
        super(1);
        this.$id_issue = id_issue;
        this.$id_article = id_article;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.e statement = (d.n.b.i.e) obj;
        // Index 1 matches id_issue and index 2 matches id_article in the WHERE clause.
        statement.d(1, this.$id_issue);
        statement.d(2, this.$id_article);
        return l.s_2.a;
    }
}
