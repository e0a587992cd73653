/*
 * Runs SQL against the section table. selectAll and selectItem return Query objects that execute
 * only when read. insertSection and deleteById change rows and then notify queries to re-run.
 * Queries over the whole table register in listeners and queries for one id in itemListeners. Both
 * writes notify both lists, read through database.sectionQueries.
 */
package app.db.queries;

import app.db.model.Section;
import app.db.model.SectionQueries;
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

public final class SectionQueriesImpl extends TransacterImpl implements SectionQueries {
  public final IssueDatabase database;
  public final SqlDriver driver;
  public final List<Query<?>> listeners;
  public final List<Query<?>> itemListeners;

  public SectionQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.listeners = new CopyOnWriteArrayList<>();
    this.itemListeners = new CopyOnWriteArrayList<>();
  }

  @Override
  public Query<Section> selectAll() {
    // select_all maps each row through SectionRowMapper and SectionCreator, and both writes below
    // refresh it.
    return QueryKt.Query(598690931, listeners, driver, "Section.sq", "select_all", "SELECT * FROM section", new SectionRowMapper(SectionCreator.INSTANCE));
  }

  @Override
  public Query<Section> selectItem(String id) {
    // Returns a query that holds id and reads nothing until a caller executes it.
    return new SelectSectionQuery<>(id, (Function1) new SectionItemRowMapper(SectionByIdCreator.INSTANCE));
  }

  @Override
  public void insertSection(
      final String id,
      final String title,
      final String description,
      final Boolean active,
      final String active_from,
      final String active_to,
      final boolean most_popular,
      final String image,
      final String deeplink,
      final String color_hex,
      final long last_modified) {
    // A row that conflicts on a unique key is replaced, so this both inserts and updates.
    // SectionInsertBinder fills the eleven parameters.
    driver.execute(1578889769, "INSERT OR REPLACE INTO section(id, title, description, active, active_from, active_to, most_popular, image, deeplink, color_hex, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11, new SectionInsertBinder(id, title, description, active, active_from, active_to, most_popular, image, deeplink, color_hex, last_modified));
    // Notification comes after the write so that re-run queries see the new row. Both lists are
    // included because a write can change the full listing as well as any single-id result.
    notifyQueries(1578889769, () -> CollectionsKt.plus(database.sectionQueries.listeners, database.sectionQueries.itemListeners));
  }

  @Override
  public void deleteById(final String id) {
    // Deleting an id that is absent changes nothing, yet listeners are still notified below.
    driver.execute(42518322, "DELETE FROM section WHERE id = ?", 1, new SectionDeleteBinder(id));
    notifyQueries(42518322, () -> CollectionsKt.plus(database.sectionQueries.listeners, database.sectionQueries.itemListeners));
  }

  /**
   * Lookup of a single row, registered in itemListeners so that insertSection and deleteById both
   * invalidate it.
   */
  public final class SelectSectionQuery<T> extends Query<T> {
    public final String queryId;

    public SelectSectionQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
      super(SectionQueriesImpl.this.itemListeners, mapper);
      this.queryId = id;
    }

    @Override
    public SqlCursor execute() {
      // The id captured at construction is bound on every execute, so a re-run after a
      // notification reads the same row again.
      return SectionQueriesImpl.this.driver.executeQuery(1379795585, "SELECT * FROM section WHERE id = ?", 1, statement -> {
        statement.bindString(1, queryId);
        return Unit.INSTANCE;
      });
    }

    @Override
    public String toString() {
      return "Section.sq:select_item";
    }
  }
}
