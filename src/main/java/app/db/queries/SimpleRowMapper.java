/*
 * Reads an 11-column cursor row by position, null-checks and unboxes the required values, and
 * passes them to an 11-argument mapper whose result it returns.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps one result row to the mapper's 11 arguments; integer flag columns hold 1 for true.
public final class SimpleRowMapper extends Lambda implements Function1 {
    public final Function11 mapper;

    @Override
    public Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        Function11 rowMapper = this.mapper;
        // Columns 1, 4 and 5 may be null; every other column is checked and throws when null.
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(1);
        Double dbl = cursor.getDouble(2);
        Intrinsics.checkNotNull(dbl);
        double dbl2 = dbl.doubleValue();
        Long isMarvil = cursor.getLong(3);
        Intrinsics.checkNotNull(isMarvil);
        // Any value other than exactly 1, such as 0 or 2, yields false.
        boolean flag = isMarvil.longValue() == 1;
        String string3 = cursor.getString(4);
        String string4 = cursor.getString(5);
        Long hasFeature = cursor.getLong(6);
        Intrinsics.checkNotNull(hasFeature);
        boolean flag2 = hasFeature.longValue() == 1;
        Long isLive = cursor.getLong(7);
        Intrinsics.checkNotNull(isLive);
        boolean flag3 = isLive.longValue() == 1;
        Long duration = cursor.getLong(8);
        Intrinsics.checkNotNull(duration);
        // The int cast drops the high 32 bits of the stored long.
        int durationValue = (int) duration.longValue();
        Double number = cursor.getDouble(9);
        Intrinsics.checkNotNull(number);
        double doubleValue = number.doubleValue();
        Long aLong = cursor.getLong(10);
        Intrinsics.checkNotNull(aLong);
        // Arguments follow column order 0 to 10, with column 10 unboxed directly into the call.
        return rowMapper.invoke(string, string2, Double.valueOf(dbl2), flag, string3, string4, flag2, flag3, durationValue, Double.valueOf(doubleValue), aLong.longValue());
    }

    public SimpleRowMapper(Function11 mapper) {
        super(1);
        this.mapper = mapper;
    }
}
