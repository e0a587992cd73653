/*
 * Transaction body bound to a CatalogSync and a list of issues. invoke receives the SQLDelight
 * TransactionWithoutReturn, uses nothing from it, and writes the items through the CatalogSync's
 * dataService.issueDao.
 */
package app.repository;

import app.bootstrap.AppUtilsKt;
import app.db.model.IssueItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;

public final class SaveItemsTransaction extends Lambda implements Function1 {
    public final CatalogSync this$0;
    public final List<IssueItem> $items;

    public SaveItemsTransaction(CatalogSync catalogSync, List<IssueItem> items) {
        super(1);
        this.this$0 = catalogSync;
        this.$items = items;
    }

    @Override
    public Object invoke(Object obj) {
        // Casting the receiver fails with ClassCastException for any other argument type.
        i.e((com.squareup.sqldelight.TransactionWithoutReturn) obj, "$this$transaction");
        AppUtilsKt.addAllItems(this.this$0.dataService.issueDao, this.$items);
        return Unit.INSTANCE;
    }
}
