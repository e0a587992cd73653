/*
 * Reads a five-column row and passes it to the wrapped Function5. Column 0 (string) and column 2
 * (double) must be non-null, columns 1 and 3 (strings) may be null, and column 4 is an integer
 * flag turned into a Boolean.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BrandSettingCursorMapper extends Lambda implements Function1 {
    public final Function5 $mapper;

    public BrandSettingCursorMapper(Function5 mapper) {
        super(1);
        this.$mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        Function5 mapper = this.$mapper;
        String first = cursor.getString(0);
        Objects.requireNonNull(first);
        String second = cursor.getString(1);
        Double third = cursor.getDouble(2);
        Objects.requireNonNull(third);
        String fourth = cursor.getString(3);
        Long flag = cursor.getLong(4);
        Objects.requireNonNull(flag);
        // The flag is true only when the stored value is exactly 1; 0 or any other number gives
        // false.
        return mapper.invoke(first, second, third, fourth, flag.longValue() == 1L);
    }
}
