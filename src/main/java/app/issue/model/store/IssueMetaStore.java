/*
 * Reads and writes per-issue data across three query objects. Issue data items go through
 * getPrefsStore(), IssuePage rows through getSyncApi() and IssueRights rows through getPmcApi().
 * The get methods execute a query at once, while the observe methods wrap the same query in a Flow
 * with AppUtils helpers. The single-item Flows pass IssueRepository.emptyArticle or emptyRecord to
 * flowWithDefault. The members after the marker comment forward unchanged to the methods above.
 */
package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.IssueDataItem;
import app.db.model.IssueRepository;
import app.db.model.IssueRights;
import app.db.model.IssuePage;
import app.contact.AppUtils;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class IssueMetaStore {
  public final BillingDataSource database;

  public IssueMetaStore(BillingDataSource database) {
    this.database = database;
  }

  public final IssueDataItem getById(String id) {
    // Returns null when no data row has this id.
    return (IssueDataItem)database.getPrefsStore().getById(id).executeAsOneOrNull();
  }

  public final Flow<IssueDataItem> observeMetaById(String id) {
    return AppUtils.flowWithDefault(AppUtils.toQueryFlow(database.getPrefsStore().getById(id)), IssueRepository.emptyArticle, null, 2);
  }

  public final List<IssuePage> getPagesByIssueId(String id) {
    // Returns an empty list when the issue has no page rows.
    return (List)database.getSyncApi().selectByIssueId(id).executeAsList();
  }

  public final Flow<List<IssuePage>> observePagesByIssueIdList(String id) {
    return AppUtils.toListFlow(AppUtils.toQueryFlow(database.getSyncApi().selectByIssueId(id)), null, 1);
  }

  public final Flow<IssueRights> observeRightsById(String id) {
    return AppUtils.flowWithDefault(AppUtils.toQueryFlow(database.getPmcApi().selectByIssueId(id)), IssueRepository.emptyRecord, null, 2);
  }

  public final void addRight(String id, String provider) {
    // Inserts a rights row whose type is the provider string; IssueRights pairs an issueId with
    // that type.
    database.getPmcApi().insertRight(id, provider);
  }

  public final void updatePageLoaded(String issueId, int page, boolean loaded) {
    // The arguments are reordered because updateLoaded takes the new flag first, then issueId and
    // page.
    database.getSyncApi().updateLoaded(loaded, issueId, page);
  }

  public final void saveMeta(IssueDataItem item) {
    // The six item fields are passed positionally, so their order must match upsert's parameters.
    database.getPrefsStore().upsert(item.id, item.summary, item.assets, item.loaded, item.acpmUrl, item.lastModified);
  }

  // Members under the names their readers use.
  public final IssueDataItem getIssueData(String id) {
    return getById(id);
  }

  public final Flow<IssueDataItem> observeIssueData(String id) {
    return observeMetaById(id);
  }

  public final Flow<List<IssuePage>> observePages(String id) {
    return observePagesByIssueIdList(id);
  }

  public final Flow<IssueRights> observeRights(String id) {
    return observeRightsById(id);
  }
}
