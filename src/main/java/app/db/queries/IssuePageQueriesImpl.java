/*
 * Runs the issue page SQL statements through a shared driver and keeps a thread-safe list of live
 * Query objects for each statement kind. Reads return Query objects that pair a cursor mapper with
 * a listener list. Writes execute a statement with a binder object, then call notifyQueries with a
 * function that gathers listener lists from the issue page queries and from issueRights on the
 * shared database, so those queries are told their results changed.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.db.model.IssuePage;
import app.db.model.IssuePageQueries;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssuePageQueriesImpl extends TransacterImpl implements IssuePageQueries {
  /**
   * Used only by the notifiers, which reach the listener lists through this object rather than
   * through this instance's own fields.
   */
  public final IssueDatabase database;
  public final SqlDriver driver;
  /**
   * Copy-on-write lists can be changed while another thread iterates the same list.
   */
  public final List<Query<?>> selectAllListeners;
  public final List<Query<?>> insertListeners;
  public final List<Query<?>> selectByIdListeners;
  public final List<Query<?>> updateListeners;
  public IssuePageQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.selectAllListeners = new CopyOnWriteArrayList();
    this.insertListeners = new CopyOnWriteArrayList();
    this.selectByIdListeners = new CopyOnWriteArrayList();
    this.updateListeners = new CopyOnWriteArrayList();
  }
  public Query<IssuePage> selectAll() {
    // The row mapper is wrapped by the cursor mapper, so each cursor row becomes an IssuePage.
    return AppUtils.createQuery(2109830870, selectAllListeners, driver, "IssuePage.sq", "select_all", "SELECT * FROM issuePage", new IssuePageCursorMapper<>(IssuePageRowMapper.INSTANCE));
  }
  public Query<IssuePage> selectByIssueId(String issueId) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    // Nothing runs yet. The SQL executes each time the returned query is executed, with issueId
    // bound at that point.
    return new IssuePageSelectQuery<>(issueId, new IssuePageByIdCursorMapper<>(IssuePageByIdRowMapper.INSTANCE));
  }
  public void updateLoaded(boolean loaded, String issueId, int page) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    driver.execute(1401880483, "UPDATE issuePage SET loaded = ? WHERE issueId = ? AND page = ?", 3, new UpdateIssuePageLoaded(loaded, issueId, page));
    // The notification comes after the statement and uses the same identifier as the execute call,
    // so listeners see the updated row.
    notifyQueries(1401880483, new UpdateNotifier());
  }
  public void insert(String issueId, int page, String url, boolean loaded, long lastModified) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    Intrinsics.checkNotNullParameter(url, "url");
    // INSERT OR REPLACE replaces a row that conflicts on a uniqueness constraint instead of
    // failing, so repeating an insert overwrites the earlier row.
    driver.execute(-387276788, "INSERT OR REPLACE INTO issuePage(issueId, page, url, loaded, last_modified) VALUES(?, ?, ?, ?, ?)", 5, new InsertIssuePage(issueId, page, url, loaded, lastModified));
    notifyQueries(-387276788, new InsertNotifier());
  }

  public final class IssuePageSelectQuery<T> extends Query<T> {
    public final String issueId;
    public IssuePageSelectQuery(String issueId, Function1<? super SqlCursor, ? extends T> mapper0) {
      // Registers under selectByIdListeners, so any write whose notify set includes that list
      // reaches this query.
      super(IssuePageQueriesImpl.this.selectByIdListeners, mapper0);
      this.issueId = issueId;
    }
    public SqlCursor execute() {
      return driver.executeQuery(980493438, "SELECT * FROM issuePage WHERE issueId = ?", 1, new BindIssueId());
    }
    public String toString() {
      // A fixed label naming the source file and statement, returned instead of the SQL text.
      return "IssuePage.sq:select_item";
    }
    private final class BindIssueId extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
      public BindIssueId() {
        super(1);
      }
      public final Unit invoke(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        // Reads issueId from the enclosing query at bind time.
        $this$executeQuery.bindString(1, issueId);
        return Unit.INSTANCE;
      }
    }
  }
  private final class UpdateNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public UpdateNotifier() {
      super(0);
    }
    public final List<Query<?>> invoke() {
      // Concatenates six listener lists into one new list; plus leaves the source lists unchanged.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issuePageQueries.selectAllListeners, database.issuePageQueries.insertListeners), database.issuePageQueries.selectByIdListeners), database.issuePageQueries.updateListeners), database.issueRights.favoriteQueries), database.issueRights.downloadQueries);
    }
  }
  private final class InsertNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public InsertNotifier() {
      super(0);
    }
    public final List<Query<?>> invoke() {
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issuePageQueries.selectAllListeners, database.issuePageQueries.insertListeners), database.issuePageQueries.selectByIdListeners), database.issuePageQueries.updateListeners), database.issueRights.favoriteQueries), database.issueRights.downloadQueries);
    }
  }
}
