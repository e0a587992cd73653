/*
 * Reads and writes categories through the query object returned by getBillingConfig(). accept
 * writes one CategoryItem through update, and getById reads one row or null. observeById and
 * observeAll wrap the same queries in Flows via AppUtils helpers, and getCategoryFlow forwards to
 * observeById.
 */
package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.CategoryItem;
import app.db.model.ValueCallback;
import app.contact.AppUtils;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class IssueDetailStore implements ValueCallback<CategoryItem> {
  public final BillingDataSource database;

  @Override
  public void accept(CategoryItem item) {
    // All nine CategoryItem fields are passed positionally, so their order must match update's
    // parameters.
    database.getBillingConfig().update(item.id, item.title, item.subtitle, item.description, item.visible, item.image, item.colorHex, item.position, item.lastModified);
  }

  public IssueDetailStore(BillingDataSource database) {
    this.database = database;
  }

  public CategoryItem getById(String id) {
    // executeAsOneOrNull returns null when no row has this id.
    return database.getBillingConfig().getById(id).executeAsOneOrNull();
  }

  public Flow<CategoryItem> observeById(String id) {
    return AppUtils.toStateFlow(AppUtils.toQueryFlow(database.getBillingConfig().getById(id)), null, 1);
  }

  public Flow<List<CategoryItem>> observeAll() {
    return AppUtils.toListFlow(AppUtils.toQueryFlow(database.getBillingConfig().getAll()), null, 1);
  }

  /** observeById under the name its readers use. */
  public Flow<CategoryItem> getCategoryFlow(String id) {
    return observeById(id);
  }
}
