/*
 * Brings the local database in line with service answers: the home catalogue, single issues,
 * catalogue issues, a title's issues, tables of contents and purchase rights. Each handler first
 * maps the network models into database rows outside any transaction. It then hands one action
 * object to runInTransaction or AppUtils.transaction on the shared IssueRepository, so the writes
 * for one answer are issued together. The catalogue and rights handlers also work out which stored
 * rows are missing from the answer and delete them before writing. handleRights also reads and
 * writes SessionPreferences, where a stored signature lets it skip an answer it has already
 * applied, and it holds a lock on rightsLockKey for the whole pass.
 */
package app.repository;

import android.content.SharedPreferences;

import com.telsanex.bliss.network.model.APIAssets;
import com.telsanex.bliss.network.model.APIBrand;
import com.telsanex.bliss.network.model.APIBrandItem;
import com.telsanex.bliss.network.model.APICatalog;
import com.telsanex.bliss.network.model.APICategory;
import com.telsanex.bliss.network.model.APIItem;
import com.telsanex.bliss.network.model.APIMetadata;
import com.telsanex.bliss.network.model.APIPage;
import com.telsanex.bliss.network.model.APIParution;
import com.telsanex.bliss.network.model.APIParutionCatalogElisa;
import com.telsanex.bliss.network.model.APIParutionElisa;
import com.telsanex.bliss.network.model.APIParutionElisaTOC;
import com.telsanex.bliss.network.model.APIRights;
import com.telsanex.bliss.network.model.APISection;
import com.telsanex.bliss.network.model.APITitleInfo;
import com.telsanex.bliss.network.model.APITitleParution;
import com.telsanex.bliss.network.model.NetworkRightFlags;

import app.db.model.Brand;
import app.db.model.BrandCategoryLink;
import app.db.model.BrandTitleLink;
import app.db.model.CategoryItem;
import app.db.model.IssueDataItem;
import app.db.model.IssueItem;
import app.db.model.IssuePage;
import app.db.model.IssueRepository;
import app.db.model.IssueRights;
import app.db.model.IssueSectionLink;
import app.db.model.Section;
import app.db.model.TitleItem;
import app.bootstrap.AppUtilsKt;
import app.prefs.session.SessionPreferences;
import app.contact.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This class contains all methods necessary to update the local data with data coming from the
 * service.
 */
public final class CatalogSync implements org.koin.core.component.KoinComponent {
    /**
     * Repository whose DAOs, and the databases behind them, carry every read and write in this
     * class; getDb returns this same instance.
     */
    public final IssueRepository dataService;
    /**
     * Holds the two preferences handleRights writes: the free-availability flag and the signature
     * of the last applied rights answer.
     */
    public final SessionPreferences preferenceHelper;
    /**
     * Monitor for handleRights. The constructor sets it to a string literal, and Java interns
     * literals, so instances that keep this value share one monitor.
     */
    public String rightsLockKey;

    /**
     * This is the main method to handle a real catalog data
     * It will :
     *  - filter and map the API data to the database model
     *  - get existing data in DB
     *  - make a comparison between API and DB (to know which ids to delete)
     *  - will apply changes
     */
    public final void handleCatalog(APICatalog realCatalog) {
        d0.a.a.c.a("Start handling new catalog data (see okhttp for request)", new Object[0]);

        // re-map to db model
        List<APIBrand> apiBrands = realCatalog.data.brands;
        // Brands map field by field. A missing brand list becomes an empty list at the next step,
        // so the removal pass then treats every stored brand as stale.
        List<Brand> brandList;
        if (apiBrands == null) {
            brandList = null;
        } else {
            brandList = new ArrayList<>(AppUtils.collectionSizeOrDefault(apiBrands, 10));
            for (APIBrand brand : apiBrands) {
                brandList.add(new Brand(brand.id, brand.name, brand.description, brand.type, brand.logo,
                        brand.position, System.currentTimeMillis()));
            }
        }
        final List<Brand> brands = brandList != null ? brandList : Collections.<Brand>emptyList();

        // parution id -> brand id
        Map<String, String> associationBrands = new LinkedHashMap<>();
        // Maps each parution id to the brand that lists it. A parution listed under two brands
        // keeps the later brand, because put overwrites.
        List<APIBrand> brandsWithParutions = realCatalog.data.brands;
        if (brandsWithParutions != null) {
            for (APIBrand brand : brandsWithParutions) {
                // Each brand's parutionIds must be non-null here, since the loop reads it without
                // a check.
                for (APIItem item : brand.parutionIds) {
                    associationBrands.put(item.id, brand.id);
                }
            }
        }

        // ids of the parutions that are not for sale
        List<APIParution> parutionToRemoveIterable = realCatalog.data.parutions;
        // Holds the ids of catalogue parutions whose forSale is false; these are deleted from the
        // issue table in the transaction. It stays null when the catalogue has no parution list,
        // and the delete step checks for that.
        final List<String> parutionToRemove;
        if (parutionToRemoveIterable == null) {
            parutionToRemove = null;
        } else {
            List<APIParution> notForSale = new ArrayList<>();
            for (APIParution parution : parutionToRemoveIterable) {
                if (!parution.forSale) {
                    notForSale.add(parution);
                }
            }
            parutionToRemove = new ArrayList<>(AppUtils.collectionSizeOrDefault(notForSale, 10));
            for (APIParution parution : notForSale) {
                parutionToRemove.add(parution.parutionId);
            }
        }

        // lastParutions must be non-null, since the loop reads it unguarded; its ids mark the
        // matching issue rows as last.
        List<APIItem> lastParutionItems = realCatalog.lastParutions;
        List<String> lastParutions = new ArrayList<>(AppUtils.collectionSizeOrDefault(lastParutionItems, 10));
        for (APIItem item : lastParutionItems) {
            lastParutions.add(item.id);
        }

        // Only for-sale parutions become issue rows, so the catalogue's parutions split in two:
        // not-for-sale ids are deleted and the rest are written. A null aspect ratio becomes 1.0
        // and missing metadata makes the issue not free; for example, ratio null with metadata
        // null gives 1.0 and false.
        List<APIParution> forSaleIterable = realCatalog.data.parutions;
        List<IssueItem> issueList;
        if (forSaleIterable == null) {
            issueList = null;
        } else {
            List<APIParution> forSale = new ArrayList<>();
            for (APIParution parution : forSaleIterable) {
                if (parution.forSale) {
                    forSale.add(parution);
                }
            }
            issueList = new ArrayList<>(AppUtils.collectionSizeOrDefault(forSale, 10));
            for (APIParution parution : forSale) {
                Double aspectRatio = parution.aspectRatio;
                APIMetadata metadata = parution.metadata;
                // isLast is true only for ids found in lastParutions; contains scans the list, so
                // the cost grows with both list sizes.
                boolean isLast = lastParutions.contains(parution.parutionId);
                IssueItem issueItem = new IssueItem(parution.parutionId, parution.brand, parution.theme,
                        parution.titleUuid, parution.parutionTitle, parution.parutionNumber, parution.pageCount,
                        parution.forSale, parution.parutionDate, aspectRatio == null ? 1.0 : aspectRatio.doubleValue(),
                        parution.hasToc, metadata == null ? false : metadata.isFree, isLast, false,
                        0L, true, false, parution.lastUploadDate, -1L, -1L, -1L, Long.valueOf(0L),
                        System.currentTimeMillis());
                issueList.add(issueItem);
            }
        }
        final List<IssueItem> issues = issueList != null ? issueList : Collections.<IssueItem>emptyList();

        // Themes become category rows. A null theme list becomes an empty list, which marks every
        // stored category for removal.
        List<APICategory> themes = realCatalog.themes;
        List<CategoryItem> categoryList;
        if (themes == null) {
            categoryList = null;
        } else {
            categoryList = new ArrayList<>(AppUtils.collectionSizeOrDefault(themes, 10));
            for (APICategory category : themes) {
                categoryList.add(new CategoryItem(category.id, category.title, category.subtitle,
                        category.description, category.visible, category.icon, category.colorHex,
                        category.position, System.currentTimeMillis()));
            }
        }
        final List<CategoryItem> categories = categoryList != null ? categoryList
                : Collections.<CategoryItem>emptyList();

        // Adds one brand-category link per brand id listed in a theme; themes with no brand list
        // add no links.
        final List<BrandCategoryLink> associationsCategoryBrands = new ArrayList<>();
        List<APICategory> themesWithBrands = realCatalog.themes;
        if (themesWithBrands != null) {
            for (APICategory category : themesWithBrands) {
                List<APIItem> brandsIds = category.brandsIds;
                if (brandsIds == null) {
                    continue;
                }
                for (APIItem item : brandsIds) {
                    associationsCategoryBrands.add(new BrandCategoryLink(item.id, category.id,
                            System.currentTimeMillis()));
                }
            }
        }

        // Selections come first and most-popular sections second. Both feed the same section rows
        // and links, and a null list counts as empty.
        List<APISection> selections = realCatalog.selections;
        List<APISection> mostPopular = realCatalog.mostPopular;
        List<APISection> sections = new ArrayList<>();
        sections.addAll(selections == null ? Collections.<APISection>emptyList() : selections);
        sections.addAll(mostPopular == null ? Collections.<APISection>emptyList() : mostPopular);

        final List<Section> sectionItems = new ArrayList<>(AppUtils.collectionSizeOrDefault(sections, 10));
        for (APISection section : sections) {
            // a section is identified by the SHA-1 of its title and description
            String sectionId = AppUtils.hashString("SHA-1", section.title + section.description);
            // The id depends only on the joined text, since the parts are concatenated without a
            // separator. A section titled AB with description C gets the same id as one titled A
            // with description BC. Java concatenation also turns a null part into the text null
            // before hashing.
            sectionItems.add(new Section(sectionId, section.title, section.description, section.active,
                    section.from, section.to, section.mostPopular, section.image, section.deeplink,
                    section.colorHex, System.currentTimeMillis()));
        }

        // Links each listed parution to its section by recomputing the same SHA-1 as above. A
        // link's sectionId therefore always equals the id of the Section row built from that
        // entry.
        final List<IssueSectionLink> associationsSectionsParution = new ArrayList<>();
        for (APISection section : sections) {
            List<APIItem> parutionsIds = section.parutionsIds;
            if (parutionsIds == null) {
                continue;
            }
            for (APIItem item : parutionsIds) {
                String sha1 = AppUtils.hashString("SHA-1", section.title + section.description);
                associationsSectionsParution.add(new IssueSectionLink(item.id, sha1, System.currentTimeMillis()));
            }
        }

        // select data
        List<Brand> brandsInDb = dataService.bookDao.database.getBrandQueries().selectAll().executeAsList();
        // A stored brand is stale when its id is absent from the catalogue's brands. For example,
        // stored ids a, b and c against catalogue ids b and c mark only a. The list of catalogue
        // ids is rebuilt for each stored row.
        final List<Brand> brandsToRemove = new ArrayList<>();
        for (Brand brandInDb : brandsInDb) {
            List<String> brandIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(brands, 10));
            for (Brand brand : brands) {
                brandIds.add(brand.id);
            }
            if (!brandIds.contains(brandInDb.id)) {
                brandsToRemove.add(brandInDb);
            }
        }

        // Stored categories are stale by the same rule: any id not among the mapped categories is
        // removed.
        List<CategoryItem> categoriesInDb = dataService.categoryDao.database.getCategoryQueries().selectAll()
                .executeAsList();
        final List<CategoryItem> categoriesToRemove = new ArrayList<>();
        for (CategoryItem categoryInDb : categoriesInDb) {
            List<String> categoryIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(categories, 10));
            for (CategoryItem category : categories) {
                categoryIds.add(category.id);
            }
            if (!categoryIds.contains(categoryInDb.id)) {
                categoriesToRemove.add(categoryInDb);
            }
        }

        // Sections follow the same rule. A section whose title or description changed gets a new
        // hash id, so its old row is removed and a new one is written.
        List<Section> sectionsInDb = dataService.fileDao.database.getSectionQueries().selectAll().executeAsList();
        final List<Section> sectionsToRemove = new ArrayList<>();
        for (Section sectionInDb : sectionsInDb) {
            List<String> sectionIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(sectionItems, 10));
            for (Section section : sectionItems) {
                sectionIds.add(section.id);
            }
            if (!sectionIds.contains(sectionInDb.id)) {
                sectionsToRemove.add(sectionInDb);
            }
        }

        // Applies the catalogue in three steps: deletions first, then the entity writes, then the
        // link inserts. The removal lists and the new rows do not share ids. Stale ids are those
        // absent from the answer, and forSale splits the parutions between deletion and writing.
        // So the order matters for the links, which are inserted after their brands, categories,
        // issues and sections are written.
        class ApplyCatalogAction implements Function0<Unit> {
            @Override
            public Unit invoke() {
                for (Brand brandToDelete : brandsToRemove) {
                    dataService.bookDao.database.getBrandQueries().deleteById(brandToDelete.id);
                    // deleteAllFor is given the brand's id here; in the category loop below, the
                    // same brand-category query is given a category id.
                    dataService.bookDao.database.getBrandCategoryQueries().deleteAllFor(brandToDelete.id);
                }

                for (CategoryItem categoryToDelete : categoriesToRemove) {
                    dataService.categoryDao.database.getCategoryQueries().deleteById(categoryToDelete.id);
                    dataService.bookDao.database.getBrandCategoryQueries().deleteAllFor(categoryToDelete.id);
                }

                for (Section sectionToDelete : sectionsToRemove) {
                    dataService.fileDao.database.getSectionQueries().deleteById(sectionToDelete.id);
                }

                // Null when the catalogue had no parution list; in that case no issue is deleted.
                if (parutionToRemove != null) {
                    for (String parutionId : parutionToRemove) {
                        dataService.issueDao.database.getIssueQueries().deleteById(parutionId);
                    }
                }

                // Issues go through replaceAll on the issue DAO, while brands, sections and
                // categories go through the shared addAllItems helper with their own DAOs.
                AppUtilsKt.addAllItems(dataService.bookDao, brands);
                dataService.issueDao.replaceAll(issues);
                AppUtilsKt.addAllItems(dataService.fileDao, sectionItems);
                AppUtilsKt.addAllItems(dataService.categoryDao, categories);

                // Each link is inserted with a fresh timestamp rather than the one stored in the
                // link object.
                for (BrandCategoryLink link : associationsCategoryBrands) {
                    dataService.bookDao.database.getBrandCategoryQueries().insert(link.brandId, link.categoryId,
                            System.currentTimeMillis());
                }

                for (IssueSectionLink link : associationsSectionsParution) {
                    dataService.fileDao.database.getIssueSectionQueries().insert(link.issueId, link.sectionId,
                            System.currentTimeMillis());
                }

                return Unit.INSTANCE;
            }
        }

        // All reads and mapping above happen before this call; only the deletes and inserts run
        // inside runInTransaction.
        dataService.runInTransaction(new ApplyCatalogAction());
        d0.a.a.c.a("End handling new catalog data (see okhttp for request)", new Object[0]);
    }

    /**
     * This is the main method to handle a real issue data
     */
    public final void handleIssue(APIParutionElisa issue) {
        // we don't care about not-for-sale parutions
        if (!issue.forSale) {
            // Not-for-sale issues are dropped before any read or write.
            return;
        }

        // handle potentially missing brand
        String brandId = issue.brand;
        // When the answer has no brand, the brand comes from the stored brand-title link for the
        // title. requireNonNull throws if the title id is also missing, and a title with no link
        // leaves the brand null.
        if (brandId == null) {
            BrandTitleLink link = dataService.bookDao.getQueriesForTitle(Objects.requireNonNull(issue.titleUuid));
            if (link == null) {
                brandId = null;
            } else {
                brandId = link.brandId;
            }
        }

        // re-map to db
        final IssueItem issueItem = new IssueItem(issue.elisaHash, brandId, issue.theme, issue.titleUuid, issue.elisaTitle, issue.parutionNumber, issue.pageCount, issue.forSale, issue.parutionDate,
                issue.aspectRatio != null ? issue.aspectRatio.doubleValue() : 1.0, true, issue.metadata != null ? issue.metadata.isFree : false, false, false,
                0L, true, false, issue.lastUploadDate, -1L, -1L, -1L,
                0L, System.currentTimeMillis());

        // re-map to db
        final IssueDataItem issueData = new IssueDataItem(issue.elisaHash, APIParutionElisaTOC.toJson(issue.tableOfContents), issue.assets != null ? issue.assets.eddZip : null, false, issue.metadata != null ? issue.metadata.urlACPM : null,
                System.currentTimeMillis());

        // Page rows come from assets.urlImages. With no assets or no image list, pages stays null;
        // the transaction then saves the issue and its data but writes no page.
        List<IssuePage> pageList = null;
        APIAssets assets = issue.assets;
        if (assets != null) {
            List<APIPage> urlImages = assets.urlImages;
            if (urlImages != null) {
                pageList = new ArrayList<>(AppUtils.collectionSizeOrDefault(urlImages, 10));
                for (APIPage page : urlImages) {
                    pageList.add(new IssuePage(issue.elisaHash, page.page, page.urlImage, false,
                            System.currentTimeMillis()));
                }
            }
        }
        final List<IssuePage> pages = pageList;

        // run actual save in transaction
        class IssueSaveAction implements Function0<Unit> {

            /**
             * Order inside the action: insert the issue only when it is absent, so an existing row
             * keeps its stored state; then save the metadata; then merge the pages.
             */
            @Override
            public Unit invoke() {
                // save issue if not present
                if (dataService.issueDao.getById(issueItem.id) == null) {
                    dataService.issueDao.insert(issueItem);
                }

                // save additional issue data
                dataService.issueMetaDao.saveMeta(new IssueDataItem(issueData.id, issueData.summary, issueData.assets,
                        false, issueData.acpmUrl, issueData.lastModified));

                // save page status with existing one
                List<IssuePage> savedPages = dataService.issueMetaDao.getPagesByIssueId(issueData.id);
                // Collects the numbers of pages already marked loaded before the new rows are
                // written over them. For example, stored pages 1 (loaded) and 2 with new pages 1
                // to 3 write page 1 as loaded and pages 2 and 3 as not loaded.
                List<IssuePage> loadedPages = new ArrayList<>();
                for (IssuePage savedPage : savedPages) {
                    if (savedPage.loaded) {
                        loadedPages.add(savedPage);
                    }
                }
                List<Integer> loadedPageNumbers = new ArrayList<>(AppUtils.collectionSizeOrDefault(loadedPages, 10));
                for (IssuePage loadedPage : loadedPages) {
                    loadedPageNumbers.add(Integer.valueOf(loadedPage.page));
                }

                // With no page list there is nothing to merge, so the action ends here.
                if (pages == null) {
                    return null;
                }
                // Each page row is written with its new url and with the loaded flag carried over
                // from the stored rows.
                for (IssuePage page : pages) {
                    dataService.issueMetaDao.database.getIssuePageQueries().insertOrReplace(page.issueId, page.page,
                            page.url, loadedPageNumbers.contains(page.page), page.lastModified);
                }
                return Unit.INSTANCE;
            }
        }

        // The mapping above runs outside the transaction; only the DAO calls inside the action run
        // within runInTransaction.
        dataService.runInTransaction(new IssueSaveAction());
    }

    /**
     * Saves the issue of a catalog entry.
     */
    public final void handleIssueCatalog(APIParutionCatalogElisa it) {
        // titleId must be non-null here. A title with no brand link keeps the brand the stored
        // issue has (from the home catalogue), if any; the issue keeps its stored category.
        BrandTitleLink link = dataService.bookDao.getQueriesForTitle(Objects.requireNonNull(it.titleId));
        IssueItem stored = dataService.issueDao.getById(it.catalogHash);
        String brandId = link == null ? (stored == null ? null : stored.brandId) : link.brandId;

        // parutionNumber arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException before anything is written.
        final IssueItem issueItem = new IssueItem(it.catalogHash, brandId, stored == null ? null : stored.categoryId, it.titleId, it.catalogTitle, Integer.parseInt(it.parutionNumber), it.pageCount, it.forSale, it.parutionDate,
                it.ratio, true, it.metadata != null ? it.metadata.isFree : false, false, false,
                0L, true, false, it.lastUploadDate, -1L, -1L, -1L,
                0L, System.currentTimeMillis());

        // replaceAll with a one-item list writes this single issue through the same DAO method
        // that handleTitleParutions uses for whole lists.
        class IssueSaveTransaction implements Function1<Object, Unit> {

            @Override
            public Unit invoke(Object transaction) {
                dataService.issueDao.replaceAll(AppUtils.listOf(issueItem));
                return Unit.INSTANCE;
            }
        }

        // Unlike the handlers that call runInTransaction, this one passes a one-argument action to
        // AppUtils.transaction on the issue database.
        AppUtils.transaction(dataService.issueDao.database, false, new IssueSaveTransaction(), 1, null);
    }

    /**
     * Updates a specific issue with its Table Of Content
     */
    public final void handleIssueToc(String issueId, APIParutionElisaTOC issueToc) {
        // Only the id, the TOC json and a timestamp are set. Assets and the acpm url are null
        // here, and saveMeta receives them as null.
        final IssueDataItem issueData = new IssueDataItem(issueId, APIParutionElisaTOC.toJson(issueToc.toc), null, false, null,
                System.currentTimeMillis());

        class IssueTocSaveAction implements Function0<Unit> {

            @Override
            public Unit invoke() {
                dataService.issueMetaDao.saveMeta(new IssueDataItem(issueData.id, issueData.summary, issueData.assets,
                        false, issueData.acpmUrl, issueData.lastModified));
                return Unit.INSTANCE;
            }
        }

        dataService.runInTransaction(new IssueTocSaveAction());
    }

    /**
     * Saves the parutions of a title.
     */
    public final void handleTitleParutions(List<APITitleParution> parutions) {
        // Each mapped row gets empty strings for title id and title, and a boxed for-sale flag.
        // The whole list then goes to replaceAll in one transaction.
        final List<IssueItem> issues = new ArrayList<>(AppUtils.collectionSizeOrDefault(parutions, 10));

        for (APITitleParution it : parutions) {
            issues.add(new IssueItem(it.hash, it.brand, it.theme, "", "", it.numParutionInt, it.nbPages, Boolean.valueOf(it.availableForSale), it.dateParution, it.ratio,
                    true, it.metadata != null ? it.metadata.isFree : false, false, false,
                    0L, true, false, it.lastUpload, -1L, -1L, -1L,
                    Long.valueOf(0L), System.currentTimeMillis()));
        }

        class TitleParutionSaveTransaction implements Function1<Object, Unit> {

            @Override
            public Unit invoke(Object transaction) {
                dataService.issueDao.replaceAll(issues);
                return Unit.INSTANCE;
            }
        }

        AppUtils.transaction(dataService.issueDao.database, false, new TitleParutionSaveTransaction(), 1, null);
    }

    /**
     * Check rights, and update local database accordingly
     */
    public final void handleRights(APIRights rights) {
        d0.a.a.c.a("Start handling new rights data (see okhttp for request)", new Object[0]);
        // The whole pass holds the lock, including the preference writes and the transaction. Two
        // passes sharing this monitor therefore cannot interleave their deletes and inserts.
        synchronized (rightsLockKey) {
            // The free flag is stored before the signature check, so it updates even when the rest
            // of the answer is skipped. A missing flags object or value stores false.
            NetworkRightFlags globalFlags = rights.globalFlags;
            boolean pmcFreeAvailable;
            if (globalFlags != null && globalFlags.pmcFreeAvailable != null) {
                pmcFreeAvailable = globalFlags.pmcFreeAvailable;
            } else {
                pmcFreeAvailable = false;
            }
            preferenceHelper.getPreferences().edit().putBoolean("PMCFreeAvailable", pmcFreeAvailable).apply();
            SharedPreferences prefs = preferenceHelper.getPreferences();
            // A stored signature equal to the answer's skips all database work. Objects.equals
            // treats two nulls as equal, so an answer without a signature is skipped while no
            // signature is stored.
            if (Objects.equals(prefs.getString("key_pref_rights_signature", null), rights.signature)) {
                d0.a.a.c.a("signatures are the same, will do nothing okhttp");
            } else {
                d0.a.a.c.a("signatures are not the same, will handle new datas...");
                // Only for-sale rights are considered. A null list becomes empty, and an empty
                // list later deletes every stored right.
                List<APIParutionElisa> forSaleRights = null;
                List<APIParutionElisa> allRights = rights.rights;
                if (allRights != null) {
                    forSaleRights = new ArrayList<>();
                    for (APIParutionElisa elisa : allRights) {
                        if (elisa.forSale) {
                            forSaleRights.add(elisa);
                        }
                    }
                }
                if (forSaleRights == null) {
                    forSaleRights = Collections.emptyList();
                }

                // Each provider string selects its own list of ids, and one issue may appear in
                // several lists.
                List<APIParutionElisa> prismashopRights = new ArrayList<>();
                for (APIParutionElisa elisa : forSaleRights) {
                    if (Objects.equals(elisa.authProvider, "prismashop")) {
                        prismashopRights.add(elisa);
                    }
                }
                final List<String> prismashopIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(prismashopRights, 10));
                for (APIParutionElisa elisa : prismashopRights) {
                    prismashopIds.add(elisa.elisaHash);
                }

                List<APIParutionElisa> pmcRights = new ArrayList<>();
                for (APIParutionElisa elisa : forSaleRights) {
                    if (Objects.equals(elisa.authProvider, "pmc")) {
                        pmcRights.add(elisa);
                    }
                }
                final List<String> pmcIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(pmcRights, 10));
                for (APIParutionElisa elisa : pmcRights) {
                    pmcIds.add(elisa.elisaHash);
                }

                List<APIParutionElisa> qrRights = new ArrayList<>();
                for (APIParutionElisa elisa : forSaleRights) {
                    if (Objects.equals(elisa.authProvider, "PMC_QR")) {
                        qrRights.add(elisa);
                    }
                }
                final List<String> qrIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(qrRights, 10));
                for (APIParutionElisa elisa : qrRights) {
                    qrIds.add(elisa.elisaHash);
                }

                List<APIParutionElisa> androidRights = new ArrayList<>();
                for (APIParutionElisa elisa : forSaleRights) {
                    if (Objects.equals(elisa.authProvider, "android")) {
                        androidRights.add(elisa);
                    }
                }
                List<String> androidElisaIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(androidRights, 10));
                for (APIParutionElisa elisa : androidRights) {
                    androidElisaIds.add(elisa.elisaHash);
                }

                // Store ids are the android ids that also appear in both the pmc list and the QR
                // list. For example, android a and b, pmc a and b, and QR a and c give only a.
                List<String> androidIdsInPmc = new ArrayList<>();
                for (String androidId : androidElisaIds) {
                    if (pmcIds.contains(androidId)) {
                        androidIdsInPmc.add(androidId);
                    }
                }
                final List<String> storeIds = new ArrayList<>();
                for (String androidId : androidIdsInPmc) {
                    if (qrIds.contains(androidId)) {
                        storeIds.add(androidId);
                    }
                }

                String splitMessage = "split rights between PMC (" + pmcIds.size() + " items) / QR (" + qrIds.size()
                        + " items) and store (" + storeIds.size() + " items)";
                d0.a.a.c.a(splitMessage, new Object[0]);

                // keep only one entry per issue
                HashSet<String> seenIds = new HashSet<>();
                // Keeps the first entry per hash in answer order, so an issue listed under several
                // providers is processed once.
                final List<APIParutionElisa> issuesToApply = new ArrayList<>();
                for (APIParutionElisa elisa : forSaleRights) {
                    if (seenIds.add(elisa.elisaHash)) {
                        issuesToApply.add(elisa);
                    }
                }

                // Inside the transaction: delete stored rights whose issue is not in this answer,
                // insert issue rows missing from the issue table, then add one right per id in
                // each provider list.
                class ApplyRightsAction implements Function0<Unit> {

                    @Override
                    public Unit invoke() {
                        List<String> requestedIssueIds = new ArrayList<>(AppUtils.collectionSizeOrDefault(issuesToApply, 10));
                        for (APIParutionElisa eli : issuesToApply) {
                            requestedIssueIds.add(eli.elisaHash);
                        }

                        List<IssueRights> rightsInDb = dataService.issueMetaDao.database.getRightsQueries().selectAll()
                                .executeAsList();
                        for (IssueRights right : rightsInDb) {
                            if (!requestedIssueIds.contains(right.issueId)) {
                                dataService.issueMetaDao.database.getRightsQueries().deleteById(right.issueId);
                            }
                        }

                        for (APIParutionElisa issue : issuesToApply) {
                            // Issues already in the table are left untouched. Only unknown hashes
                            // get a row, with the same defaults handleCatalog uses.
                            if (dataService.issueDao.getById(issue.elisaHash) == null) {
                                Double aspectRatio = issue.aspectRatio;
                                APIMetadata metadata = issue.metadata;
                                dataService.issueDao.database.getIssueQueries().insert(issue.elisaHash, issue.brand,
                                        issue.theme, issue.titleId, issue.elisaTitle, issue.parutionNumber,
                                        issue.pageCount, issue.forSale, issue.parutionDate,
                                        aspectRatio == null ? 1.0 : aspectRatio.doubleValue(), true,
                                        metadata == null ? false : metadata.isFree, false, false, 0L, true, false,
                                        issue.lastUploadDate, -1L, -1L, -1L, Long.valueOf(0L),
                                        System.currentTimeMillis());
                            }
                        }

                        // Rights under the android provider are added only for ids in storeIds,
                        // not for every android entry in the answer.
                        for (String issueId : qrIds) {
                            dataService.issueMetaDao.addRight(issueId, "PMC_QR");
                        }

                        for (String issueId : pmcIds) {
                            dataService.issueMetaDao.addRight(issueId, "pmc");
                        }

                        for (String issueId : prismashopIds) {
                            dataService.issueMetaDao.addRight(issueId, "prismashop");
                        }

                        for (String issueId : storeIds) {
                            dataService.issueMetaDao.addRight(issueId, "android");
                        }

                        return Unit.INSTANCE;
                    }
                }

                dataService.runInTransaction(new ApplyRightsAction());
                // The signature is saved only when the pmc, QR or store list is non-empty. If only
                // the other providers have entries, the signature stays unsaved and the next
                // identical answer is processed again.
                if (!pmcIds.isEmpty() || !qrIds.isEmpty() || !storeIds.isEmpty()) {
                    preferenceHelper.getPreferences().edit().putString("key_pref_rights_signature", rights.signature)
                            .apply();
                }
            }
        }
        d0.a.a.c.a("End handling new rights data (see okhttp for request)", new Object[0]);
    }

    /** The repository under the name the brand screen reads. */
    public final IssueRepository getDb() {
        return dataService;
    }

    /** handleIssue under the name the reader's refresh calls. */
    public final void map(APIParutionElisa issue) {
        handleIssue(issue);
    }

    /** handleTitleParutions under the name the title pages call. */
    public final void update(List<APITitleParution> parutions) {
        handleTitleParutions(parutions);
    }

    /**
     * The brand of the brand answer as a brand row (the answer carries the brand's fields beside
     * its data).
     */
    public final Brand transformBrandZipItemToBrand(APIBrandItem item) {
        // Builds the brand row with the current time as its timestamp, just as handleCatalog maps
        // catalogue brands.
        return new Brand(item.id, item.name, item.description, item.type, item.logo, item.position,
                System.currentTimeMillis());
    }

    /** One link from the answered brand to each of its titles. */
    public final List<BrandTitleLink> transformBrandToBrandTitleLinks(APIBrandItem item, List<TitleItem> titles) {
        // Every link uses the answered brand's id; an empty title list gives an empty list.
        List<BrandTitleLink> links = new ArrayList<>(AppUtils.collectionSizeOrDefault(titles, 10));
        for (TitleItem title : titles) {
            links.add(new BrandTitleLink(item.id, title.id, System.currentTimeMillis()));
        }
        return links;
    }

    /** The brand answer's titles as title rows. */
    public final List<TitleItem> transformBrandItemToTitleItems(List<APITitleInfo> titles) {
        List<TitleItem> items = new ArrayList<>(AppUtils.collectionSizeOrDefault(titles, 10));
        for (APITitleInfo title : titles) {
            // Each title row keeps only the id and name, plus the current time.
            items.add(new TitleItem(title.getId(), title.getName(), System.currentTimeMillis()));
        }
        return items;
    }

    /**
     * The brand answer's issues as issue rows, mapped as handleCatalog maps the catalogue's
     * issues (none of them flagged as last).
     */
    public final List<IssueItem> transformBrandParutionToIssueItem(List<APIParution> parutions) {
        // A null aspect ratio becomes 1.0 and missing metadata means not free, as in
        // handleCatalog. Unlike handleCatalog, the for-sale flag is copied without filtering, so
        // not-for-sale issues are mapped too.
        List<IssueItem> items = new ArrayList<>(AppUtils.collectionSizeOrDefault(parutions, 10));
        for (APIParution parution : parutions) {
            Double aspectRatio = parution.aspectRatio;
            APIMetadata metadata = parution.metadata;
            items.add(new IssueItem(parution.parutionId, parution.brand, parution.theme,
                    parution.titleUuid, parution.parutionTitle, parution.parutionNumber, parution.pageCount,
                    parution.forSale, parution.parutionDate, aspectRatio == null ? 1.0 : aspectRatio.doubleValue(),
                    parution.hasToc, metadata == null ? false : metadata.isFree, false, false,
                    0L, true, false, parution.lastUploadDate, -1L, -1L, -1L, Long.valueOf(0L),
                    System.currentTimeMillis()));
        }
        return items;
    }

    /**
     * Setting the lock key here lets handleRights synchronize from the first call; synchronizing
     * on a null key would throw.
     */
    public CatalogSync(IssueRepository dataService, SessionPreferences preferenceHelper) {
        this.dataService = dataService;
        this.preferenceHelper = preferenceHelper;
        this.rightsLockKey = "rightsLock";
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Supplies the Koin instance that KoinComponent lookups use.
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
