package app.db.queries;

import java.util.Objects;

public final class StringPairCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.p_2 $mapper;

    public StringPairCursorMapper(l.z.b.p_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.p_2 mapper = this.$mapper;
        String first = cursor.l(0);
        // A null at index 0 or index 1 throws NullPointerException before the mapper runs. Both
        // selected columns must be non-null.
        Objects.requireNonNull(first);
        String second = cursor.l(1);
        Objects.requireNonNull(second);
        return mapper.z(first, second);
    }
}
