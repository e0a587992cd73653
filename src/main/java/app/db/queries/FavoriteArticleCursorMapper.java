package app.db.queries;

import java.util.Objects;

public final class FavoriteArticleCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.v_2 $mapper;

    public FavoriteArticleCursorMapper(l.z.b.v_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.v_2 mapper = this.$mapper;
        // Indexes 0 to 4 must be non-null. Indexes 5 to 7 come from the joined issue row and may
        // pass through as null.
        String id_issue = cursor.l(0);
        Objects.requireNonNull(id_issue);
        String id_article = cursor.l(1);
        Objects.requireNonNull(id_article);
        String headline = cursor.l(2);
        Objects.requireNonNull(headline);
        Long favoriteValue = cursor.E(3);
        Objects.requireNonNull(favoriteValue);
        // Only a stored 1 counts as favorite. Any other value, such as 0, -1 or 2, maps to false.
        Boolean favorite = favoriteValue.longValue() == 1L;
        Long last_modified = cursor.E(4);
        Objects.requireNonNull(last_modified);
        return mapper.C0(id_issue, id_article, headline, favorite, last_modified, cursor.l(5), cursor.l(6), cursor.l(7));
    }
}
