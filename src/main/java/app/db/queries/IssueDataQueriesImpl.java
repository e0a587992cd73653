/*
 * Runs the issueData table's SQL through a SqlDriver. countAll and getById return SQLDelight Query
 * objects that run their SELECT only when executed. upsert and markLoaded write rows and then call
 * notifyQueries so that registered queries re-run. Each query registers in one of three listener
 * lists, and each write combines all three lists, read through database.issueDataQueries. The
 * integer passed first to each driver call identifies that statement to the driver and to
 * notifyQueries.
 */
package app.db.queries;

import app.db.model.IssueDataDao;
import app.db.model.IssueDataItem;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IssueDataQueriesImpl extends TransacterImpl implements IssueDataDao {
  public final IssueDatabase database;
  public final SqlDriver driver;
  /**
   * CopyOnWriteArrayList lets queries register or unregister while a notification iterates over a
   * snapshot of the list.
   */
  public final List<Query<?>> listeners;
  public final List<Query<?>> countListeners;
  public final List<Query<?>> itemListeners;

  public IssueDataQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.listeners = new CopyOnWriteArrayList<>();
    this.countListeners = new CopyOnWriteArrayList<>();
    this.itemListeners = new CopyOnWriteArrayList<>();
  }

  @Override
  public Query<Long> countAll() {
    // count_all registers in countListeners, which both upsert and markLoaded include in their
    // notification, so the count refreshes after either write.
    return QueryKt.Query(1173781310, countListeners, driver, "IssueData.sq", "count_all", "SELECT count(id) FROM issueData", IssueDataCountMapper.INSTANCE);
  }

  @Override
  public Query<IssueDataItem> getById(String id) {
    // Each call builds a new query that holds id and reads nothing until executed. Each row goes
    // through IssueDataRowMapper and IssueDataCreator into an IssueDataItem.
    return new SelectIssueDataQuery<>(id, new IssueDataRowMapper(IssueDataCreator.INSTANCE));
  }

  @Override
  public void upsert(final String id, final String summary, final String assets, final boolean loaded, final String urlAcpm, final long last_modified) {
    // A row that conflicts on a unique key is replaced rather than causing an error, so this both
    // inserts and updates. IssueDataInsertBinder fills the six parameters.
    driver.execute(908833127, "INSERT OR REPLACE INTO issueData(id, summary, assets, loaded, urlACPM, last_modified) VALUES(?, ?, ?, ?, ?, ?)", 6, new IssueDataInsertBinder(id, summary, assets, loaded, urlAcpm, last_modified));
    // notifyQueries calls this supplier after the write. Joining the three lists re-runs the
    // count, every per-id select and any query in listeners.
    notifyQueries(908833127, () -> CollectionsKt.plus(CollectionsKt.plus(database.issueDataQueries.listeners, database.issueDataQueries.countListeners), database.issueDataQueries.itemListeners));
  }

  @Override
  public void markLoaded(final String id) {
    // If no row has this id, nothing changes and no error is raised, but the notification below
    // still runs.
    driver.execute(298421970, "UPDATE issueData SET loaded = 1 WHERE id = ?", 1, new IssueDataLoadedBinder(id));
    notifyQueries(298421970, () -> CollectionsKt.plus(CollectionsKt.plus(database.issueDataQueries.listeners, database.issueDataQueries.countListeners), database.issueDataQueries.itemListeners));
  }

  /**
   * Select for a single id. It registers in itemListeners, so both upsert and markLoaded
   * invalidate it.
   */
  public final class SelectIssueDataQuery<T> extends Query<T> {
    public final String queryId;

    public SelectIssueDataQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
      super(IssueDataQueriesImpl.this.itemListeners, mapper);
      this.queryId = id;
    }

    @Override
    public SqlCursor execute() {
      // A fresh cursor is opened on every execute, and the captured id is bound each time. A
      // re-run after a notification therefore reads the same row again.
      return IssueDataQueriesImpl.this.driver.executeQuery(684547587, "SELECT * FROM issueData WHERE id = ?", 1, statement -> {
        statement.bindString(1, queryId);
        return Unit.INSTANCE;
      });
    }

    @Override
    public String toString() {
      return "IssueData.sq:select_item";
    }
  }
}
