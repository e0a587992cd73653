package app.db.queries;

import java.util.Objects;

public final class LongPairCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.p_2 $mapper;

    public LongPairCursorMapper(l.z.b.p_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.p_2 mapper = this.$mapper;
        Long first = cursor.E(0);
        // A null at either position throws NullPointerException before the mapper runs, so both
        // columns must be non-null.
        Objects.requireNonNull(first);
        Long second = cursor.E(1);
        Objects.requireNonNull(second);
        return mapper.z(first, second);
    }
}
