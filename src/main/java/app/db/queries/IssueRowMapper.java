/*
 * Builds an IssueItem from an array of 23 values by casting each slot to the type that IssueItem's
 * constructor takes. The slots follow the same order in which WideRowMapper passes its values.
 */
package app.db.queries;

import app.db.model.IssueItem;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRowMapper extends Lambda<IssueItem> implements FunctionN<IssueItem> {
    public static final IssueRowMapper INSTANCE = new IssueRowMapper();

    public IssueRowMapper() {
        super(23);
    }

    @Override
    public final IssueItem invoke(Object... args) {
        // Any other count is rejected with IllegalArgumentException instead of being read out of
        // bounds.
        if (args.length == 23) {
            Object first = args[0];
            String id = (String) first;
            Intrinsics.checkNotNullParameter(id, "id");
            // Numeric slots go through Number, so either an Integer or a Long is accepted. Slots 1
            // to 4, 7, 8, 17 and 21 are only cast and may be null, while the unboxed slots throw
            // on null.
            return new IssueItem(id, (String) args[1], (String) args[2], (String) args[3], (String) args[4], ((Number) args[5]).intValue(), ((Number) args[6]).intValue(), (Boolean) args[7], (String) args[8], ((Number) args[9]).doubleValue(), ((Boolean) args[10]).booleanValue(), ((Boolean) args[11]).booleanValue(), ((Boolean) args[12]).booleanValue(), ((Boolean) args[13]).booleanValue(), ((Number) args[14]).longValue(), ((Boolean) args[15]).booleanValue(), ((Boolean) args[16]).booleanValue(), (String) args[17], ((Number) args[18]).longValue(), ((Number) args[19]).longValue(), ((Number) args[20]).longValue(), (Long) args[21], ((Number) args[22]).longValue());
        }
        throw new IllegalArgumentException("Expected 23 arguments");
    }
}
