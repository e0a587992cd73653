/*
 * Implements IssueRightsQueries on an SqlDriver for a table of issueId and type pairs. The select
 * methods return SQLDelight Query objects that map rows to IssueRights or to a count. The write
 * methods run a statement and then call notifyQueries so that listening queries refresh. Each
 * write's notifier gathers the select-all, count and select-by-issue-id lists through the database
 * object, together with a visibleQueries list reached through database.issueRights. Writes run
 * before notifying, so refreshed queries read the new rows.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.db.model.IssueRights;
import app.db.model.IssueRightsQueries;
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

public final class IssueRightsQueriesImpl extends TransacterImpl implements IssueRightsQueries {

  /**
   * Each list is handed to the Query objects of one select kind. Copy-on-write lists let a
   * notification iterate while other queries register or leave.
   */
  public final List<Query<?>> allQueries;

  public final List<Query<?>> countQueries;

  public final List<Query<?>> itemQueries;

  public final IssueDatabase database;

  public final SqlDriver driver;

  public IssueRightsQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    this.allQueries = new CopyOnWriteArrayList<>();
    this.countQueries = new CopyOnWriteArrayList<>();
    this.itemQueries = new CopyOnWriteArrayList<>();
  }

  @Override
  public Query<IssueRights> selectAll() {
    IssueRightRowFactory rowFactory = IssueRightRowFactory.INSTANCE;
    return AppUtils.createQuery(525452638, allQueries, driver, "IssueRights.sq",
        "select_all", "SELECT * FROM issueRights", new IssueRightRowCursorMapper(rowFactory));
  }

  @Override
  public Query<IssueRights> selectByIssueId(String issueId) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    IssueRightItemFactory itemFactory = IssueRightItemFactory.INSTANCE;
    // Each call builds a new query bound to this issue id.
    return new IssueRightItemQuery<IssueRights>(issueId, new IssueRightItemCursorMapper(itemFactory));
  }

  @Override
  public void deleteByType(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    // Removes every row whose type equals the argument; zero matches still notifies.
    driver.execute(-1690904700, "DELETE FROM issueRights WHERE type = ?", 1, new IssueRightTypeBinder(type));
    notifyQueries(-1690904700, new DeleteByTypeNotifier());
  }

  @Override
  public void deleteById(String issueId) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    // Removes every row with this issue id and notifies even when none matched.
    driver.execute(2067098535, "DELETE FROM issueRights WHERE issueId = ?", 1, new IssueRightIssueIdBinder(issueId));
    notifyQueries(2067098535, new DeleteByIssueIdNotifier());
  }

  @Override
  public Query<Long> selectCount() {
    // count(issueId) counts rows with a non-null issueId and gives 0 for an empty table, so the
    // mapper always sees one row.
    return AppUtils.createQuery(-794336015, countQueries, driver, "IssueRights.sq",
        "count_all", "SELECT count(issueId) FROM issueRights", IssueRightCountMapper.INSTANCE);
  }

  @Override
  public void deleteAll() {
    // The statement has no placeholders, so the parameter count is 0 and no binder is passed.
    AppUtils.execute(driver, -348969331, "DELETE FROM issueRights", 0, null, 8, null);
    notifyQueries(-348969331, new DeleteAllNotifier());
  }

  @Override
  public void insertRight(String issueId, String type) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    Intrinsics.checkNotNullParameter(type, "type");
    // A clash on a uniqueness constraint replaces the existing row instead of failing the insert.
    driver.execute(1410425492, "INSERT OR REPLACE INTO issueRights(issueId, type) VALUES(?, ?)", 2, new IssueRightInsertBinder(issueId, type));
    notifyQueries(1410425492, new InsertNotifier());
  }

  /**
   * A select-by-issue-id query that keeps its issue id and rebinds it on every execution, so
   * running it again after a notification reads the current rows.
   */
  public final class IssueRightItemQuery<T extends Object> extends Query<T> {
    public final String issueId;

    public IssueRightItemQuery(String issueId, Function1<? super SqlCursor, ? extends T> mapper) {
      // super receives itemQueries, which holds this query while it has listeners.
      super(itemQueries, mapper);
      Intrinsics.checkNotNullParameter(issueId, "issueId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.issueId = issueId;
    }

    @Override
    public SqlCursor execute() {
      // The binder reads issueId from this query, so the SQL text is fixed and only the bound
      // value changes.
      return driver.executeQuery(-890591498, "SELECT * FROM issueRights WHERE issueId = ?", 1, new IssueRightIdBinder());
    }

    @Override
    public String toString() {
      return "IssueRights.sq:select_item";
    }

    private final class IssueRightIdBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
      public IssueRightIdBinder() {
        super(1);
      }

      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        statement.bindString(1, issueId);
        return Unit.INSTANCE;
      }
    }
  }

  private final class DeleteByTypeNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public DeleteByTypeNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // plus builds a fresh concatenated list and leaves the sources unchanged. The lists are read
      // when notifyQueries invokes this notifier, not when the notifier is created.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueRightsTableQueries.allQueries, database.issueRightsTableQueries.countQueries), database.issueRightsTableQueries.itemQueries), database.issueRights.visibleQueries);
    }
  }

  private final class DeleteByIssueIdNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public DeleteByIssueIdNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // Same four lists as the delete-by-type notifier.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueRightsTableQueries.allQueries, database.issueRightsTableQueries.countQueries), database.issueRightsTableQueries.itemQueries), database.issueRights.visibleQueries);
    }
  }

  private final class DeleteAllNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public DeleteAllNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // Same lists again, since clearing the table affects every select kind.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueRightsTableQueries.allQueries, database.issueRightsTableQueries.countQueries), database.issueRightsTableQueries.itemQueries), database.issueRights.visibleQueries);
    }
  }

  private final class InsertNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public InsertNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // An insert or replace can change any select result, so the same four lists are collected.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueRightsTableQueries.allQueries, database.issueRightsTableQueries.countQueries), database.issueRightsTableQueries.itemQueries), database.issueRights.visibleQueries);
    }
  }
}
