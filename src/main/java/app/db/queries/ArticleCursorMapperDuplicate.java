package app.db.queries;

import java.util.Objects;

public final class ArticleCursorMapperDuplicate extends l.z.c.k implements l.z.b.l_2 {
    public final l.z.b.x_2 $mapper;

    public ArticleCursorMapperDuplicate(l.z.b.x_2 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.b cursor = (d.n.b.i.b) obj;
        l.z.b.x_2 mapper = this.$mapper;
        // This reads the same 23 positions with the same null rules and 1-only true flags as
        // ArticleCursorMapper.
        Object[] columns = new Object[23];
        columns[0] = Objects.requireNonNull(cursor.l(0));
        columns[1] = cursor.l(1);
        columns[2] = cursor.l(2);
        columns[3] = cursor.l(3);
        columns[4] = cursor.l(4);
        // Casting to int keeps only the low 32 bits, so 4294967301 (2^32 + 5) becomes 5.
        columns[5] = (int) Objects.requireNonNull(cursor.E(5)).longValue();
        columns[6] = (int) Objects.requireNonNull(cursor.E(6)).longValue();
        // nullable flag column: stays null when the cursor has no value
        Long optionalFlag = cursor.E(7);
        columns[7] = optionalFlag == null ? null : Boolean.valueOf(optionalFlag.longValue() == 1L);
        columns[8] = cursor.l(8);
        columns[9] = Objects.requireNonNull(cursor.B(9));
        // These flags must be non-null, and only the value 1 gives true. For example, 2 gives
        // false.
        columns[10] = Objects.requireNonNull(cursor.E(10)).longValue() == 1L;
        columns[11] = Objects.requireNonNull(cursor.E(11)).longValue() == 1L;
        columns[12] = Objects.requireNonNull(cursor.E(12)).longValue() == 1L;
        columns[13] = Objects.requireNonNull(cursor.E(13)).longValue() == 1L;
        columns[14] = Objects.requireNonNull(cursor.E(14));
        columns[15] = Objects.requireNonNull(cursor.E(15)).longValue() == 1L;
        columns[16] = Objects.requireNonNull(cursor.E(16)).longValue() == 1L;
        columns[17] = cursor.l(17);
        columns[18] = Objects.requireNonNull(cursor.E(18));
        columns[19] = Objects.requireNonNull(cursor.E(19));
        columns[20] = Objects.requireNonNull(cursor.E(20));
        columns[21] = cursor.E(21);
        columns[22] = Objects.requireNonNull(cursor.E(22));
        return mapper.F(columns);
    }
}
