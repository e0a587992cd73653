/*
 * Lambda bound to a CatalogSync and to one brand together with its titles, brand–title links and
 * issues. invoke writes all of them through the CatalogSync's dataService in a fixed order: the
 * brand, then the titles, then one insert per link, then the issues. This order stores the brand
 * and titles before the link rows that name their ids.
 */
package app.repository;

import app.bootstrap.AppUtilsKt;
import app.db.model.Brand;
import app.db.model.BrandTitleLink;
import app.db.model.IssueItem;
import app.db.model.TitleItem;
import app.issue.model.store.IssueStore;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;

public final class SaveAssociationsTransaction extends Lambda<Unit> implements Function0<Unit> {
    public final List<BrandTitleLink> $associations;
    public final List<IssueItem> $links;
    public final List<TitleItem> $products;
    public final Brand $sourceItem;
    public final CatalogSync this$0;

    public SaveAssociationsTransaction(CatalogSync catalogSync, Brand brand, List<TitleItem> products, List<BrandTitleLink> associations, List<IssueItem> links) {
        super(0);
        this.this$0 = catalogSync;
        this.$sourceItem = brand;
        this.$products = products;
        this.$associations = associations;
        this.$links = links;
    }

    @Override
    public final Unit invoke() {
        this.this$0.dataService.bookDao.accept(this.$sourceItem);
        AppUtilsKt.addAllItems(this.this$0.dataService.titleStore, this.$products);
        IssueStore brandStore = this.this$0.dataService.bookDao;
        List<BrandTitleLink> list = this.$associations;
        Objects.requireNonNull(brandStore);
        i.e(list, "associations");
        for (BrandTitleLink brandTitleLink : list) {
            // Each link reads the clock separately, so rows from one call can get different
            // timestamps; an empty list writes no links.
            brandStore.database.getIssueDao().insert(brandTitleLink.brandId, brandTitleLink.titleId, System.currentTimeMillis());
        }
        AppUtilsKt.addAllItems(this.this$0.dataService.issueDao, this.$links);
        return Unit.INSTANCE;
    }
}
