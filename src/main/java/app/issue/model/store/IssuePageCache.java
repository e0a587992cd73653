/*
 * Stores catalogue issues while keeping the local state of each stored issue, and reads issues,
 * pages and sections back through the query object from getUserApi(). accept merges one incoming
 * IssueItem with the stored row of the same id and writes the result with insertIssue. It finds
 * that stored row in the cache map when the map holds entries, and otherwise by a database lookup.
 * replaceAll fills the map from a snapshot of every stored issue before calling accept for each
 * item, so those lookups hit memory. It holds the map's lock for the whole pass and empties the
 * map at the end. The remaining members each delegate to a single query.
 */
package app.issue.model.store;

// TEMPORARY (db branch): app.bootstrap.AppUtilsKt does not compile yet; revert after the merge.
// import app.bootstrap.AppUtilsKt;
import app.data.BillingDataSource;
import app.db.model.IssueItem;
import app.db.model.IssueRepository;
import app.db.model.SelectMoreCategoryItem;
import app.db.model.ValueCallback;
import app.contact.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;

public final class IssuePageCache implements ValueCallback<IssueItem> {
  /**
   * Keyed by issue id. Among the members here, only replaceAll fills and clears it, and accept
   * reads it instead of the database while it is non-empty.
   */
  public final TreeMap<String,IssueItem> cache;

  public final BillingDataSource database;

  @Override
  public void accept(IssueItem item) {
    // Local state of an already stored issue is carried over into the new row.
    IssueItem store;
    // While the map is non-empty, an id missing from it gives null without a query. An issue that
    // is new in replaceAll is therefore treated as never stored.
    if (!cache.isEmpty()) {
      store = (IssueItem)cache.get(item.id);
    } else {
      store = this.getById(item.id);
    }

    // hasToc and lastIssue come from the catalogue (the incoming item).
    boolean hasToc = item.hasToc;
    // An issue that was never stored starts unfavourited and not offline. Its lastAccess, lastFav
    // and lastDl start at -1, favoriteState at 0, favoriteSynced at true and lastSeenPage at 0.
    boolean favorite = store == null ? false : store.favorite;
    boolean wantedOffline = store == null ? false : store.wantedOffline;

    long lastAccess = store == null ? -1L : store.lastAccess;
    long favoriteState = store == null ? 0L : store.favoriteState;

    // Catalogue fields come from item and local fields from store. A stored lastSeenPage of null
    // also becomes 0. For example, a stored row with favorite true and lastDl 170 keeps both
    // values when the catalogue sends a new title.
    database.getUserApi().insertIssue(
        item.id, item.brandId, item.categoryId, item.titleId, item.title, item.number,
            item.pages, item.availableForSale, item.releaseDate, item.formatRatio, hasToc,
            item.isFree, item.lastIssue, favorite, favoriteState, store == null ? true : store.favoriteSynced,
            wantedOffline, item.lastUpload, lastAccess, store == null ? -1L : store.lastFav,
            store == null ? -1L : store.lastDl, store == null || store.lastSeenPage == null ? 0L : store.lastSeenPage, item.lastModified
    );
  }

  public void replaceAll(List<IssueItem> items) {
    // The lock is the cache map itself, so two replaceAll calls cannot interleave their fills and
    // clears of it.
    synchronized (cache) {
      // Snapshot the stored issues so accept() can keep their local state.
      Iterable<IssueItem> existing = getAll();
      // AppUtils.sizeOrDefault(existing, 10) sets the list's initial capacity.
      Collection<Pair<String,IssueItem>> entries = new ArrayList<>(AppUtils.sizeOrDefault(existing, 10));
      for (IssueItem issue : existing) {
        entries.add(new Pair<>(issue.id, issue));
      }
      // Puts every snapshot pair into the map. If two pairs share an id, the later one wins,
      // because TreeMap.put replaces.
      MapsKt.putAll(cache, entries);
      for (IssueItem item : items) accept(item); // TEMPORARY: AppUtilsKt.addAllItems(this, items);
      database.getUserApi().deleteAll();

      // Once the map is empty, later accept calls outside replaceAll fall back to getById.
      cache.clear();
    }
  }

  public Flow<IssueItem> observeById(String id) {
    return AppUtils.flowWithDefault(AppUtils.toQueryFlow(database.getUserApi().selectById(id)), IssueRepository.emptyIssue, null, 2);
  }

  public IssuePageCache(BillingDataSource database) {
    this.database = database;
    // TreeMap with natural ordering rejects null keys in put and get, so every item id used with
    // the cache must be non-null.
    this.cache = new TreeMap();
  }

  public IssueItem getById(String id) {
    // Returns null when no issue row has this id; accept relies on that to detect issues that were
    // never stored.
    return (IssueItem)database.getUserApi().selectById(id).executeAsOneOrNull();
  }

  public List<IssueItem> getAll() {
    return (List)database.getUserApi().selectAllIssues().executeAsList();
  }

  public final Flow<List<IssueItem>> observePagesByIssueId(String id) {
    return AppUtils.toListFlow(AppUtils.toQueryFlow(database.getUserApi().selectPagesByIssueId(id)), null, 1);
  }

  public final Flow<List<SelectMoreCategoryItem>> observeSectionsByIssueId(String id) {
    return AppUtils.toListFlow(AppUtils.toQueryFlow(database.getUserApi().selectCoverByIssueId(id)), null, 1);
  }

  /** accept under the name its readers use. */
  public void insert(IssueItem item) {
    accept(item);
  }

  // Members under the names their readers use.
  public Flow<IssueItem> observeIssue(String id) {
    return observeById(id);
  }

  public Flow<IssueItem> getIssueFlow(String id) {
    return observeById(id);
  }

  public List<IssueItem> getIssues() {
    return getAll();
  }

  public void setLastReadPageForIssue(String id, long page) {
    // The primitive page is boxed into updateLastModified's Long parameter, and id selects the
    // row.
    database.getUserApi().updateLastModified(page, id);
  }

  public List<String> getAllIssueIdsIsFavorite() {
    return database.getUserApi().selectAllIssueIds().executeAsList();
  }

  public void insertTimestampFavIssues(Collection<String> ids, long lastFav) {
    // Passes lastFav as the count argument of updateIssueIds and ids as its collection.
    database.getUserApi().updateIssueIds(lastFav, ids);
  }

  public void updateIsFavorite(boolean favorite, long favoriteState, boolean favoriteSynced, Collection<String> ids) {
    // Forwards all four arguments unchanged to updateArticleFlags, with one call for the whole id
    // collection.
    database.getUserApi().updateArticleFlags(favorite, favoriteState, favoriteSynced, ids);
  }
}
