/*
 * Captures the 23 values of one issue and, when the driver invokes it with the prepared statement
 * of IssueQueries.insertIssue, binds them to that statement's 23 placeholders in column order.
 * SqlPreparedStatement has no boolean or int binder, so booleans become 0 or 1 longs and ints
 * widen to long. The two boxed fields availableForSale and lastSeenPage bind SQL NULL when they
 * are null.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertIssueBinder extends Lambda implements Function1 {
    public final String id;
    public final String brandId;
    public final String categoryId;
    public final String titleId;
    public final String title;
    public final int number;
    public final int pages;
    /**
     * Kept as a boxed Boolean so three states can be stored: 1, 0 or NULL. deleteAll removes only
     * rows where the stored value is 0.
     */
    public final Boolean availableForSale;
    public final String releaseDate;
    public final double formatRatio;
    public final boolean hasToc;
    public final boolean isFree;
    public final boolean lastIssue;
    public final boolean favorite;
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final boolean wantedOffline;
    public final String lastUpload;
    public final long lastAccess;
    public final long lastFav;
    public final long lastDl;
    /**
     * Nullable, so an issue with no recorded page can store NULL in last_seen_page.
     */
    public final Long lastSeenPage;
    public final long lastModified;

    public InsertIssueBinder(String id, String brandId, String categoryId, String titleId, String title, int number, int pages, Boolean availableForSale, String releaseDate, double formatRatio, boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite, long favoriteState, boolean favoriteSynced, boolean wantedOffline, String lastUpload, long lastAccess, long lastFav, long lastDl, Long lastSeenPage, long lastModified) {
        // Arity 1: the driver calls invoke once, passing the prepared statement.
        super(1);
        this.id = id;
        this.brandId = brandId;
        this.categoryId = categoryId;
        this.titleId = titleId;
        this.title = title;
        this.number = number;
        this.pages = pages;
        this.availableForSale = availableForSale;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.hasToc = hasToc;
        this.isFree = isFree;
        this.lastIssue = lastIssue;
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.wantedOffline = wantedOffline;
        this.lastUpload = lastUpload;
        this.lastAccess = lastAccess;
        this.lastFav = lastFav;
        this.lastDl = lastDl;
        this.lastSeenPage = lastSeenPage;
        this.lastModified = lastModified;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indices 1 to 23 follow the column list in insertIssue's SQL. Reordering one side without
        // the other writes values into the wrong columns.
        statement.bindString(1, this.id);
        statement.bindString(2, this.brandId);
        statement.bindString(3, this.categoryId);
        statement.bindString(4, this.titleId);
        statement.bindString(5, this.title);
        // number and pages widen from int to long with their value unchanged.
        statement.bindLong(6, Long.valueOf((long) this.number));
        statement.bindLong(7, Long.valueOf((long) this.pages));
        // A null stays SQL NULL, true binds 1 and false binds 0, which keeps the three states
        // apart.
        statement.bindLong(8, this.availableForSale == null ? null : Long.valueOf(this.availableForSale.booleanValue() ? 1 : 0));
        statement.bindString(9, this.releaseDate);
        statement.bindDouble(10, this.formatRatio);
        // Every boolean column uses the same 1/0 encoding, and selects such as "favorite = 1" and
        // "wanted_offline = 1" depend on it.
        statement.bindLong(11, Long.valueOf(this.hasToc ? 1 : 0));
        statement.bindLong(12, Long.valueOf(this.isFree ? 1 : 0));
        statement.bindLong(13, Long.valueOf(this.lastIssue ? 1 : 0));
        statement.bindLong(14, Long.valueOf(this.favorite ? 1 : 0));
        statement.bindLong(15, Long.valueOf(this.favoriteState));
        statement.bindLong(16, Long.valueOf(this.favoriteSynced ? 1 : 0));
        statement.bindLong(17, Long.valueOf(this.wantedOffline ? 1 : 0));
        statement.bindString(18, this.lastUpload);
        statement.bindLong(19, Long.valueOf(this.lastAccess));
        statement.bindLong(20, Long.valueOf(this.lastFav));
        statement.bindLong(21, Long.valueOf(this.lastDl));
        // Passed as is, so a null lastSeenPage writes NULL.
        statement.bindLong(22, this.lastSeenPage);
        statement.bindLong(23, Long.valueOf(this.lastModified));
        return Unit.INSTANCE;
    }
}
