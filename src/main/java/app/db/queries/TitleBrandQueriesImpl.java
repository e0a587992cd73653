/*
 * Reads and writes brand-title links through a shared driver. getTitleById returns a lazy Query
 * that binds the title id and maps rows with TitleBrandCursorMapper and TitleBrandRowMapper.
 * insert runs an INSERT OR REPLACE, then calls notifyQueries with a function that collects
 * listener lists from the title-brand and brand queries on the shared database.
 */
package app.db.queries;

import app.db.model.IssueDao;
import app.db.model.BrandTitleLink;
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

public final class TitleBrandQueriesImpl extends TransacterImpl implements IssueDao {
  public final IssueDatabase database;
  public final SqlDriver driver;
  /**
   * These lists are copy-on-write, so they can change while a notification walks them.
   */
  public final List<Query<?>> selectListeners;
  public final List<Query<?>> insertListeners;
  public TitleBrandQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.selectListeners = new CopyOnWriteArrayList();
    this.insertListeners = new CopyOnWriteArrayList();
  }
  public Query<BrandTitleLink> getTitleById(String title_id) {
    Intrinsics.checkNotNullParameter(title_id, "title_id");
    // The title id is only captured here; the SELECT runs when the query is executed.
    return new TitleBrandSelectQuery<>(title_id, new TitleBrandCursorMapper<>(TitleBrandRowMapper.INSTANCE));
  }
  public void insert(String brand_id, String title_id, long last_modified) {
    Intrinsics.checkNotNullParameter(brand_id, "brand_id");
    Intrinsics.checkNotNullParameter(title_id, "title_id");
    driver.execute(-530510065, "INSERT OR REPLACE INTO asso_brand_title(brand_id, title_id, last_modified) VALUES(?, ?, ?)", 3, new InsertTitleBrand(brand_id, title_id, last_modified));
    // Uses the same identifier as the execute call just above. Without this call, queries built by
    // getTitleById would not learn of the new link.
    notifyQueries(-530510065, new InsertNotifier());
  }

  public final class TitleBrandSelectQuery<T> extends Query<T> {
    public final String title_id;
    public TitleBrandSelectQuery(String title_id, Function1<? super SqlCursor, ? extends T> mapper0) {
      // The query registers under insertListeners, which InsertNotifier collects through
      // database.titleBrandQueries.
      super(TitleBrandQueriesImpl.this.insertListeners, mapper0);
      this.title_id = title_id;
    }
    public SqlCursor execute() {
      return driver.executeQuery(-2003028183, "SELECT * FROM asso_brand_title WHERE title_id = ?", 1, new BindTitleId());
    }
    public String toString() {
      return "TitleBrand.sq:select_all_from_title";
    }
    private final class BindTitleId extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
      public BindTitleId() {
        super(1);
      }
      public final Unit invoke(SqlPreparedStatement $this$executeQuery) {
        Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
        // Binds the title id captured by the enclosing query to the single placeholder.
        $this$executeQuery.bindString(1, title_id);
        return Unit.INSTANCE;
      }
    }
  }
  private final class InsertNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public InsertNotifier() {
      super(0);
    }
    public final List<Query<?>> invoke() {
      // Joins four listener lists into a new list and does not modify the sources.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.titleBrandQueries.selectListeners, database.titleBrandQueries.insertListeners), database.brandQueries.selectBrandTitleListeners), database.brandQueries.titleListeners);
    }
  }
}
