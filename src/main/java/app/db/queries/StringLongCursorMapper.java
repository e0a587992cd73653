package app.db.queries;

import java.util.Objects;

public final class StringLongCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.p_2 $mapper;

    public StringLongCursorMapper(l.z.b.p_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.p_2 mapper = this.$mapper;
        String first = cursor.l(0);
        // Both values must be non-null: index 0 as a String and index 1 as a Long. Otherwise
        // NullPointerException is thrown.
        Objects.requireNonNull(first);
        Long second = cursor.E(1);
        Objects.requireNonNull(second);
        return mapper.z(first, second);
    }
}
