/*
 * Converts one row of a 23-column result into a positional Object array and returns whatever the
 * wrapped FunctionN mapper builds from it. Columns read through requireNonNull throw
 * NullPointerException when the row holds SQL NULL. String columns 1 to 4, 8 and 17 and long
 * column 21 pass null straight through. Integer flags become Booleans by comparing with 1, and
 * column 7 is a flag that may be null.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ArticleCursorMapper extends Lambda implements Function1 {
    public final FunctionN $mapper;

    public ArticleCursorMapper(FunctionN mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        FunctionN mapper = this.$mapper;
        // Array index equals cursor column index, and the mapper reads by position, so reordering
        // either side shifts every later value.
        Object[] columns = new Object[23];
        columns[0] = Objects.requireNonNull(cursor.getString(0));
        columns[1] = cursor.getString(1);
        columns[2] = cursor.getString(2);
        columns[3] = cursor.getString(3);
        columns[4] = cursor.getString(4);
        // The int cast keeps only the low 32 bits, so a stored 4294967297 arrives as 1.
        columns[5] = (int) Objects.requireNonNull(cursor.getLong(5)).longValue();
        columns[6] = (int) Objects.requireNonNull(cursor.getLong(6)).longValue();
        // nullable flag column: stays null when the cursor has no value
        Long optionalFlag = cursor.getLong(7);
        columns[7] = optionalFlag == null ? null : Boolean.valueOf(optionalFlag.longValue() == 1L);
        columns[8] = cursor.getString(8);
        columns[9] = Objects.requireNonNull(cursor.getDouble(9));
        // Only exactly 1 yields true; a stored 0, 2 or -1 all yield false.
        columns[10] = Objects.requireNonNull(cursor.getLong(10)).longValue() == 1L;
        columns[11] = Objects.requireNonNull(cursor.getLong(11)).longValue() == 1L;
        columns[12] = Objects.requireNonNull(cursor.getLong(12)).longValue() == 1L;
        columns[13] = Objects.requireNonNull(cursor.getLong(13)).longValue() == 1L;
        columns[14] = Objects.requireNonNull(cursor.getLong(14));
        columns[15] = Objects.requireNonNull(cursor.getLong(15)).longValue() == 1L;
        columns[16] = Objects.requireNonNull(cursor.getLong(16)).longValue() == 1L;
        columns[17] = cursor.getString(17);
        columns[18] = Objects.requireNonNull(cursor.getLong(18));
        columns[19] = Objects.requireNonNull(cursor.getLong(19));
        columns[20] = Objects.requireNonNull(cursor.getLong(20));
        columns[21] = cursor.getLong(21);
        columns[22] = Objects.requireNonNull(cursor.getLong(22));
        // FunctionN takes the whole array as its varargs, so the mapper must accept exactly these
        // 23 values in this order.
        return mapper.invoke(columns);
    }
}
