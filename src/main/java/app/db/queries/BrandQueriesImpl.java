/*
 * Serves reads and writes of the brand table through the SqlDriver. Each select returns a Query
 * tied to one of this object's listener lists, plus a row mapper that builds results from a
 * cursor; the query runs its SQL through execute each time it is read. insert and deleteById run
 * their statement and then call notifyQueries with a function that gathers listener lists from
 * several query objects on the database, so those queries learn that the data changed. The lists
 * are copy-on-write, so queries can register or leave while a notification walks them.
 */
package app.db.queries;

import app.contact.AppUtils;
import app.db.model.Brand;
import app.db.model.BrandTitleSelection;
import app.db.model.SelectMoreCategoryDao;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandQueriesImpl extends TransacterImpl implements SelectMoreCategoryDao {

 /**
  * Gives the write paths access to listener lists held by other query objects.
  */
 public final IssueDatabase database;
 public final SqlDriver driver;

 /**
  * One list per kind of query; a Query built with a list adds itself to it when observed, and
  * notifyQueries walks these lists.
  */
 public final List<Query<?>> selectAllListeners;
 public final List<Query<?>> selectItemListeners;
 public final List<Query<?>> selectBrandTitleListeners;
 /**
  * No query in this class registers on titleListeners or brandTitleListeners; only the write
  * notifications read them.
  */
 public final List<Query<?>> titleListeners;
 public final List<Query<?>> brandTitleListeners;
 /** Read by category writes; no select here reads category, so it stays empty. */
 public final List<Query<?>> syncListeners;

 public BrandQueriesImpl(IssueDatabase database, SqlDriver driver) {
  // super(driver) gives TransacterImpl the driver it uses for transactions and for notifyQueries.
  super(driver);
  this.database = database;
  this.driver = driver;
  selectAllListeners = new CopyOnWriteArrayList<Query<?>>();
  selectItemListeners = new CopyOnWriteArrayList<Query<?>>();
  selectBrandTitleListeners = new CopyOnWriteArrayList<Query<?>>();
  titleListeners = new CopyOnWriteArrayList<Query<?>>();
  brandTitleListeners = new CopyOnWriteArrayList<Query<?>>();
  syncListeners = new CopyOnWriteArrayList<Query<?>>();
 }

 @Override
 public Query<BrandTitleSelection> getWithDetails(@NotNull String id) {
  final Function3<String, String, String, BrandTitleSelection> mapper = TitleBrandRowCreator.INSTANCE;
  // The brand id is bound as the only parameter; TitleBrandMapper requires non-NULL titleId and
  // brandId in each row.
  return new SelectBrandTitleQuery<>(id, new TitleBrandMapper<>(mapper));
 }

 @Override
 public Query<Brand> selectAll() {
  final Function7<String, String, String, String, String, Long, Long, Brand> mapper = BrandRowCreator.INSTANCE;
  // Registers on selectAllListeners; BrandMapper reads each row and BrandRowCreator builds the
  // Brand.
  return AppUtils.createQuery(-779567595, selectAllListeners, driver, "Brand.sq", "select_all", "SELECT * FROM brand", new BrandMapper<>(mapper));
 }

 @Override
 public Query<Brand> getById(@NotNull String id) {
  final Function7<String, String, String, String, String, Long, Long, Brand> mapper = BrandWithIdRowCreator.INSTANCE;
  // Yields the rows whose id equals the argument, each mapped by BrandRowMapper; an unknown id
  // gives an empty result.
  return new SelectItemQuery<>(id, new BrandRowMapper<>(mapper));
 }

 @Override
 public void insert(@NotNull String id, @Nullable String name, @Nullable String description, @Nullable String type, @Nullable String image, @Nullable Long position, long lastModified) {
  // Seven placeholders match the count 7 and the seven values held by the binder; OR REPLACE
  // replaces a row with a conflicting key instead of failing.
  driver.execute(-750911285, "INSERT OR REPLACE INTO brand(id, name, description, type, image, position, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?)", 7, new InsertBrandBinder(id, name, description, type, image, position, lastModified));
  // Queries to re-run after the brand table changed
  final class InsertBrandListener extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    @Override
    public List<Query<?>> invoke() {
    // The list is built fresh on each call, joining the listeners held by issueSectionQueries,
    // issueRights and brandQueries.
    return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueSectionQueries.brandIdListeners, database.issueRights.rightsListeners), database.issueRights.titleListeners), database.issueRights.rowListeners), database.brandQueries.selectAllListeners), database.brandQueries.selectItemListeners), database.brandQueries.selectBrandTitleListeners), database.brandQueries.titleListeners), database.brandQueries.brandTitleListeners);
   }

   InsertBrandListener() {
    super(0);
   }
  }
  // Runs after execute, so listeners re-query and see the new row; inside a transaction,
  // TransacterImpl holds the notification until the transaction ends.
  notifyQueries(-750911285, new InsertBrandListener());
 }

 @Override
 public void deleteById(@NotNull String id) {
  // Deleting an id that is not present changes no row, yet listeners are still notified below.
  driver.execute(266176976, "DELETE FROM brand WHERE id = ?", 1, new DeleteBrandBinder(id));
  // Queries to re-run after the brand table changed
  final class DeleteBrandListener extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
   @Override
   public List<Query<?>> invoke() {
    // Same lists as the insert path, so both writes wake the same queries.
    return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueSectionQueries.brandIdListeners, database.issueRights.rightsListeners), database.issueRights.titleListeners), database.issueRights.rowListeners), database.brandQueries.selectAllListeners), database.brandQueries.selectItemListeners), database.brandQueries.selectBrandTitleListeners), database.brandQueries.titleListeners), database.brandQueries.brandTitleListeners);
   }

   DeleteBrandListener() {
    super(0);
   }
  }
  notifyQueries(266176976, new DeleteBrandListener());
 }

 /**
  * Bound to one id, which is read each time execute runs, so a re-run after a change uses the same
  * key.
  */
 public final class SelectItemQuery<T> extends Query<T> {
  @NotNull
  public final String id;

  public SelectItemQuery(@NotNull String id, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
   // Passing selectItemListeners here lets insert and delete notifications reach this query.
   super(selectItemListeners, mapper);
   this.id = id;
  }

  @Override
  public SqlCursor execute() {
   return driver.executeQuery(1603454239, "SELECT * FROM brand WHERE id = ?", 1, new SelectItemBinder());
  }

  final class SelectItemBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {

   SelectItemBinder() {
    super(1);
   }

@Override
   public Unit invoke(SqlPreparedStatement executeQuery) {
    // Index 1 is the first and only placeholder in the statement.
    executeQuery.bindString(1, SelectItemQuery.this.id);
    return Unit.INSTANCE;
   }
  }

 @NotNull
  @Override
  public String toString() {
   // Label shown when the query is printed, naming the source file and the statement.
   return "Brand.sq:select_item";
  }
 }

 public final class SelectBrandTitleQuery<T> extends Query<T> {
  @NotNull
  public final String id;

  public SelectBrandTitleQuery(@NotNull String id, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
   super(selectBrandTitleListeners, mapper);
   this.id = id;
  }

  @Override
public SqlCursor execute() {
   // Joins title to brand through asso_brand_title and gives one row per linked title; a brand
   // with no titles, or an unknown brand id, gives no rows.
   return driver.executeQuery(-1420741387, "SELECT title.id AS titleId, title.name AS titleName, brand.id AS brandId\nFROM title JOIN asso_brand_title ON title.id = asso_brand_title.title_id\nJOIN brand ON asso_brand_title.brand_id = brand.id\nWHERE brand.id = ?", 1, new SelectBrandTitleBinder());
  }

  final class SelectBrandTitleBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {

   SelectBrandTitleBinder() {
    super(1);
   }

  @Override
   public Unit invoke(SqlPreparedStatement executeQuery) {
    executeQuery.bindString(1, SelectBrandTitleQuery.this.id);
    return Unit.INSTANCE;
   } 
  }

 @NotNull
  @Override
  public String toString() {
   return "Brand.sq:select_brand_title_data";
  }
 }
}
