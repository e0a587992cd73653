/*
 * Inserts title rows through the shared driver, then notifies listeners gathered from the issue
 * rights, brand and title query objects on the shared database. Any query built over those lists
 * learns that titles changed.
 */
package app.db.queries;

import app.db.model.ProgressDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleQueriesImpl extends TransacterImpl implements ProgressDao {
  public final IssueDatabase database;
  public final SqlDriver driver;
  public final List<Query<?>> selectListeners;
  public final List<Query<?>> insertListeners;
  public TitleQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.selectListeners = new CopyOnWriteArrayList();
    this.insertListeners = new CopyOnWriteArrayList();
  }
  public void insert(String id, String name, long last_modified) {
    // Only id is checked; name passes to the bind unchecked.
    Intrinsics.checkNotNullParameter(id, "id");
    // INSERT OR REPLACE overwrites a conflicting row instead of failing, so inserting a title
    // again with the same key updates its name and timestamp.
    driver.execute(-1373174692, "INSERT OR REPLACE INTO title(id, name, last_modified) VALUES(?, ?, ?)", 3, new InsertTitle(id, name, last_modified));
    notifyQueries(-1373174692, new InsertNotifier());
  }
  private final class InsertNotifier extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
    public InsertNotifier() {
      super(0);
    }
    public final List<Query<?>> invoke() {
      // Concatenates five listener lists into a fresh list and leaves the originals as they are.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.issueRights.issueSectionListeners, database.brandQueries.selectBrandTitleListeners), database.brandQueries.titleListeners), database.titleQueries.selectListeners), database.titleQueries.insertListeners);
    }
  }
}
