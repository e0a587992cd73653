/*
 * Implements CategoryDao on an SqlDriver. Read methods return SQLDelight Query objects that run
 * SQL when executed and map each row to a CategoryItem. Write methods run a statement and then
 * call notifyQueries with lists gathered through the database object: the brand sync listeners and
 * the three category query lists. The write runs first, so queries told to refresh read the new
 * data.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.db.model.CategoryDao;
import app.db.model.CategoryItem;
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

public final class CategoryQueriesImpl extends TransacterImpl implements CategoryDao {

  /**
   * Each list is handed to the Query objects of one select kind and read back by the notifiers
   * below. Copy-on-write lists let a notification iterate while other queries register.
   */
  public final List<Query<?>> allQueries;

  public final List<Query<?>> itemQueries;

  public final List<Query<?>> visibleQueries;

  public final IssueDatabase database;

  public final SqlDriver driver;

  public CategoryQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    this.allQueries = new CopyOnWriteArrayList<>();
    this.itemQueries = new CopyOnWriteArrayList<>();
    this.visibleQueries = new CopyOnWriteArrayList<>();
  }

  @Override
  public Query<CategoryItem> getVisible() {
    CategoryVisibleFactory rowFactory = CategoryVisibleFactory.INSTANCE;
    // Only rows whose visible column is exactly 1 match, so rows holding NULL or 0 are left out.
    return AppUtils.createQuery(-812743719, visibleQueries, driver, "Category.sq",
        "select_visible", "SELECT * FROM category WHERE visible = 1", new SectionSummaryRowMapper(rowFactory));
  }

  @Override
  public Query<CategoryItem> getAll() {
    CategoryRowFactory rowFactory = CategoryRowFactory.INSTANCE;
    return AppUtils.createQuery(1281742984, allQueries, driver, "Category.sq",
        "select_all", "SELECT * FROM category", new CategoryRowCursorMapper(rowFactory));
  }

  @Override
  public Query<CategoryItem> getById(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    CategoryItemFactory itemFactory = CategoryItemFactory.INSTANCE;
    // Each call builds a new query bound to this id, so different ids give independent Query
    // objects that share itemQueries.
    return new CategoryItemQuery<CategoryItem>(id, new CategoryItemCursorMapper(itemFactory));
  }

  @Override
  public void remove(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // The id is bound, not spliced into the SQL. Deleting an id that has no row changes nothing
    // but still notifies below.
    driver.execute(-257704515, "DELETE FROM category WHERE id = ?", 1, new CategoryDeleteBinder(id));
    // notifyQueries calls the notifier to get the lists, then tells each query in them that its
    // results may have changed.
    notifyQueries(-257704515, new DeleteCategoryNotifier());
  }

  @Override
  public void update(String id, String title, String subtitle,
                     String description, Boolean visible, String image,
                     String colorHex, Long position, long lastModified) {
    Intrinsics.checkNotNullParameter(id, "id");
    // INSERT OR REPLACE makes this both insert and update: a row that clashes with an existing one
    // on a uniqueness constraint replaces it.
    driver.execute(1579157182, "INSERT OR REPLACE INTO category(id, title, subtitle, description, visible, image, color_hex, position, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new CategoryInsertBinder(id, title, subtitle, description, visible, image, colorHex, position, lastModified));
    notifyQueries(1579157182, new InsertCategoryNotifier());
  }

  /**
   * A select-by-id query that keeps its id and rebinds it on every execution, so running it again
   * after a notification fetches the current row.
   */
  public final class CategoryItemQuery<T extends Object> extends Query<T> {
    public final String categoryId;

    public CategoryItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
      super(itemQueries, mapper);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.categoryId = id;
    }

    @Override
    public SqlCursor execute() {
      // The binder reads categoryId from this query instance, so the SQL text stays fixed and only
      // the bound value varies.
      return driver.executeQuery(1079572748, "SELECT * FROM category WHERE id = ?", 1, new CategoryIdBinder());
    }

    @Override
    public String toString() {
      return "Category.sq:select_item";
    }

    private final class CategoryIdBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
      public CategoryIdBinder() {
        super(1);
      }

      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        statement.bindString(1, categoryId);
        return Unit.INSTANCE;
      }
    }
  }

  private final class DeleteCategoryNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public DeleteCategoryNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // plus concatenates into a new list and leaves the sources unchanged. Brand sync listeners
      // are refreshed together with the three category lists.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.brandQueries.syncListeners, database.categoryQueries.allQueries), database.categoryQueries.itemQueries), database.categoryQueries.visibleQueries);
    }
  }

  private final class InsertCategoryNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public InsertCategoryNotifier() {
      super(0);
    }

    @Override
    public List<Query<?>> invoke() {
      // Same lists as the delete notifier, since an insert or replace can change the result of
      // every category select.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.brandQueries.syncListeners, database.categoryQueries.allQueries), database.categoryQueries.itemQueries), database.categoryQueries.visibleQueries);
    }
  }


}
