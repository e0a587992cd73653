/*
 * Stores one Section by passing all eleven of its fields, in declaration order, to insertSection
 * on the query object from getProductsSource().
 */
package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.Section;
import app.db.model.ValueCallback;

public final class SectionStore implements ValueCallback<Section> {
  public final BillingDataSource database;

  @Override
  public void accept(Section item) {
    // Section.active may be null and passes through as a boxed Boolean.
    database.getProductsSource().insertSection(item.id, item.title, item.description, item.active, item.activeFrom, item.activeTo, item.mostPopular, item.image, item.deeplink, item.colorHex, item.lastModified);
  }

  public SectionStore(BillingDataSource database) {
    this.database = database;
  }
}
