/*
 * Reads and writes the article_favorite table. The three read methods build queries that register
 * in their own listener lists, and the four write methods each run one statement and then call
 * notifyQueries so those queries can re-run. The writes form a sync cycle: saveFavorite stores a
 * row with an explicit state and sync flag, removeFavorite clears the favorite and marks it
 * unsynced with state -1 so queryArticlesToSync returns it, and markFavoriteSynced resets state to
 * 0 and sets the sync flag, which drops it from that query. Every write notifies the same set of
 * lists, including one held by database.issueQueries.
 */
package app.db.queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.contact.AppUtils;
import app.db.model.ArticleSyncSelection;
import app.db.model.FavoriteArticleSelection;
import app.db.model.FavoriteStore;
import app.db.model.SelectAllIds;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ArticleFavoriteQueries extends TransacterImpl implements FavoriteStore {
    /**
     * The notify lambdas reach the listener lists through database.articleFavoriteQueries, not
     * through this, so they notify the lists of the instance the database holds.
     */
    public final IssueDatabase database;
    public final SqlDriver driver;
    /**
     * Copy-on-write lists let a notification walk a list while another thread adds or removes a
     * query, without ConcurrentModificationException.
     */
    public final List<Query<?>> articleListeners;
    public final List<Query<?>> idListeners;
    public final List<Query<?>> favoriteListeners;
    public final List<Query<?>> pendingListeners;
    public final List<Query<?>> syncListeners;

    public ArticleFavoriteQueries(IssueDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
        this.articleListeners = new CopyOnWriteArrayList<>();
        this.idListeners = new CopyOnWriteArrayList<>();
        this.favoriteListeners = new CopyOnWriteArrayList<>();
        this.pendingListeners = new CopyOnWriteArrayList<>();
        this.syncListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public Query<SelectAllIds> queryBrandTitles() {
        ArticleIdMapper articleIdMapper = ArticleIdMapper.INSTANCE;
        // Returns id_issue and id_article of rows with favorite = 1; StringPairCursorMapper
        // rejects NULL in either column before ArticleIdMapper builds each SelectAllIds.
        return AppUtils.createQuery(-1668256903, this.idListeners, this.driver, "ArticleFavorite.sq", "select_all_ids", "SELECT id_issue, id_article FROM article_favorite WHERE favorite = 1", new StringPairCursorMapper(articleIdMapper));
    }

    @Override
    public Query<FavoriteArticleSelection> queryFavoriteArticles() {
        FavoriteArticleMapper favoriteArticleMapper = FavoriteArticleMapper.INSTANCE;
        // The inner JOIN keeps only favorites whose id_issue matches an issue.id. release_date,
        // title_id and title come from issue and reach the mapper unchecked, so they may be null.
        return AppUtils.createQuery(-588086497, this.favoriteListeners, this.driver, "ArticleFavorite.sq", "select_favorite_articles", "SELECT article_favorite.id_issue, article_favorite.id_article, article_favorite.headline, article_favorite.favorite, article_favorite.last_modified, issue.release_date, issue.title_id, issue.title\nFROM article_favorite\nJOIN issue ON issue.id = article_favorite.id_issue\nWHERE article_favorite.favorite = 1", new FavoriteArticleCursorMapper(favoriteArticleMapper));
    }

    @Override
    public Query<ArticleSyncSelection> queryArticlesToSync() {
        ArticleSyncMapper articleSyncMapper = ArticleSyncMapper.INSTANCE;
        // Selects unsynced rows whose issue exists. GROUP BY id_article yields one row per article
        // even when it is stored under several issues, and SQLite then takes id_issue and
        // favorite_state from one of that group's rows.
        return AppUtils.createQuery(197539007, this.syncListeners, this.driver, "ArticleFavorite.sq", "select_favorite_articles_to_sync", "SELECT article_favorite.id_issue, article_favorite.id_article, article_favorite.favorite_state\nFROM article_favorite\nJOIN issue ON issue.id = article_favorite.id_issue\nWHERE article_favorite.favorite_synced = 0\nGROUP BY article_favorite.id_article", new ArticleSyncCursorMapper(articleSyncMapper));
    }

    @Override
    public void saveFavorite(String id_issue, String id_article, String headline, boolean favorite, long favorite_state, boolean favorite_synced, long last_modified) {
        // InsertFavoriteBinder binds the seven parameters in the column order written here. INSERT
        // OR REPLACE overwrites a row that conflicts on a unique constraint instead of failing.
        this.driver.execute(88661942, "INSERT OR REPLACE INTO article_favorite(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?)", 7, new InsertFavoriteBinder(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified));
        // The lambda reads the lists only when notifyQueries invokes it, not when the write ran.
        final class NotifySaveFavorite extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArticleFavoriteQueries queries = ArticleFavoriteQueries.this.database.articleFavoriteQueries;
                // Every write in this class builds this same set of lists, including
                // issueQueries.articleFavoriteListeners from the other queries class.
                return l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(queries.articleListeners, queries.idListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.favoriteListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.pendingListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.syncListeners), ArticleFavoriteQueries.this.database.issueQueries.articleFavoriteListeners);
            }

            public NotifySaveFavorite() {
                super(0);
            }
        }
        // Inside a SQLDelight transaction, TransacterImpl postpones this notification until the
        // transaction finishes.
        notifyQueries(88661942, new NotifySaveFavorite());
    }

    @Override
    public void clearFavorites() {
        // Deletes every row, synced or not, so queryArticlesToSync returns nothing afterwards
        // either.
        AppUtils.execute(this.driver, -1426864465, "DELETE FROM article_favorite", 0, null, 8, null);
        final class NotifyClearFavorites extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArticleFavoriteQueries queries = ArticleFavoriteQueries.this.database.articleFavoriteQueries;
                return l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(queries.articleListeners, queries.idListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.favoriteListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.pendingListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.syncListeners), ArticleFavoriteQueries.this.database.issueQueries.articleFavoriteListeners);
            }

            public NotifyClearFavorites() {
                super(0);
            }
        }
        notifyQueries(-1426864465, new NotifyClearFavorites());
    }

    @Override
    public void markFavoriteSynced(String id_issue, String id_article) {
        // Afterwards favorite_synced = 1, so queryArticlesToSync no longer returns the row;
        // favorite is left unchanged. If no row matches both ids, nothing changes and notification
        // still runs.
        this.driver.execute(-61783911, "UPDATE article_favorite SET favorite_state = 0, favorite_synced = 1 WHERE id_issue = ? AND id_article = ?", 2, new MarkSyncedBinder(id_issue, id_article));
        final class NotifySaveBrandTitle extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArticleFavoriteQueries queries = ArticleFavoriteQueries.this.database.articleFavoriteQueries;
                return l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(queries.articleListeners, queries.idListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.favoriteListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.pendingListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.syncListeners), ArticleFavoriteQueries.this.database.issueQueries.articleFavoriteListeners);
            }

            public NotifySaveBrandTitle() {
                super(0);
            }
        }
        notifyQueries(-61783911, new NotifySaveBrandTitle());
    }

    @Override
    public void removeFavorite(String id_issue, String id_article) {
        // Keeps the row instead of deleting it. favorite = 0 removes it from the two favorite
        // queries, and favorite_synced = 0 puts it into queryArticlesToSync with favorite_state
        // -1.
        this.driver.execute(-2051304613, "UPDATE article_favorite SET favorite = 0, favorite_state = -1, favorite_synced = 0 WHERE id_issue = ? AND id_article = ?", 2, new UnfavoriteBinder(id_issue, id_article));
        final class NotifySaveIssueSection extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArticleFavoriteQueries queries = ArticleFavoriteQueries.this.database.articleFavoriteQueries;
                return l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(l.u.h.P(queries.articleListeners, queries.idListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.favoriteListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.pendingListeners), ArticleFavoriteQueries.this.database.articleFavoriteQueries.syncListeners), ArticleFavoriteQueries.this.database.issueQueries.articleFavoriteListeners);
            }

            public NotifySaveIssueSection() {
                super(0);
            }
        }
        notifyQueries(-2051304613, new NotifySaveIssueSection());
    }

}
