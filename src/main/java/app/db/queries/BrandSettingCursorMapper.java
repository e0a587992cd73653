package app.db.queries;

import java.util.Objects;

public final class BrandSettingCursorMapper extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.s_2 $mapper;

    public BrandSettingCursorMapper(l.z.b.s_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.s_2 mapper = this.$mapper;
        String first = cursor.l(0);
        Objects.requireNonNull(first);
        String second = cursor.l(1);
        // The values at indexes 1 and 3 may be null, while index 0, the Double at 2 and the flag
        // at 4 must not be.
        Double third = cursor.B(2);
        Objects.requireNonNull(third);
        String fourth = cursor.l(3);
        Long flag = cursor.E(4);
        Objects.requireNonNull(flag);
        // The flag is true only when the stored value is exactly 1.
        return mapper.D(first, second, third, fourth, flag.longValue() == 1L);
    }
}
