/*
 * Builds the app's SQLDelight database. The constructor creates one query object per table group,
 * each over the same SqlDriver and this transacter, and then stores several of them under a second
 * field name, so pairs of fields point at one instance. The BillingDataSource getters hand out
 * these objects, and every object is reachable through two getters; for example, getIssueDao and
 * getBillingCache both return titleBrandQueries. The nested Schema reports version 8. Its create
 * method builds all twelve tables of that version for a new database. Its migrate method runs, in
 * ascending order, every upgrade block whose version range lies between the old and new versions.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.data.BillingDataSource;
import app.db.model.CategoryDao;
import app.db.model.FavoriteStore;
import app.db.model.IssueDao;
import app.db.model.IssueDataDao;
import app.db.model.IssueLinkQueries;
import app.db.model.IssuePageQueries;
import app.db.model.IssueQueries;
import app.db.model.IssueRightsQueries;
import app.db.model.ProgressDao;
import app.db.model.SectionQueries;
import app.db.model.SelectMoreCategoryDao;
import app.db.model.SelectMoreDao;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * SQLDelight database holding one query object per table group, handed out through the
 * BillingDataSource getters. Getter names do not follow the query types. Most fields are named
 * after the queries they hold, except issueRights and the alias issueRightsQueries (both hold the
 * issue table's IssueQueries, also held by issueQueries) and brand, issuePage, assoBrandTitle and
 * title, which hold the same objects as brandCategoryQueries, issueDataQueries,
 * issueSectionQueries and sectionQueries. Each getter returns exactly the field it names; for
 * example, getPmcApi returns issueRightsTableQueries, an IssueRightsQueriesImpl.
 */
public final class IssueDatabase extends TransacterImpl implements BillingDataSource {
    /**
     * Returned by getFavoriteStore and getReceiptStore; the constructor also stores it as
     * articleFavoriteQueries.
     */
    public final ArticleFavoriteQueries articleFavorite;

    /**
     * Returned by getSelectMoreCategoryDao and getRightsRepository, which makes it the
     * SelectMoreCategoryDao implementation.
     */
    public final BrandQueriesImpl brandQueries;

    /**
     * Copied into brandCategoryQueries, which is what getSelectMoreDao and getCacheStore return,
     * so this object also serves as the SelectMoreDao.
     */
    public final BrandCategoryQueries brand;

    /**
     * Returned by both getCategoryDao and getBillingConfig.
     */
    public final CategoryQueriesImpl categoryQueries;

    /**
     * Written fully qualified because the import binds the simple name IssueQueries to the
     * app.db.model interface. getIssueQueries returns that interface and is handed this object.
     * The same instance is also stored in issueQueries and issueRightsQueries.
     */
    public final app.db.queries.IssueQueries issueRights;

    /**
     * Reaches callers through its alias issueDataQueries, which getIssueDataDao and getPrefsStore
     * return.
     */
    public final IssueDataQueriesImpl issuePage;

    /**
     * Returned by getIssuePageQueries and getSyncApi.
     */
    public final IssuePageQueriesImpl issuePageQueries;

    /**
     * The only field of this type, returned by getIssueRightsQueries and getPmcApi; it is separate
     * from the issue-table object in issueRights.
     */
    public final IssueRightsQueriesImpl issueRightsTableQueries;

    /**
     * Copied into issueSectionQueries, which getIssueLinkQueries and getMapper return.
     */
    public final IssueSectionQueriesImpl assoBrandTitle;

    /**
     * Copied into sectionQueries, which getSectionQueries and getProductsSource return.
     */
    public final SectionQueriesImpl title;

    /**
     * Returned by getProgressDao and getOrderApi.
     */
    public final TitleQueriesImpl titleQueries;

    /**
     * Returned by getIssueDao and getBillingCache, both typed as IssueDao.
     */
    public final TitleBrandQueriesImpl titleBrandQueries;

    // The same query objects under the names the query classes read (SqlDelight's per-file names).
    public final ArticleFavoriteQueries articleFavoriteQueries;

    public final BrandCategoryQueries brandCategoryQueries;

    public final app.db.queries.IssueQueries issueQueries;

    /**
     * A third reference to the issue-table object; issueRights and issueQueries hold the same
     * instance.
     */
    public final app.db.queries.IssueQueries issueRightsQueries;

    public final IssueDataQueriesImpl issueDataQueries;

    public final IssueSectionQueriesImpl issueSectionQueries;

    public final SectionQueriesImpl sectionQueries;

    /**
     * None of these getters creates anything; each returns a field set once in the constructor.
     * Repeated calls therefore yield the same instance, and getMapper below yields this same
     * object too.
     */
    @Override
    public IssueLinkQueries getIssueLinkQueries() {
        return issueSectionQueries;
    }

    @Override
    public SelectMoreDao getSelectMoreDao() {
        return brandCategoryQueries;
    }

    @Override
    public CategoryDao getCategoryDao() {
        return categoryQueries;
    }

    @Override
    public IssuePageQueries getIssuePageQueries() {
        return issuePageQueries;
    }

    @Override
    public IssueDataDao getIssueDataDao() {
        return issueDataQueries;
    }

    /**
     * Returns the fully qualified query class through the model interface type; this compiles only
     * because app.db.queries.IssueQueries is assignable to app.db.model.IssueQueries.
     */
    @Override
    public IssueQueries getIssueQueries() {
        return issueRights;
    }

    @Override
    public FavoriteStore getFavoriteStore() {
        return articleFavorite;
    }

    @Override
    public IssueDao getIssueDao() {
        return titleBrandQueries;
    }

    @Override
    public ProgressDao getProgressDao() {
        return titleQueries;
    }

    @Override
    public IssueRightsQueries getIssueRightsQueries() {
        return issueRightsTableQueries;
    }

    @Override
    public SelectMoreCategoryDao getSelectMoreCategoryDao() {
        return brandQueries;
    }

    @Override
    public SectionQueries getSectionQueries() {
        return sectionQueries;
    }

    /**
     * A second route to titleBrandQueries, the same object that getIssueDao returns.
     */
    @Override
    public IssueDao getBillingCache() {
        return titleBrandQueries;
    }

    /**
     * A second route to sectionQueries, typed the same as getSectionQueries.
     */
    @Override
    public SectionQueries getProductsSource() {
        return sectionQueries;
    }

    @Override
    public FavoriteStore getReceiptStore() {
        return articleFavorite;
    }

    @Override
    public ProgressDao getOrderApi() {
        return titleQueries;
    }

    /**
     * A second route to categoryQueries, the same object that getCategoryDao returns.
     */
    @Override
    public CategoryDao getBillingConfig() {
        return categoryQueries;
    }

    @Override
    public IssueDataDao getPrefsStore() {
        return issueDataQueries;
    }

    @Override
    public SelectMoreDao getCacheStore() {
        return brandCategoryQueries;
    }

    @Override
    public SelectMoreCategoryDao getRightsRepository() {
        return brandQueries;
    }

    @Override
    public IssuePageQueries getSyncApi() {
        return issuePageQueries;
    }

    /**
     * A second route to issueRightsTableQueries, not to the issue-table object held in
     * issueRights.
     */
    @Override
    public IssueRightsQueries getPmcApi() {
        return issueRightsTableQueries;
    }

    @Override
    public IssueLinkQueries getMapper() {
        return issueSectionQueries;
    }

    /**
     * A second route to issueRights, the same object that getIssueQueries returns.
     */
    @Override
    public IssueQueries getUserApi() {
        return issueRights;
    }

    /**
     * Passes the driver to TransacterImpl before anything else, then gives every query object this
     * database and the same driver.
     */
    public IssueDatabase(SqlDriver driver) {
        super(driver);
        this.articleFavorite = new ArticleFavoriteQueries(this, driver);
        this.brandQueries = new BrandQueriesImpl(this, driver);
        this.brand = new BrandCategoryQueries(this, driver);
        this.categoryQueries = new CategoryQueriesImpl(this, driver);
        this.issueRights = new app.db.queries.IssueQueries(this, driver);
        this.issuePage = new IssueDataQueriesImpl(this, driver);
        this.issuePageQueries = new IssuePageQueriesImpl(this, driver);
        this.issueRightsTableQueries = new IssueRightsQueriesImpl(this, driver);
        this.assoBrandTitle = new IssueSectionQueriesImpl(this, driver);
        this.title = new SectionQueriesImpl(this, driver);
        this.titleQueries = new TitleQueriesImpl(this, driver);
        this.titleBrandQueries = new TitleBrandQueriesImpl(this, driver);
        // The alias assignments have to come after the constructions above. The fields on the
        // right are blank finals, and Java rejects reading one before it has been assigned, so
        // moving these lines up would not compile.
        this.articleFavoriteQueries = articleFavorite;
        this.brandCategoryQueries = brand;
        // issueQueries and issueRightsQueries both receive issueRights, so three fields share one
        // issue-table object.
        this.issueQueries = issueRights;
        this.issueRightsQueries = issueRights;
        this.issueDataQueries = issuePage;
        this.issueSectionQueries = assoBrandTitle;
        this.sectionQueries = title;
    }

    // Creates the tables of the current schema version and upgrades older databases step by step.
    public static final class Schema implements SqlDriver.Schema {
        /**
         * The single instance that callers pass around; Schema has no other state, so sharing it
         * is enough.
         */
        public static final Schema INSTANCE = new Schema();

        @Override
        public int getVersion() {
            // Tied to the last migrate block: blocks run for old versions up to 7, and that leaves
            // the schema at version 8. Raising this number goes together with a new block and with
            // matching statements in create.
            return 8;
        }

        /**
         * Builds the version 8 tables directly and never calls migrate. A new database therefore
         * gets the final column sets at once, for example issue with is_free, favorite_state and
         * favorite_synced already present.
         */
        @Override
        public void create(SqlDriver driver) {
            // Some tables that reference issue, brand, category or title are created before those
            // tables exist. SQLite checks REFERENCES clauses only when rows are written, not when
            // a table is created, so this statement order does not fail.
            AppUtils.execute(driver, null, "CREATE TABLE article_favorite(\n    id_issue TEXT NOT NULL REFERENCES issue(id),\n    id_article TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id_issue, id_article)\n)", 0, null, 8, null);
            // The key (issueId, page) allows one row per page of an issue; a row inserted without
            // a page gets page 0.
            AppUtils.execute(driver, null, "CREATE TABLE issuePage(\n    issueId TEXT NOT NULL,\n    page INTEGER NOT NULL DEFAULT 0,\n    url TEXT NOT NULL,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (issueId, page),\n    FOREIGN KEY (issueId) REFERENCES issue(id)\n)", 0, null, 8, null);
            // issueId is the primary key, so each issue has at most one rights row holding a
            // single type.
            AppUtils.execute(driver, null, "CREATE TABLE issueRights(\n    issueId TEXT NOT NULL PRIMARY KEY,\n    type TEXT NOT NULL,\n    FOREIGN KEY (issueId) REFERENCES issue(id)\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE section(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    description TEXT,\n    active INTEGER DEFAULT 0,\n    active_from TEXT,\n    active_to TEXT,\n    most_popular INTEGER NOT NULL DEFAULT 0,\n    image TEXT,\n    deeplink TEXT,\n    color_hex TEXT,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    urlACPM TEXT,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id)\n)", 0, null, 8, null);
            // The composite key lets an issue and section pair appear only once; inserting the
            // same pair again breaks the primary key.
            AppUtils.execute(driver, null, "CREATE TABLE asso_issue_section(\n    issue_id TEXT NOT NULL REFERENCES issue(id),\n    section_id TEXT NOT NULL REFERENCES section(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (issue_id, section_id)\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE asso_brand_title(\n    brand_id TEXT NOT NULL REFERENCES brand(id),\n    title_id TEXT NOT NULL REFERENCES title(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (brand_id, title_id)\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE asso_brand_category(\n    brand_id TEXT NOT NULL REFERENCES brand(id),\n    category_id TEXT NOT NULL REFERENCES category(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (brand_id, category_id)\n)", 0, null, 8, null);
            // The last_access, last_fav and last_dl columns default to -1, while the other integer
            // defaults are 0 or 1. Code that reads these three columns sees -1 for rows written
            // without them.
            AppUtils.execute(driver, null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE brand(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    description TEXT,\n    type TEXT,\n    image TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE category(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    subtitle TEXT,\n    description TEXT,\n    visible INTEGER DEFAULT 0,\n    image TEXT,\n    color_hex TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
            AppUtils.execute(driver, null, "CREATE TABLE title(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
        }

        /**
         * The blocks are not exclusive and are checked in ascending order. An upgrade from 2 to 8
         * runs the blocks for 2, 3, 4, 5, 6 and 7 in turn. A call with newVersion equal to
         * oldVersion runs nothing, because no block has both oldVersion <= k and newVersion > k.
         */
        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            // Each block upgrades the schema past one version.
            if (oldVersion <= 1 && newVersion > 1) {
                // Drops issue without copying any rows, so an old-enough database loses its issue
                // rows here. The new table lacks columns that later blocks add when they rebuild
                // it.
                AppUtils.execute(driver, null, "DROP TABLE issue", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null, 8, null);
            }
            // Also runs for version 0 or 1. In that case it rebuilds the issue table just
            // recreated above, which is empty at that point.
            if (oldVersion <= 2 && newVersion > 2) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // Keeping the old rows under a temporary name lets them be copied into the rebuilt
                // table, and only then is the old table dropped.
                AppUtils.execute(driver, null, "ALTER TABLE issue RENAME TO issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null, 8, null);
                // INSERT OR IGNORE skips a row that would break a NOT NULL, UNIQUE or primary-key
                // constraint instead of failing the whole statement. Every copied row gets
                // last_seen_page 0.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, 0 as last_seen_page, last_modified FROM issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
            if (oldVersion <= 3 && newVersion > 3) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // Rebuilds issueData with the same rename, create, copy and drop steps as the
                // block above.
                AppUtils.execute(driver, null, "ALTER TABLE issueData RENAME TO issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id)\n)", 0, null, 8, null);
                // loaded is written as 0 for every copied row, not read from issueData_old.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO issueData(id, summary, assets, loaded, last_modified)\nSELECT id, summary, assets, 0 as loaded, last_modified FROM issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
            if (oldVersion <= 4 && newVersion > 4) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // IF NOT EXISTS leaves an existing article_favorite untouched. This older layout,
                // with id and issue_id, is reshaped again by the version 7 block.
                AppUtils.execute(driver, null, "CREATE TABLE IF NOT EXISTS article_favorite(\n    id TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    issue_id TEXT NOT NULL REFERENCES issue(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id, issue_id)\n)", 0, null, 8, null);
                // issueData is rebuilt a second time, now with urlACPM. A row whose loaded was 1
                // before this step ends with loaded 0, and urlACPM starts as null for every row.
                AppUtils.execute(driver, null, "ALTER TABLE issueData RENAME TO issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    urlACPM TEXT,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id)\n)", 0, null, 8, null);
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO issueData(id, summary, assets, loaded, urlACPM, last_modified)\nSELECT id, summary, assets, 0 as loaded, null, last_modified FROM issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS issueData_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
            if (oldVersion <= 5 && newVersion > 5) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // brand and category are rebuilt inside one transaction, and both old tables are
                // dropped only after both copies. This gives each table a position column.
                AppUtils.execute(driver, null, "ALTER TABLE brand RENAME TO brand_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE brand(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    description TEXT,\n    type TEXT,\n    image TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
                // position is set to 0 for every copied brand row, so all existing brands start
                // with equal positions.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO brand(id, name, description, type, image, position, last_modified)\nSELECT id, name, description, type, image, 0 as position, last_modified FROM brand_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "ALTER TABLE category RENAME TO category_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE category(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    subtitle TEXT,\n    description TEXT,\n    visible INTEGER DEFAULT 0,\n    image TEXT,\n    color_hex TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null, 8, null);
                // Category rows likewise get position 0; visible and color_hex are carried over
                // unchanged.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO category(id, title, subtitle, description, visible, image, color_hex, position, last_modified)\nSELECT id, title, subtitle, description, visible, image, color_hex, 0 as position, last_modified FROM category_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS brand_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS category_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
            if (oldVersion <= 6 && newVersion > 6) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // Rebuilds issue to add is_free. Both INSERT and SELECT name their columns
                // explicitly, so the column's place in the CREATE statement has no effect on the
                // copy.
                AppUtils.execute(driver, null, "ALTER TABLE issue RENAME TO issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null, 8, null);
                // is_free is written as 0; last_seen_page, added by the version 2 step, is
                // copied so a stored page is kept.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, 0 as is_free, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified FROM issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
            // The last block, which moves a version 7 database to version 8. Both issue and
            // article_favorite are rebuilt inside one transaction.
            if (oldVersion <= 7 && newVersion > 7) {
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=off", 0, null, 8, null);
                AppUtils.execute(driver, null, "BEGIN TRANSACTION", 0, null, 8, null);
                // issue is renamed again; issue_old from the version 6 step was already dropped,
                // so the name is free.
                AppUtils.execute(driver, null, "ALTER TABLE issue RENAME TO issue_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null, 8, null);
                // is_free is set again to 0; last_seen_page, added by an earlier step, is copied. The
                // new favorite_state is set to 0 and favorite_synced to 1. These are the same values
                // as the column defaults.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, favorite_state, favorite_synced, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, 0 as is_free, last_issue, favorite, 0 as favorite_state, 1 as favorite_synced, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified FROM issue_old", 0, null, 8, null);
                // issue_old is dropped before article_favorite is touched; both changes are still
                // inside the same open transaction.
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS issue_old", 0, null, 8, null);
                // The old article_favorite layout, keyed by (id, issue_id), is rebuilt with the
                // key (id_issue, id_article) and the new favorite columns.
                AppUtils.execute(driver, null, "ALTER TABLE article_favorite RENAME TO article_favorite_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "CREATE TABLE article_favorite(\n    id_issue TEXT NOT NULL REFERENCES issue(id),\n    id_article TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id_issue, id_article)\n)", 0, null, 8, null);
                // Maps issue_id to id_issue and id to id_article, and marks every copied row as a
                // favorite. For example, an old row with id a1 and issue_id i9 becomes id_issue
                // i9, id_article a1, favorite 1, favorite_state 0, favorite_synced 1.
                AppUtils.execute(driver, null, "INSERT OR IGNORE INTO article_favorite(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified)\nSELECT issue_id, id, headline, 1 as favorite, 0 as favorite_state, 1 as favorite_synced, last_modified FROM article_favorite_old", 0, null, 8, null);
                AppUtils.execute(driver, null, "DROP TABLE IF EXISTS article_favorite_old", 0, null, 8, null);
                // Commits both rebuilds at once; foreign keys are switched back on only after
                // this.
                AppUtils.execute(driver, null, "COMMIT", 0, null, 8, null);
                AppUtils.execute(driver, null, "PRAGMA foreign_keys=on", 0, null, 8, null);
            }
        }
    }
}
