/*
 * Declares the SQLDelight Transacter through which billing and issue code reach their query and
 * DAO objects. Each of the twelve types has two abstract getters under different names, so an
 * implementation supplies both. Nothing here makes a pair return the same object. The default
 * methods route reader-facing names only to the second getter of each pair.
 */
package app.data;

import app.db.model.CategoryDao;
import app.db.model.FavoriteStore;
import app.db.model.IssueDao;
import app.db.model.IssueDataDao;
import app.db.model.IssueLinkQueries;
import app.db.model.IssuePageQueries;
import app.db.model.IssueQueries;
import app.db.model.IssueRightsQueries;
import app.db.model.ProgressDao;
import app.db.model.SectionQueries;
import app.db.model.SelectMoreCategoryDao;
import app.db.model.SelectMoreDao;

import com.squareup.sqldelight.Transacter;

/**
 * Billing datasource.
 */
public interface BillingDataSource extends Transacter {
    /**
     * Set through initialValue when the interface is initialized, giving 0.
     */
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    IssueLinkQueries getIssueLinkQueries();

    SelectMoreDao getSelectMoreDao();

    CategoryDao getCategoryDao();

    IssuePageQueries getIssuePageQueries();

    IssueDataDao getIssueDataDao();

    IssueQueries getIssueQueries();

    FavoriteStore getFavoriteStore();

    IssueDao getIssueDao();

    ProgressDao getProgressDao();

    IssueRightsQueries getIssueRightsQueries();

    SelectMoreCategoryDao getSelectMoreCategoryDao();

    SectionQueries getSectionQueries();

    // The same query objects under the names the database class gives them.
    IssueDao getBillingCache();

    SectionQueries getProductsSource();

    FavoriteStore getReceiptStore();

    ProgressDao getOrderApi();

    CategoryDao getBillingConfig();

    IssueDataDao getPrefsStore();

    SelectMoreDao getCacheStore();

    SelectMoreCategoryDao getRightsRepository();

    IssuePageQueries getSyncApi();

    /**
     * getRightsQueries and getRightQueries both return this. hasPmcAccess goes through
     * getIssueRightsQueries instead, so the two paths agree only if an implementation returns the
     * same object from both.
     */
    IssueRightsQueries getPmcApi();

    IssueLinkQueries getMapper();

    IssueQueries getUserApi();

    // The per-table queries under the names their readers use.
    default SelectMoreCategoryDao getBrandQueries() {
        return getRightsRepository();
    }

    default SelectMoreDao getBrandCategoryQueries() {
        return getCacheStore();
    }

    /**
     * Both this and getSectionIssueQueries return getMapper, so either name yields the same
     * object.
     */
    default IssueLinkQueries getIssueSectionQueries() {
        return getMapper();
    }

    default CategoryDao getCategoryQueries() {
        return getBillingConfig();
    }

    default IssueRightsQueries getRightsQueries() {
        return getPmcApi();
    }

    default IssueRightsQueries getRightQueries() {
        return getPmcApi();
    }

    default IssueLinkQueries getSectionIssueQueries() {
        return getMapper();
    }
}
