/*
 * Turns a cursor row into a call on a variable-arity mapper, packing 23 converted column values
 * into one Object array in column order. Most columns are null-checked and unboxed. A few are
 * passed on as nullable. Integer columns become ints, booleans or boxed longs, depending on what
 * the mapper expects at that position.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps one result row to the mapper's 23 arguments; integer flag columns hold 1 for true.
public final class ObjectRowMapper extends Lambda implements Function1 {
    /**
     * FunctionN takes its arguments as a single array, so the array's order and length must match
     * the mapper's parameters.
     */
    public final FunctionN mapper;

    @Override
    public Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        FunctionN rowMapper = this.mapper;
        // Indexes 0 to 22 follow the query's column order. Among the string columns only column 0
        // is required, so columns 1 to 4, 8 and 17 may be null.
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(1);
        String string3 = cursor.getString(2);
        String string4 = cursor.getString(3);
        String string5 = cursor.getString(4);
        Long versionNumber = cursor.getLong(5);
        Intrinsics.checkNotNull(versionNumber);
        // The cast to int keeps the low 32 bits of the stored long.
        int versionNumber2 = (int) versionNumber.longValue();
        Long intLong = cursor.getLong(6);
        Intrinsics.checkNotNull(intLong);
        int intValue = (int) intLong.longValue();
        Long bool = cursor.getLong(7);
        // Column 7 is three-valued: null stays null instead of becoming false, 1 gives true, and
        // any other number gives false.
        Boolean bool2 = bool == null ? null : Boolean.valueOf(bool.longValue() == 1);
        String string6 = cursor.getString(8);
        Double dbl = cursor.getDouble(9);
        Intrinsics.checkNotNull(dbl);
        double dbl2 = dbl.doubleValue();
        Long longValue = cursor.getLong(10);
        Intrinsics.checkNotNull(longValue);
        boolean flag = longValue.longValue() == 1;
        Long isMarvil = cursor.getLong(11);
        Intrinsics.checkNotNull(isMarvil);
        boolean flag2 = isMarvil.longValue() == 1;
        Long isCaroussel = cursor.getLong(12);
        Intrinsics.checkNotNull(isCaroussel);
        boolean flag3 = isCaroussel.longValue() == 1;
        Long isEvent = cursor.getLong(13);
        Intrinsics.checkNotNull(isEvent);
        boolean flag4 = isEvent.longValue() == 1;
        Long hasMembership = cursor.getLong(14);
        Intrinsics.checkNotNull(hasMembership);
        // Columns 14, 18, 19 and 20 are passed on as plain longs, not compared against 1.
        long membershipValue = hasMembership.longValue();
        Long membercard = cursor.getLong(15);
        Intrinsics.checkNotNull(membercard);
        boolean flag5 = membercard.longValue() == 1;
        Long isLive = cursor.getLong(16);
        Intrinsics.checkNotNull(isLive);
        boolean flag6 = isLive.longValue() == 1;
        String string7 = cursor.getString(17);
        Long assetTotal = cursor.getLong(18);
        Intrinsics.checkNotNull(assetTotal);
        long assetTotalValue = assetTotal.longValue();
        Long testVersionFlag = cursor.getLong(19);
        Intrinsics.checkNotNull(testVersionFlag);
        long testVersionValue = testVersionFlag.longValue();
        Long currentVersionFlag = cursor.getLong(20);
        Intrinsics.checkNotNull(currentVersionFlag);
        long currentVersionValue = currentVersionFlag.longValue();
        // Column 21 is the only long read without a null check, so a null here reaches the mapper
        // as null.
        Long testFlag = cursor.getLong(21);
        Long externalTestFlag = cursor.getLong(22);
        Intrinsics.checkNotNull(externalTestFlag);
        // Each value sits at the array index equal to its column, so index 7 holds the nullable
        // boolean read from column 7.
        return rowMapper.invoke(new Object[]{string, string2, string3, string4, string5, versionNumber2, intValue, bool2, string6, Double.valueOf(dbl2), flag, flag2, flag3, flag4, Long.valueOf(membershipValue), flag5, flag6, string7, Long.valueOf(assetTotalValue), Long.valueOf(testVersionValue), Long.valueOf(currentVersionValue), testFlag, Long.valueOf(externalTestFlag.longValue())});
    }

    public ObjectRowMapper(FunctionN mapper) {
        // Arity 1: invoke receives the cursor as its single argument.
        super(1);
        this.mapper = mapper;
    }
}
