package app.db.queries;

import java.util.Objects;

public final class ArticleSyncCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.q_2 $mapper;

    public ArticleSyncCursorMapper(l.z.b.q_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.q_2 mapper = this.$mapper;
        String id_issue = cursor.l(0);
        Objects.requireNonNull(id_issue);
        String id_article = cursor.l(1);
        Objects.requireNonNull(id_article);
        // favorite_state must be non-null. removeFavorite leaves it at -1 and markFavoriteSynced
        // at 0.
        Long favorite_state = cursor.E(2);
        Objects.requireNonNull(favorite_state);
        return mapper.y(id_issue, id_article, favorite_state);
    }
}
