/*
 * Reads and writes the asso_brand_category table, which links brand ids to category ids. getItems
 * builds a query registered in brandListeners. insert and remove each run one statement and then
 * call notifyQueries with a lambda that gathers this instance's three lists together with
 * database.issueQueries.brandCategoryListeners. The lists are reached through
 * database.brandCategoryQueries and are copy-on-write, so they can be walked while other threads
 * change them.
 */
package app.db.queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.contact.AppUtils;
import app.db.model.BrandCategoryLink;
import app.db.model.SelectMoreDao;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BrandCategoryQueries extends TransacterImpl implements SelectMoreDao {
    public final IssueDatabase database;
    public final SqlDriver driver;
    public final List<Query<?>> brandListeners;
    public final List<Query<?>> brandIdListeners;
    public final List<Query<?>> categoryListeners;

    public BrandCategoryQueries(IssueDatabase database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
        this.brandListeners = new CopyOnWriteArrayList<>();
        this.brandIdListeners = new CopyOnWriteArrayList<>();
        this.categoryListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public Query<BrandCategoryLink> getItems() {
        BrandCategoryMapper brandCategoryMapper = BrandCategoryMapper.INSTANCE;
        // SELECT * makes the mapping depend on the table's column order; BrandCategoryMapper casts
        // what it finally receives to String, String and Number, in that order.
        return AppUtils.createQuery(-1873970765, this.brandListeners, this.driver, "BrandCategory.sq", "select_all", "SELECT * FROM asso_brand_category", new BrandTitleMapper(brandCategoryMapper));
    }

    @Override
    public void insert(String brand_id, String category_id, long last_modified) {
        // INSERT OR REPLACE means a row that conflicts on a unique constraint is replaced instead
        // of causing an error.
        this.driver.execute(1990213481, "INSERT OR REPLACE INTO asso_brand_category(brand_id, category_id, last_modified) VALUES(?, ?, ?)", 3, new InsertBrandCategoryBinder(brand_id, category_id, last_modified));
        final class NotifyInsertBrand extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BrandCategoryQueries queries = BrandCategoryQueries.this.database.brandCategoryQueries;
                return l.u.h.P(l.u.h.P(l.u.h.P(queries.brandListeners, queries.brandIdListeners), BrandCategoryQueries.this.database.brandCategoryQueries.categoryListeners), BrandCategoryQueries.this.database.issueQueries.brandCategoryListeners);
            }

            public NotifyInsertBrand() {
                super(0);
            }
        }
        notifyQueries(1990213481, new NotifyInsertBrand());
    }

    @Override
    public void remove(String brand_id) {
        // Removes every link of the brand across all categories; if the brand has no links,
        // nothing is deleted and notification still runs.
        this.driver.execute(1142305530, "DELETE FROM asso_brand_category WHERE brand_id = ?", 1, new DeleteBrandBinder(brand_id));
        final class NotifyRemoveBrand extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BrandCategoryQueries queries = BrandCategoryQueries.this.database.brandCategoryQueries;
                return l.u.h.P(l.u.h.P(l.u.h.P(queries.brandListeners, queries.brandIdListeners), BrandCategoryQueries.this.database.brandCategoryQueries.categoryListeners), BrandCategoryQueries.this.database.issueQueries.brandCategoryListeners);
            }

            public NotifyRemoveBrand() {
                super(0);
            }
        }
        notifyQueries(1142305530, new NotifyRemoveBrand());
    }

}
