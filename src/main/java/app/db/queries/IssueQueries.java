/*
 * Runs every read and write on the issue table through one SqlDriver. Reads return Query objects,
 * built through AppUtils.query when the SQL is fixed, or as the inner Query subclasses when the
 * SQL text depends on an argument. Each Query registers in one of the listener lists held here
 * while it is observed. Writes run their statement with a binder lambda that fills the
 * placeholders, then call notifyQueries with a function that gathers the lists whose queries must
 * re-run. Row columns become model objects through the row mapper singletons, so a select and its
 * mapper must change together.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.db.model.DownloadSelection;
import app.db.model.FavoriteDownloadCounts;
import app.db.model.FavoriteSelection;
import app.db.model.FavoriteSyncSelection;
import app.db.model.IssueItem;
import app.db.model.SelectMoreCategoryItem;
import app.db.model.SelectMoreItem;
import app.db.model.SelectMoreTitleNameItem;
import app.db.model.SelectRightsItem;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending TransacterImpl provides notifyQueries and createArguments, which every write below
 * uses.
 */
public final class IssueQueries extends TransacterImpl implements app.db.model.IssueQueries {
    /**
     * Read only inside the notify functions, to reach the listener lists held by
     * database.articleFavorite, database.issueSectionQueries and database.issueRights.
     */
    public final IssueDatabase database;
    /**
     * Listener list for select_all (selectAllIssues). A Query sits here while it has listeners,
     * and notifying this list makes those listeners query again.
     */
    public final List<Query<?>> allQueries;
    /**
     * Listener list for select_more (selectAllSettings).
     */
    public final List<Query<?>> moreQueries;
    /**
     * Listener list for RightsQuery (select_rights).
     */
    public final List<Query<?>> rightsQueries;
    /**
     * Listener list for MoreCategoryQuery (select_more_cat).
     */
    public final List<Query<?>> moreCategoryQueries;
    public final List<Query<?>> issueQueries;
    /**
     * Listener list for MoreTitleQuery (select_more_title_name).
     */
    public final List<Query<?>> moreTitleQueries;
    /**
     * Shared by select_favorites_downloads_count and count_issues, so notifying it refreshes both
     * counts.
     */
    public final List<Query<?>> countQueries;
    /**
     * Listener list for select_favorites (getFavorites).
     */
    public final List<Query<?>> favoriteQueries;
    /**
     * Listener list for select_favorite_ids (selectAllIssueIds).
     */
    public final List<Query<?>> favoriteIdQueries;
    /**
     * Listener list for select_favorites_to_sync (selectAllLinks).
     */
    public final List<Query<?>> syncFavoriteQueries;
    /**
     * Listener list for select_downloads (selectAllIssueTypes).
     */
    public final List<Query<?>> downloadQueries;
    /**
     * Listener list for select_last_access (selectLatestIssue).
     */
    public final List<Query<?>> lastAccessQueries;
    /**
     * Listener list for BrandQuery (select_brand).
     */
    public final List<Query<?>> brandQueries;
    /**
     * Listener list for TitleQuery (select_title).
     */
    public final List<Query<?>> titleQueries;
    /**
     * Listener list for CategoryQuery (select_category).
     */
    public final List<Query<?>> categoryQueries;
    public final List<Query<?>> articleQueries;
    /**
     * Listener list for ItemQuery (select_item).
     */
    public final List<Query<?>> itemQueries;
    /**
     * The lists above under the names other query classes read when their writes notify: a write
     * to article_favorite, brand or issueRights re-runs the selects here that read that table.
     */
    public final List<Query<?>> articleFavoriteListeners;
    /**
     * Holds the same list object as moreQueries, whose select_more joins brand, so a query added
     * under either name is visible under both.
     */
    public final List<Query<?>> rightsListeners;
    /**
     * Holds the same object as moreTitleQueries. select_more_title_name also joins brand.
     */
    public final List<Query<?>> titleListeners;
    /**
     * Holds the same object as moreCategoryQueries, whose select_more_cat joins brand.
     */
    public final List<Query<?>> rowListeners;
    /**
     * Holds the same object as rightsQueries, whose select_rights joins issueRights.
     */
    public final List<Query<?>> visibleQueries;
    /** No select here reads asso_brand_category or title; these lists stay empty. */
    public final List<Query<?>> brandCategoryListeners;
    public final List<Query<?>> issueSectionListeners;
    /**
     * The same driver handed to TransacterImpl in the constructor. Every statement in this class
     * runs through it.
     */
    public final SqlDriver driver;

    public IssueQueries(IssueDatabase database, SqlDriver driver) {
        // Giving TransacterImpl this driver puts its transactions and notifications on the same
        // connection the statements below use.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        // CopyOnWriteArrayList iterates over a snapshot, so a query can add or remove itself while
        // a notification walks a list without a ConcurrentModificationException.
        this.allQueries = new CopyOnWriteArrayList<>();
        this.moreQueries = new CopyOnWriteArrayList<>();
        this.rightsQueries = new CopyOnWriteArrayList<>();
        this.moreCategoryQueries = new CopyOnWriteArrayList<>();
        this.issueQueries = new CopyOnWriteArrayList<>();
        this.moreTitleQueries = new CopyOnWriteArrayList<>();
        this.countQueries = new CopyOnWriteArrayList<>();
        this.favoriteQueries = new CopyOnWriteArrayList<>();
        this.favoriteIdQueries = new CopyOnWriteArrayList<>();
        this.syncFavoriteQueries = new CopyOnWriteArrayList<>();
        this.downloadQueries = new CopyOnWriteArrayList<>();
        this.lastAccessQueries = new CopyOnWriteArrayList<>();
        this.brandQueries = new CopyOnWriteArrayList<>();
        this.titleQueries = new CopyOnWriteArrayList<>();
        this.categoryQueries = new CopyOnWriteArrayList<>();
        this.articleQueries = new CopyOnWriteArrayList<>();
        this.itemQueries = new CopyOnWriteArrayList<>();
        // These aliases are assigned after the lists they point to are created. Assigned any
        // earlier, they would hold null.
        this.articleFavoriteListeners = this.countQueries;
        this.rightsListeners = this.moreQueries;
        this.titleListeners = this.moreTitleQueries;
        this.rowListeners = this.moreCategoryQueries;
        this.visibleQueries = this.rightsQueries;
        // Unlike the aliases above, these two are fresh lists that no select in this class
        // registers in.
        this.brandCategoryListeners = new CopyOnWriteArrayList<>();
        this.issueSectionListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns one row per favourite issue, carrying the sum of issuePage.loaded over its pages.
     * The query registers in favoriteQueries.
     */
    @Override
    public Query<FavoriteSelection> getFavorites() {
        FavoriteRowMapper favoriteRowMapper = FavoriteRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(favoriteRowMapper, "mapper");
        // The LEFT JOIN keeps issues with no issuePage rows, and total() then yields 0.0 instead
        // of NULL, so the loadedCount column is always a number for FavoriteRowMapper. GROUP BY
        // issue.id folds the joined page rows back to one row per issue, so an issue with pages
        // loaded 1, 0 and 1 gives loadedCount 2.0.
        return AppUtils.query(-1862268899, this.favoriteQueries, this.driver, "Issue.sq", "select_favorites", "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.title_id, issue.title, issue.number, issue.favorite, issue.favorite_state, issue.favorite_synced, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_fav\nFROM issue LEFT JOIN issuePage ON issue.id = issuePage.issueId\nWHERE issue.favorite = 1 GROUP BY issue.id", new DetailRowMapper(favoriteRowMapper));
    }

    /**
     * Returns every issue whose brand_id equals brandId, or whose brand_id is NULL when brandId is
     * null. Rows are mapped to IssueItem by FavoriteIssueRowMapper through WideRowCopyMapper, and
     * the query lives in brandQueries.
     */
    @Override
    public Query<IssueItem> selectSectionByIssueId(String brandId) {
        FavoriteIssueRowMapper favoriteIssueRowMapper = FavoriteIssueRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(favoriteIssueRowMapper, "mapper");
        return new BrandQuery<>(brandId, (Function1) new WideRowCopyMapper(favoriteIssueRowMapper));
    }

    /**
     * Same pattern over title_id: TitleQuery runs the select, and IssueRowMapper is wrapped in
     * FullTitleMapper. A null titleId matches rows whose title_id is NULL.
     */
    @Override
    public Query<IssueItem> selectIssueByTitleId(String titleId) {
        IssueRowMapper issueRowMapper = IssueRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(issueRowMapper, "mapper");
        return new TitleQuery<>(titleId, new FullTitleMapper(issueRowMapper));
    }

    /**
     * Lists issues with wanted_offline = 1, their summed page loads and last_dl. For the same LEFT
     * JOIN and total() reasons as getFavorites, an issue with no issuePage rows still appears,
     * with loadedCount 0.0.
     */
    @Override
    public Query<DownloadSelection> selectAllIssueTypes() {
        DownloadRowMapper downloadRowMapper = DownloadRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(downloadRowMapper, "mapper");
        return AppUtils.query(1235674801, this.downloadQueries, this.driver, "Issue.sq", "select_downloads", "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.title_id, issue.title, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_dl\nFROM issue LEFT JOIN issuePage ON issue.id = issuePage.issueId\nWHERE issue.wanted_offline = 1 GROUP BY issue.id", new SimpleRowMapper(downloadRowMapper));
    }

    /**
     * Returns the 100 issues with the highest release_date, each joined to its brand name. The
     * inner JOIN drops an issue whose brand_id has no brand row, and a text release_date is
     * compared lexicographically.
     */
    @Override
    public Query<SelectMoreItem> selectAllSettings() {
        MoreRowMapper moreRowMapper = MoreRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(moreRowMapper, "mapper");
        return AppUtils.query(1797560783, this.moreQueries, this.driver, "Issue.sq", "select_more", "SELECT issue.id, issue.release_date, issue.format_ratio, brand.name, issue.is_free\nFROM issue JOIN brand ON brand.id = issue.brand_id\nORDER BY issue.release_date DESC LIMIT 100", new BrandSettingCursorMapper(moreRowMapper));
    }

    /**
     * Returns id and favorite_state for issues whose favorite_synced is 0. GROUP BY id yields at
     * most one row per id. updateIssueState and updateArticleFlags set or clear that flag.
     */
    @Override
    public Query<FavoriteSyncSelection> selectAllLinks() {
        FavoriteSyncRowMapper favoriteSyncRowMapper = FavoriteSyncRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(favoriteSyncRowMapper, "mapper");
        return AppUtils.query(-940188739, this.syncFavoriteQueries, this.driver, "Issue.sq", "select_favorites_to_sync", "SELECT id, favorite_state FROM issue WHERE favorite_synced = 0 GROUP BY id", new StringLongCursorMapper(favoriteSyncRowMapper));
    }

    /**
     * Returns all columns of the 100 issues with the highest release_date. WideRowMapper hands
     * each row to AllIssueRowMapper, which accepts exactly 23 values.
     */
    @Override
    public Query<IssueItem> selectAllIssues() {
        AllIssueRowMapper allIssueRowMapper = AllIssueRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(allIssueRowMapper, "mapper");
        return AppUtils.query(1720542183, this.allQueries, this.driver, "Issue.sq", "select_all", "SELECT * FROM issue ORDER BY release_date DESC LIMIT 100", new WideRowMapper(allIssueRowMapper));
    }

    /**
     * Builds an ItemQuery for one id, which yields no row when the id is absent.
     * ItemIssueRowMapper is wrapped in ArticleCursorMapper.
     */
    @Override
    public Query<IssueItem> selectById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ItemIssueRowMapper itemIssueRowMapper = ItemIssueRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemIssueRowMapper, "mapper");
        return new ItemQuery<>(id, new ArticleCursorMapper(itemIssueRowMapper));
    }

    /**
     * Returns the issues that have an issueRights row of the given type, through RightsQuery with
     * IdTypeRowMapper wrapped in TitleSelectMapper. type must be non-null.
     */
    @Override
    public Query<SelectRightsItem> getRights(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        IdTypeRowMapper idTypeRowMapper = IdTypeRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(idTypeRowMapper, "mapper");
        return new RightsQuery<>(type, new TitleSelectMapper(idTypeRowMapper));
    }

    /**
     * Returns every issue whose last_access is greater than 0. The SQL has no ORDER BY or LIMIT,
     * so all such rows come back in SQLite's order. updateIssueDate is the write here that sets
     * last_access.
     */
    @Override
    public Query<IssueItem> selectLatestIssue() {
        LastAccessRowMapper lastAccessRowMapper = LastAccessRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(lastAccessRowMapper, "mapper");
        return AppUtils.query(493186931, this.lastAccessQueries, this.driver, "Issue.sq", "select_last_access", "SELECT * FROM issue WHERE last_access > 0", new ArticleCursorMapperDuplicate(lastAccessRowMapper));
    }

    /**
     * Returns issues whose title matches the given LIKE pattern, with title id, title name and
     * brand image, through MoreTitleQuery and TitleRowMapper.
     */
    @Override
    public Query<SelectMoreTitleNameItem> selectIssueMeta(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TitleRowMapper titleRowMapper = TitleRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleRowMapper, "mapper");
        return new MoreTitleQuery<>(title, new BrandSelectMapper(titleRowMapper));
    }

    /**
     * Returns the issues whose category_id equals categoryId, or is NULL when categoryId is null,
     * through CategoryQuery with TitleIssueRowMapper wrapped in ObjectRowMapper.
     */
    @Override
    public Query<IssueItem> selectPagesByIssueId(String categoryId) {
        TitleIssueRowMapper titleIssueRowMapper = TitleIssueRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(titleIssueRowMapper, "mapper");
        return new CategoryQuery<>(categoryId, new ObjectRowMapper(titleIssueRowMapper));
    }

    /**
     * Returns one row with two counts. countFav adds favourite issues to favourite articles, so 2
     * issues with favorite = 1 and 3 article_favorite rows with favorite = 1 give countFav 5.
     * countDl counts issues with wanted_offline = 1.
     */
    @Override
    public Query<FavoriteDownloadCounts> selectAllRights() {
        FavoriteCountRowMapper favoriteCountRowMapper = FavoriteCountRowMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(favoriteCountRowMapper, "mapper");
        // COUNT never yields NULL, so both columns are integers even on empty tables, which
        // FavoriteCountRowMapper's unboxing needs.
        return AppUtils.query(-673979239, this.countQueries, this.driver, "Issue.sq", "select_favorites_downloads_count", "SELECT (SELECT COUNT(id) FROM issue WHERE favorite = 1) + (SELECT COUNT(id_article) FROM article_favorite WHERE favorite = 1) AS countFav,\n(SELECT COUNT (id) FROM issue WHERE wanted_offline = 1) AS countDl", new LongPairCursorMapper(favoriteCountRowMapper));
    }

    /**
     * Returns issues of one category with their brand name, through MoreCategoryQuery and
     * FavoriteCountMapper. A null categoryId selects issues whose category_id is NULL.
     */
    @Override
    public Query<SelectMoreCategoryItem> selectCoverByIssueId(String categoryId) {
        FavoriteCountMapper favoriteCountMapper = FavoriteCountMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(favoriteCountMapper, "mapper");
        return new MoreCategoryQuery<>(categoryId, new TitleDataMapper(favoriteCountMapper));
    }

    /**
     * Sets favorite, favorite_state and favorite_synced together, in one UPDATE, on every issue
     * whose id is in the collection. Duplicate ids only repeat a value in the IN list, and each
     * row is still updated once.
     */
    @Override
    public void updateArticleFlags(boolean favorite, long favoriteState, boolean favoriteSynced, Collection<String> id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // createArguments turns the id count into a parenthesised list of placeholders, so three
        // ids give three "?" inside the parentheses.
        String arguments = createArguments(id.size());
        // The identifier is null because the SQL text changes with the id count, so no fixed
        // statement can be cached for it. The parameter count is the three flag values plus one
        // per id, so 2 ids give 5, which must match the indices UpdateFavoriteIdsBinder binds.
        this.driver.execute(null, Intrinsics.stringPlus("UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id IN ", arguments), id.size() + 3, new UpdateFavoriteIdsBinder(favorite, favoriteState, favoriteSynced, id));
        // Queries to refresh after the change
        final class UpdateArticleFlagsAffected extends Lambda implements Function0 {
            UpdateArticleFlagsAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // The list is built only when notifyQueries runs this function. CollectionsKt.plus
                // returns a new list each time, joining twenty lists: articleFavorite's
                // favoriteListeners and syncListeners, issueSectionQueries.brandIdListeners, and
                // the seventeen per-select lists of database.issueRights. A query registered in a
                // list not named here is not refreshed by this write.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        // Inside a transaction, TransacterImpl keeps this function under its identifier and runs
        // it at the end, so repeated writes of one kind notify once. Outside a transaction, the
        // gathered queries are notified at once. The identifier is a fixed constant here because
        // execute was given null.
        notifyQueries(-189955979, new UpdateArticleFlagsAffected());
    }

    /**
     * Stores lastAccess in last_access for one issue. Because selectLatestIssue keeps only rows
     * with last_access > 0, writing 0 or a negative value removes the issue from that result.
     */
    @Override
    public void updateIssueDate(long lastAccess, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The SQL is fixed, so it gets a fixed identifier. Its two parameters are bound by
        // UpdateLastAccessBinder: the value first, then the id.
        this.driver.execute(1268134347, "UPDATE issue SET last_access = ? WHERE id = ?", 2, new UpdateLastAccessBinder(lastAccess, id));
        // Queries to refresh after the change
        final class UpdateIssueDateAffected extends Lambda implements Function0 {
            UpdateIssueDateAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags, gathered when notifyQueries calls
                // this function.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        // Notification uses the same identifier as the statement.
        notifyQueries(1268134347, new UpdateIssueDateAffected());
    }

    /**
     * Writes last_seen_page for one issue; a null lastSeenPage stores SQL NULL. The last_modified
     * column is not changed by this statement.
     */
    @Override
    public void updateLastModified(Long lastSeenPage, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Two parameters, bound by UpdateLastSeenPageBinder as value then id.
        this.driver.execute(-124590973, "UPDATE issue SET last_seen_page = ? WHERE id = ?", 2, new UpdateLastSeenPageBinder(lastSeenPage, id));
        // Queries to refresh after the change
        final class UpdateLastModifiedAffected extends Lambda implements Function0 {
            UpdateLastModifiedAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-124590973, new UpdateLastModifiedAffected());
    }

    /**
     * Single-id form of updateArticleFlags: the same three columns, with the id bound as the
     * fourth parameter.
     */
    @Override
    public void updateIssueState(boolean favorite, long favoriteState, boolean favoriteSynced, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Four parameters, filled by UpdateFavoriteBinder in the order favorite, favorite_state,
        // favorite_synced, id.
        this.driver.execute(2072082366, "UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id = ?", 4, new UpdateFavoriteBinder(favorite, favoriteState, favoriteSynced, id));
        // Queries to refresh after the change
        final class UpdateIssueStateAffected extends Lambda implements Function0 {
            UpdateIssueStateAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(2072082366, new UpdateIssueStateAffected());
    }

    /**
     * Deletes only rows whose available_for_sale is 0. A row holding 1 or NULL stays, because NULL
     * = 0 is not true in SQL, so rows with 0, 1 and NULL leave two rows.
     */
    @Override
    public void deleteAll() {
        // The statement has no placeholders, so nothing is bound.
        AppUtils.executeDefault(this.driver, -1224058508, "DELETE FROM issue WHERE available_for_sale = 0", 0, null, 8, null);
        // Queries to refresh after the change
        final class DeleteAllAffected extends Lambda implements Function0 {
            DeleteAllAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-1224058508, new DeleteAllAffected());
    }

    /**
     * Sets wanted_offline for one issue. selectAllIssueTypes and the countDl column read this
     * flag.
     */
    @Override
    public void updateActive(boolean wantedOffline, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The flag is bound as 1 or 0 by UpdateWantedOfflineBinder, followed by the id.
        this.driver.execute(1492353949, "UPDATE issue SET wanted_offline = ? WHERE id = ?", 2, new UpdateWantedOfflineBinder(wantedOffline, id));
        // Queries to refresh after the change
        final class UpdateActiveAffected extends Lambda implements Function0 {
            UpdateActiveAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(1492353949, new UpdateActiveAffected());
    }

    /**
     * Writes lastDl into last_dl for every listed id and removes no rows.
     */
    @Override
    public void deleteIssues(long lastDl, Collection<String> id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // One placeholder per id, built as in updateArticleFlags.
        String arguments = createArguments(id.size());
        // The value is parameter 1 and the ids follow, so n ids need n + 1 parameters, matching
        // UpdateLastDlIdsBinder. The identifier is null because the text varies with n.
        this.driver.execute(null, Intrinsics.stringPlus("UPDATE issue SET last_dl = ? WHERE id IN ", arguments), id.size() + 1, new UpdateLastDlIdsBinder(lastDl, id));
        // Queries to refresh after the change
        final class DeleteIssuesAffected extends Lambda implements Function0 {
            DeleteIssuesAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        // A fixed identifier for the notification, since the statement itself ran without one.
        notifyQueries(-437798428, new DeleteIssuesAffected());
    }

    /**
     * Removes the issue row with this id. The statement touches only the issue table.
     */
    @Override
    public void deleteById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // One parameter, bound by DeleteByIdBinder.
        this.driver.execute(460168766, "DELETE FROM issue WHERE id = ?", 1, new DeleteByIdBinder(id));
        // Queries to refresh after the change
        final class DeleteByIdAffected extends Lambda implements Function0 {
            DeleteByIdAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(460168766, new DeleteByIdAffected());
    }

    /**
     * Writes all 23 columns of one issue. With OR REPLACE, a row that conflicts on a uniqueness
     * constraint is removed and the new row inserted, so a re-insert also overwrites local state
     * such as favorite, wanted_offline and last_access with the values passed.
     */
    @Override
    public void insertIssue(String id, String brandId, String categoryId, String titleId, String title, int number, int pages, Boolean availableForSale, String releaseDate, double formatRatio, boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite, long favoriteState, boolean favoriteSynced, boolean wantedOffline, String lastUpload, long lastAccess, long lastFav, long lastDl, Long lastSeenPage, long lastModified) {
        // Only id is null-checked. The other String and boxed arguments may be null and are
        // written as NULL.
        Intrinsics.checkNotNullParameter(id, "id");
        // The placeholder order equals the column list and InsertIssueBinder's indices 1 to 23. A
        // column added here needs a placeholder, a binder index and a new parameter count.
        this.driver.execute(485391261, "INSERT OR REPLACE INTO\nissue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, favorite_state, favorite_synced , wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 23, new InsertIssueBinder(id, brandId, categoryId, titleId, title, number, pages, availableForSale, releaseDate, formatRatio, hasToc, isFree, lastIssue, favorite, favoriteState, favoriteSynced, wantedOffline, lastUpload, lastAccess, lastFav, lastDl, lastSeenPage, lastModified));
        // Queries to refresh after the change
        final class InsertIssueAffected extends Lambda implements Function0 {
            InsertIssueAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(485391261, new InsertIssueAffected());
    }

    /**
     * Sets last_dl for a single issue by id; deleteIssues does the same for a collection of ids.
     */
    @Override
    public void updateTitle(long lastDl, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Two parameters, bound by UpdateLastDownloadBinder as value then id.
        this.driver.execute(-158074169, "UPDATE issue SET last_dl = ? WHERE id = ?", 2, new UpdateLastDownloadBinder(lastDl, id));
        // Queries to refresh after the change
        final class UpdateTitleAffected extends Lambda implements Function0 {
            UpdateTitleAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-158074169, new UpdateTitleAffected());
    }

    /**
     * Sets wanted_offline on every listed id in one UPDATE.
     */
    @Override
    public void updateIssueFlags(boolean wantedOffline, Collection<String> id) {
        Intrinsics.checkNotNullParameter(id, "id");
        String arguments = createArguments(id.size());
        // n ids give n + 1 parameters, the flag first, matching UpdateWantedOfflineIdsBinder. The
        // identifier is null because the text depends on n.
        this.driver.execute(null, Intrinsics.stringPlus("UPDATE issue SET wanted_offline = ? WHERE id IN ", arguments), id.size() + 1, new UpdateWantedOfflineIdsBinder(wantedOffline, id));
        // Queries to refresh after the change
        final class UpdateIssueFlagsAffected extends Lambda implements Function0 {
            UpdateIssueFlagsAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-64750347, new UpdateIssueFlagsAffected());
    }

    /**
     * Counts all issue rows. The query shares countQueries with select_favorites_downloads_count,
     * so a notification for either one re-runs both.
     */
    @Override
    public Query<Long> countIssues() {
        return AppUtils.query(-1315497208, this.countQueries, this.driver, "Issue.sq", "count_issues", "SELECT COUNT(*) FROM issue", IssueRightCountMapper.INSTANCE);
    }

    @Override
    public Query<String> selectAllIssueIds() {
        // Returns the ids of issues with favorite = 1, each read from column 0 by
        // FavoriteIdRowMapper.
        return AppUtils.query(-760699377, this.favoriteIdQueries, this.driver, "Issue.sq", "select_favorite_ids", "SELECT issue.id FROM issue WHERE issue.favorite = 1", FavoriteIdRowMapper.INSTANCE);
    }

    /**
     * Matches on id, not title_id, and removes nothing. It resets favorite_state to 0 and sets
     * favorite_synced to 1 for that one row, leaving favorite as it was, so the row drops out of
     * selectAllLinks.
     */
    @Override
    public void deleteIssuesByTitleId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Both new values are literals in the SQL, so only the id is bound.
        this.driver.execute(-2083766528, "UPDATE issue SET favorite_state = 0, favorite_synced = 1 WHERE id = ?", 1, new ClearFavoriteBinder(id));
        // Queries to refresh after the change
        final class DeleteIssuesByTitleIdAffected extends Lambda implements Function0 {
            DeleteIssuesByTitleIdAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-2083766528, new DeleteIssuesByTitleIdAffected());
    }

    /**
     * Writes lastFav into last_fav for each listed id. n ids give n + 1 parameters, the value
     * first, matching UpdateLastFavIdsBinder.
     */
    @Override
    public void updateIssueIds(long lastFav, Collection<String> id) {
        Intrinsics.checkNotNullParameter(id, "id");
        String arguments = createArguments(id.size());
        this.driver.execute(null, Intrinsics.stringPlus("UPDATE issue SET last_fav = ? WHERE id IN ", arguments), id.size() + 1, new UpdateLastFavIdsBinder(lastFav, id));
        // Queries to refresh after the change
        final class UpdateIssueIdsAffected extends Lambda implements Function0 {
            UpdateIssueIdsAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-686800161, new UpdateIssueIdsAffected());
    }

    /**
     * Sets favorite = 0 on every issue and leaves favorite_state and favorite_synced as they were.
     * Afterwards getFavorites and selectAllIssueIds return no rows, and countFav counts only
     * articles.
     */
    @Override
    public void clearAll() {
        // The statement has no placeholders, so nothing is bound.
        AppUtils.executeDefault(this.driver, -982629673, "UPDATE issue SET favorite = 0", 0, null, 8, null);
        // Queries to refresh after the change
        final class ClearAllAffected extends Lambda implements Function0 {
            ClearAllAffected() {
                super(0);
            }

            @Override
            public Object invoke() {
                ArticleFavoriteQueries articleFavoriteQueries = IssueQueries.this.database.articleFavorite;
                // Same twenty lists as in updateArticleFlags.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(articleFavoriteQueries.favoriteListeners, articleFavoriteQueries.syncListeners), IssueQueries.this.database.issueSectionQueries.brandIdListeners), IssueQueries.this.database.issueRights.allQueries), IssueQueries.this.database.issueRights.moreQueries), IssueQueries.this.database.issueRights.rightsQueries), IssueQueries.this.database.issueRights.moreCategoryQueries), IssueQueries.this.database.issueRights.issueQueries), IssueQueries.this.database.issueRights.moreTitleQueries), IssueQueries.this.database.issueRights.countQueries), IssueQueries.this.database.issueRights.favoriteQueries), IssueQueries.this.database.issueRights.favoriteIdQueries), IssueQueries.this.database.issueRights.syncFavoriteQueries), IssueQueries.this.database.issueRights.downloadQueries), IssueQueries.this.database.issueRights.lastAccessQueries), IssueQueries.this.database.issueRights.brandQueries), IssueQueries.this.database.issueRights.titleQueries), IssueQueries.this.database.issueRights.categoryQueries), IssueQueries.this.database.issueRights.articleQueries), IssueQueries.this.database.issueRights.itemQueries);
            }
        }
        notifyQueries(-982629673, new ClearAllAffected());
    }

    /**
     * A Query whose SQL depends on whether categoryId is null. It registers in categoryQueries and
     * runs the select again on each execute.
     */
    public final class CategoryQuery<T> extends Query<T> {
        public final String categoryId;

        public CategoryQuery(String categoryId, Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing categoryQueries to super ties this query to notifications: while it has a
            // listener it sits in that list.
            super(IssueQueries.this.categoryQueries, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.categoryId = categoryId;
        }

        @Override
        public SqlCursor execute() {
            final class CategoryBinder extends Lambda implements Function1 {
                CategoryBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Binds categoryId, null included. With "IS ?", a null bind matches rows whose
                    // category_id is NULL.
                    statement.bindString(1, CategoryQuery.this.categoryId);
                    return Unit.INSTANCE;
                }
            }
            // "= NULL" is never true in SQL, so a null categoryId switches the operator to IS:
            // null gives "WHERE category_id IS ?" and any other value gives "WHERE category_id =
            // ?". The identifier is null because this call can produce two SQL texts.
            return IssueQueries.this.driver.executeQuery(null, d.d.c.a.a.u(d.d.c.a.a.D("SELECT * FROM issue WHERE category_id "), this.categoryId == null ? "IS" : "=", " ?"), 1, new CategoryBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_category";
        }
    }

    /**
     * Same shape as CategoryQuery over brand_id, registered in brandQueries.
     */
    public final class BrandQuery<T> extends Query<T> {
        public final String brandId;

        public BrandQuery(String brandId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.brandQueries, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.brandId = brandId;
        }

        @Override
        public SqlCursor execute() {
            final class BrandBinder extends Lambda implements Function1 {
                BrandBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // A null brandId binds SQL NULL, which the IS form of the SQL matches.
                    statement.bindString(1, BrandQuery.this.brandId);
                    return Unit.INSTANCE;
                }
            }
            // A null brandId switches the operator to IS, as in CategoryQuery. The identifier is
            // null for the same reason.
            return IssueQueries.this.driver.executeQuery(null, d.d.c.a.a.u(d.d.c.a.a.D("SELECT * FROM issue WHERE brand_id "), this.brandId == null ? "IS" : "=", " ?"), 1, new BrandBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_brand";
        }
    }

    /**
     * Same shape as CategoryQuery, but the select joins brand to return the brand name, and the
     * query registers in moreCategoryQueries.
     */
    public final class MoreCategoryQuery<T> extends Query<T> {
        public final String categoryId;

        public MoreCategoryQuery(String categoryId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.moreCategoryQueries, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.categoryId = categoryId;
        }

        @Override
        public SqlCursor execute() {
            final class MoreCategoryBinder extends Lambda implements Function1 {
                MoreCategoryBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // A null categoryId binds SQL NULL, which the IS form of the SQL matches.
                    statement.bindString(1, MoreCategoryQuery.this.categoryId);
                    return Unit.INSTANCE;
                }
            }
            // The same IS or = switch as CategoryQuery, applied inside a select that joins brand.
            // The inner JOIN drops issues whose brand_id has no brand row.
            return IssueQueries.this.driver.executeQuery(null, l.e0.g.W(d.d.c.a.a.D("\n    |SELECT issue.id, issue.release_date, issue.format_ratio, brand.name, issue.is_free\n    |FROM issue JOIN brand ON brand.id = issue.brand_id\n    |WHERE issue.category_id ").append(this.categoryId == null ? "IS" : "=").append(" ?\n    ").toString(), null, 1), 1, new MoreCategoryBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_more_cat";
        }
    }

    /**
     * Runs the title search for selectIssueMeta and registers in moreTitleQueries. title must be
     * non-null because LIKE with NULL matches nothing.
     */
    public final class MoreTitleQuery<T> extends Query<T> {
        public final String title;

        public MoreTitleQuery(String title, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.moreTitleQueries, mapper);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.title = title;
        }

        @Override
        public SqlCursor execute() {
            final class MoreTitleBinder extends Lambda implements Function1 {
                MoreTitleBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, MoreTitleQuery.this.title);
                    return Unit.INSTANCE;
                }
            }
            // The SQL text is fixed, so it carries a fixed identifier. SQLite's LIKE ignores ASCII
            // case and treats % and _ in the bound title as wildcards, so "news" matches "News",
            // while "%news%" also matches "Daily News". Results are sorted by issue.title.
            return IssueQueries.this.driver.executeQuery(838769794, "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free,\nissue.title_id AS titleId, issue.title AS titleName,\nbrand.image AS brandImage\nFROM issue JOIN brand ON brand.id = issue.brand_id\nWHERE issue.title LIKE ?\nORDER BY issue.title", 1, new MoreTitleBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_more_title_name";
        }
    }

    /**
     * Same shape as CategoryQuery over title_id, registered in titleQueries. A null titleId
     * matches issues whose title_id is NULL.
     */
    public final class TitleQuery<T> extends Query<T> {
        public final String titleId;

        public TitleQuery(String titleId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.titleQueries, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.titleId = titleId;
        }

        @Override
        public SqlCursor execute() {
            final class TitleBinder extends Lambda implements Function1 {
                TitleBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, TitleQuery.this.titleId);
                    return Unit.INSTANCE;
                }
            }
            // A null titleId switches the operator to IS, as in CategoryQuery.
            return IssueQueries.this.driver.executeQuery(null, d.d.c.a.a.u(d.d.c.a.a.D("SELECT * FROM issue WHERE title_id "), this.titleId == null ? "IS" : "=", " ?"), 1, new TitleBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_title";
        }
    }

    /**
     * Looks up one issue by a non-null id and registers in itemQueries. The SQL is fixed, so it
     * carries a fixed identifier.
     */
    public final class ItemQuery<T> extends Query<T> {
        public final String id;

        public ItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.itemQueries, mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.id = id;
        }

        @Override
        public SqlCursor execute() {
            final class ItemBinder extends Lambda implements Function1 {
                ItemBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Binds the id into the single placeholder of the lookup.
                    statement.bindString(1, ItemQuery.this.id);
                    return Unit.INSTANCE;
                }
            }
            // At most one row comes back per id when id is the table's key. An unknown id yields
            // an empty cursor.
            return IssueQueries.this.driver.executeQuery(1797446029, "SELECT * FROM issue WHERE id = ?", 1, new ItemBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_item";
        }
    }

    /**
     * Runs the rights lookup for getRights and registers in rightsQueries.
     */
    public final class RightsQuery<T> extends Query<T> {
        public final String type;

        public RightsQuery(String type, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.rightsQueries, mapper);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.type = type;
        }

        @Override
        public SqlCursor execute() {
            final class RightsBinder extends Lambda implements Function1 {
                RightsBinder() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // type is the only parameter, compared with "=", so it must be non-null, as
                    // the constructor checks.
                    statement.bindString(1, RightsQuery.this.type);
                    return Unit.INSTANCE;
                }
            }
            // The inner JOIN returns an issue once for each issueRights row with the requested
            // type, so an issue with two such rows appears twice.
            return IssueQueries.this.driver.executeQuery(1016342993, "SELECT issue.id, issue.release_date, issue.format_ratio\nFROM issue JOIN issueRights ON issue.id = issueRights.issueId\nWHERE issueRights.type = ?", 1, new RightsBinder());
        }

        @Override
        public String toString() {
            return "Issue.sq:select_rights";
        }
    }
}
