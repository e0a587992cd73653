/*
 * Converts a cursor row into a call on a 14-argument mapper. Each column is read by position,
 * required columns are null-checked, and integer columns are turned into booleans or ints. The
 * mapper's return value becomes the row's result. The class is a one-argument Kotlin lambda, so
 * the cursor reaches invoke as a plain Object.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps one result row to the mapper's 14 arguments; integer flag columns hold 1 for true.
public final class DetailRowMapper extends Lambda implements Function1 {
    /**
     * Receives the converted column values in column order; whatever it returns is what invoke
     * returns for the row.
     */
    public final Function14 mapper;

    @Override
    public Object invoke(Object o) {
        SqlCursor cursor = (SqlCursor) o;
        Function14 rowMapper = this.mapper;
        // Columns are read by position, so indexes 0 to 13 must match the query's column order.
        // checkNotNull throws on a null required column, while columns 1, 4 and 5 pass null
        // through unchecked.
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(1);
        Double dbl = cursor.getDouble(2);
        Intrinsics.checkNotNull(dbl);
        double doubleValue = dbl.doubleValue();
        Long vpaid = cursor.getLong(3);
        Intrinsics.checkNotNull(vpaid);
        // Only exactly 1 gives true; 0, 2 or -1 all give false.
        boolean flag = vpaid.longValue() == 1;
        String adTagVastNetwork = cursor.getString(4);
        String adTagVastTracking = cursor.getString(5);
        Long custom_drm_key = cursor.getLong(6);
        Intrinsics.checkNotNull(custom_drm_key);
        // The narrowing cast keeps only the low 32 bits, so a stored 4294967297 would become 1.
        int customMempKeyValue = (int) custom_drm_key.longValue();
        Long logoPartner = cursor.getLong(7);
        Intrinsics.checkNotNull(logoPartner);
        boolean isLogoPartnerValue = logoPartner.longValue() == 1;
        Long logoEventDiff = cursor.getLong(8);
        Intrinsics.checkNotNull(logoEventDiff);
        long customMempLogoEventDiff = logoEventDiff.longValue();
        Long hasEditorialCard = cursor.getLong(9);
        Intrinsics.checkNotNull(hasEditorialCard);
        boolean isFullPartnerValue = hasEditorialCard.longValue() == 1;
        Long shareLinkFlag = cursor.getLong(10);
        Intrinsics.checkNotNull(shareLinkFlag);
        boolean shareLinkFlagValue = shareLinkFlag.longValue() == 1;
        Long endAdVastTracking = cursor.getLong(11);
        Intrinsics.checkNotNull(endAdVastTracking);
        int endAdVastTrackingValue = (int) endAdVastTracking.longValue();
        Double tabletSectionCount = cursor.getDouble(12);
        Intrinsics.checkNotNull(tabletSectionCount);
        double tabletSectionCountValue = tabletSectionCount.doubleValue();
        Long versionNumber = cursor.getLong(13);
        Intrinsics.checkNotNull(versionNumber);
        // The boxed and unboxed values are handed over in the same order as their columns, 0
        // through 13.
        return rowMapper.invoke(string, string2, Double.valueOf(doubleValue), flag, adTagVastNetwork, adTagVastTracking, Integer.valueOf(customMempKeyValue), isLogoPartnerValue, Long.valueOf(customMempLogoEventDiff), isFullPartnerValue, Boolean.valueOf(shareLinkFlagValue), endAdVastTrackingValue, Double.valueOf(tabletSectionCountValue), versionNumber.longValue());
    }

    public DetailRowMapper(Function14 mapper) {
        // Arity 1 tells the Kotlin lambda base class that invoke takes one argument, the cursor.
        super(1);
        this.mapper = mapper;
    }
}
