package app.repository;

import app.db.model.IssueItem;

import java.util.List;

import l.s_2;
import l.z.b.l_2;
import l.z.c.i;
import l.z.c.k;

public final class SaveItemsTransaction extends k implements l_2 {
    public final CatalogSync this$0;
    public final List<IssueItem> $items;

    public SaveItemsTransaction(CatalogSync catalogSync, List<IssueItem> items) {
        super(1);
        this.this$0 = catalogSync;
        this.$items = items;
    }

    /**
     * Transaction body: the receiver is only null-checked, and every item is written in a single
     * insertAll call.
     */
    @Override
    public Object C(Object obj) {
        i.e((d.n.b.f) obj, "$this$transaction");
        // An empty list still runs the call.
        this.this$0.dataService.issueItemStore.insertAll(this.$items);
        return s_2.a;
    }
}
