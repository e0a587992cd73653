/*
 * Stores a TitleItem by passing its id, name and lastModified to insert on the query object from
 * getOrderApi().
 */
package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.TitleItem;
import app.db.model.ValueCallback;

public final class IssueFlagStore implements ValueCallback<TitleItem> {
  public final BillingDataSource database;

  public IssueFlagStore(BillingDataSource database) {
    this.database = database;
  }

  @Override
  public void accept(TitleItem item) {
    database.getOrderApi().insert(item.id, item.name, item.lastModified);
  }
}
