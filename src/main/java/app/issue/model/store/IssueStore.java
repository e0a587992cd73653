/*
 * Reads and writes brands through getRightsRepository(). accept inserts one Brand's seven fields,
 * getById returns one brand or null, observeById wraps that query in a Flow via AppUtils, and
 * getBrands returns all rows. The class also reads brand–category links from getCacheStore() and
 * one brand–title link by title id from getBillingCache(). The members after the marker comment
 * forward to these methods; getBrandCategoryLinks and getBrandCategories both return getAllLinks.
 */
package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.Brand;
import app.db.model.BrandCategoryLink;
import app.db.model.BrandTitleLink;
import app.db.model.ValueCallback;
import app.contact.AppUtils;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class IssueStore implements ValueCallback<Brand> {
  public final BillingDataSource database;

  @Override
  public void accept(Brand item) {
    // The arguments are positional, so their order must match insert's seven parameters.
    database.getRightsRepository().insert(item.id, item.name, item.description, item.type, item.image, item.position, item.lastModified);
  }

  public IssueStore(BillingDataSource database) {
    this.database = database;
  }

  public Brand getById(String id) {
    // Returns null when no brand has this id.
    return (Brand)database.getRightsRepository().getById(id).executeAsOneOrNull();
  }

  public Flow<Brand> observeById(String id) {
    return AppUtils.toStateFlow(AppUtils.toQueryFlow(database.getRightsRepository().getById(id)), null, 1);
  }

  public final List<BrandCategoryLink> getAllLinks() {
    // Returns an empty list when there are no link rows.
    return (List)database.getCacheStore().getItems().executeAsList();
  }

  public final BrandTitleLink getQueriesForTitle(String titleId) {
    // Returns null when no link row matches titleId.
    return (BrandTitleLink)(database.getBillingCache().getTitleById(titleId).executeAsOneOrNull());
  }

  // Members under the names their readers use.
  public Brand getBrand(String id) {
    return getById(id);
  }

  public Flow<Brand> getBrandFlow(String id) {
    return observeById(id);
  }

  public List<Brand> getBrands() {
    return database.getRightsRepository().selectAll().executeAsList();
  }

  public final List<BrandCategoryLink> getBrandCategoryLinks() {
    return getAllLinks();
  }

  public final List<BrandCategoryLink> getBrandCategories() {
    return getAllLinks();
  }
}
