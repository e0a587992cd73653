/*
 * Supplies the bodies of two Koin modules as one Function1 lambda, and its mode field chooses
 * which body runs. Mode 0 fills a module with singleton definitions for AnalyticsTracker,
 * IssueHelper, RemoteConfigDialogHelper and FavoriteHelper. Mode 1 fills a module with 26 factory
 * definitions, each mapping a view model class to the static instance of a factory lambda such as
 * ContentViewModelFactory. Every definition sits in the module's root scope with no qualifier and
 * no secondary types. Each definition is passed to g after it is built, and the view model
 * definitions are also passed to a1. ModuleRegistry hands the two static instances to K0.
 */
package app.di;

import app.all.viewmodel.PagesViewModel;
import app.all.viewmodel.PerCatPagesViewModel;
import app.category.CategoryViewModel;
import app.favorite.FavoriteHelper;
import app.feedback.FeedbackViewModel;
import app.home.HomeViewModel;
import app.issue.AnalyticsTracker;
import app.issue.IssueHelper;
import app.issue.RemoteConfigDialogHelper;
import app.issue.dialog.IssueDialogViewModel;
import app.library.shelf.issues.ShelfIssuesViewModel;
import app.magazine.loader.MagazineViewModel;
import app.onboarding.OnboardingViewModel;
import d.a.a.a.a.profile.ProfileViewModel;
import app.profile.devices.DevicesViewModel;
import app.profile.login.UnknownViewModel;
import app.promo.history.PromoHistoryViewModel;
import app.reader.ReaderViewModel;
import app.search.SearchViewModel;
import app.section.ui.SectionViewModel;
import app.shelves.articles.ShelfArticlesViewModel;
import app.ui.brand.BrandViewModel;
import app.ui.library.LibraryViewModel;
import app.ui.main.MainViewModel;
import app.ui.pagedetail.PageDetailViewModel;
import app.ui.pagedetail.PageListViewModel;
import app.ui.pagelist.PageItemViewModel;
import app.ui.pagelist.PageViewModel;
import app.ui.pms.PmsPagerViewModel;
import app.ui.pms.PmsViewModel;

import l.z.c.i;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class ModuleDefinitions extends Lambda implements Function1 {
    /**
     * Body for the data module; mode 0 selects the singleton branch.
     */
    public static final ModuleDefinitions singleDefinitions = new ModuleDefinitions(0);
    /**
     * Body for the view model module; mode 1 selects the factory branch.
     */
    public static final ModuleDefinitions factoryDefinitions = new ModuleDefinitions(1);
    /**
     * Fixed at construction; invoke switches on it, and any value other than 0 or 1 falls to the
     * default branch.
     */
    public final int mode;

    public ModuleDefinitions(int mode) {
        // Arity 1 for Kotlin's Lambda base, because the body takes the Module being filled.
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // In both branches the single argument is the Module to fill, and the branch only appends
        // definitions to it.
        switch (this.mode) {
            case 0: {
                // The argument must be a Module, or this cast throws ClassCastException before any
                // definition is built.
                Module module = (Module) obj;
                i.e(module, "$this$module");
                // Data module: every definition is a single instance
                Options options = module.makeOptions(false, false);
                // Definitions go in the module's root scope, so they can be resolved without
                // opening a custom scope.
                Qualifier scopeQualifier = module.getRootScope();
                // All four definitions share this empty list, so each is found only by its primary
                // class, not by a supertype or interface.
                List secondaryTypes = CollectionsKt.emptyList();
                // The KClass made from AnalyticsTracker.class is the lookup key for this
                // definition.
                KClass primaryType = l.z.c.w_2.a(AnalyticsTracker.class);
                // Kind.Single makes Koin keep one instance per definition and hand that same
                // object to every caller.
                Kind kind = Kind.Single;
                // The null third argument is the qualifier, so lookups match on type alone;
                // AnalyticsTrackerFactory.instance is the lambda Koin runs to build the object.
                BeanDefinition definition = new BeanDefinition<>(scopeQualifier, primaryType, null, AnalyticsTrackerFactory.instance, kind, secondaryTypes, options, new Properties());
                // g receives the module's definition collection together with the new definition,
                // and the same call follows every construction in both branches.
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);

                // Options and the root-scope qualifier are fetched again for each definition,
                // while kind and secondaryTypes carry over unchanged from the first block.
                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // IssueHelper is a singleton built by IssueHelperFactory.instance, under the same
                // rules as AnalyticsTracker.
                primaryType = l.z.c.w_2.a(IssueHelper.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, IssueHelperFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // RemoteConfigDialogHelper gets its own singleton definition, keyed by its class
                // and built by RemoteConfigDialogHelperFactory.instance.
                primaryType = l.z.c.w_2.a(RemoteConfigDialogHelper.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, RemoteConfigDialogHelperFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // FavoriteHelper is the last of the four singletons and is built by
                // FavoriteHelperFactory.instance.
                primaryType = l.z.c.w_2.a(FavoriteHelper.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, FavoriteHelperFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                // The module body returns Unit once all four single definitions are added.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Same cast and check as in the data branch, but this body fills the view model
                // module.
                Module module = (Module) obj;
                i.e(module, "$this$module");
                // View model module: every definition is a factory and is flagged as a view model
                Options options = module.makeOptions(false, false);
                // As above, each definition lands in the root scope with no qualifier and a shared
                // empty secondary-type list.
                Qualifier scopeQualifier = module.getRootScope();
                List secondaryTypes = CollectionsKt.emptyList();
                KClass primaryType = l.z.c.w_2.a(OnboardingViewModel.class);
                // Kind.Factory makes Koin run the factory lambda on every request, so callers
                // never share a view model instance through this module.
                Kind kind = Kind.Factory;
                // OnboardingViewModel is built by OnboardingViewModelFactory.instance and is keyed
                // by its own class.
                BeanDefinition definition = new BeanDefinition<>(scopeQualifier, primaryType, null, OnboardingViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                // Here and in every block below, a1 receives the definition right after g; the
                // data branch has no such step.
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // MainViewModel is keyed to SectionViewModelFactory, which resolves CatalogSync
                // and one other service type from the scope, so both must be resolvable from the
                // root scope whenever a MainViewModel is requested.
                primaryType = l.z.c.w_2.a(MainViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, SectionViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                primaryType = l.z.c.w_2.a(HomeViewModel.class);
                // HomeViewModel comes from ContentViewModelFactory, which pulls an IssueRepository
                // and a BillingRightsBase from the scope on each request.
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, ContentViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                primaryType = l.z.c.w_2.a(LibraryViewModel.class);
                // LibraryViewModel comes from DetailViewModelFactory, which needs only an
                // IssueRepository.
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, DetailViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                primaryType = l.z.c.w_2.a(ProfileViewModel.class);
                // ProfileViewModel comes from ListItemViewModelFactory, which needs only a
                // BillingRightsBase.
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, ListItemViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // UnknownViewModel is built by LoginViewModelFactory.instance; the lookup key is
                // the class, whatever the factory's name suggests.
                primaryType = l.z.c.w_2.a(UnknownViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, LoginViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // SearchViewModel is built by SearchViewModelFactory.instance, and a fresh one is
                // made per request.
                primaryType = l.z.c.w_2.a(SearchViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, SearchViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // SectionViewModel takes a section id as well as an IssueRepository and starts
                // loading in its constructor, so every request through this definition creates a
                // new instance and starts a new load.
                primaryType = l.z.c.w_2.a(SectionViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, SectionScreenViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // CategoryViewModel is built by CategoryViewModelFactory.instance and is keyed by
                // its own class.
                primaryType = l.z.c.w_2.a(CategoryViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, CategoryViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // BrandViewModel is built by BrandViewModelFactory.instance and is keyed by its
                // own class.
                primaryType = l.z.c.w_2.a(BrandViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, BrandViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PerCatPagesViewModel is built by PerCatPagesViewModelFactory.instance and is
                // resolved only by that exact class.
                primaryType = l.z.c.w_2.a(PerCatPagesViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PerCatPagesViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PageViewModel here is the app.ui.pagelist class, while PageListViewModel in the
                // next block comes from app.ui.pagedetail, so the imports, not the names, tell the
                // two apart.
                primaryType = l.z.c.w_2.a(PageViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PageViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PageListViewModel is built by PageListViewModelFactory.instance and has its own
                // key, separate from PageViewModel's.
                primaryType = l.z.c.w_2.a(PageListViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PageListViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PmsViewModel is built by PmsViewModelFactory.instance; its sibling
                // PmsPagerViewModel is registered separately further down.
                primaryType = l.z.c.w_2.a(PmsViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PmsViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PagesViewModel comes from app.all.viewmodel, like PerCatPagesViewModel above,
                // and is built by PagesViewModelFactory.instance.
                primaryType = l.z.c.w_2.a(PagesViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PagesViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PageItemViewModel is built by PageItemViewModelFactory.instance, a fresh
                // instance per request.
                primaryType = l.z.c.w_2.a(PageItemViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PageItemViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PageDetailViewModel is built by PageDetailViewModelFactory.instance and is keyed
                // by its own class.
                primaryType = l.z.c.w_2.a(PageDetailViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PageDetailViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PmsPagerViewModel is built by PmsPagerViewModelFactory.instance and is distinct
                // from the PmsViewModel entry.
                primaryType = l.z.c.w_2.a(PmsPagerViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PmsPagerViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // MagazineViewModel is built by MagazineViewModelFactory.instance, a fresh
                // instance per request.
                primaryType = l.z.c.w_2.a(MagazineViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, MagazineViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // ReaderViewModel is built by ReaderViewModelFactory.instance and is keyed by its
                // own class.
                primaryType = l.z.c.w_2.a(ReaderViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, ReaderViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // ShelfIssuesViewModel is built by ShelfIssuesViewModelFactory.instance, a fresh
                // instance per request.
                primaryType = l.z.c.w_2.a(ShelfIssuesViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, ShelfIssuesViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // ShelfArticlesViewModel is built by ShelfArticlesViewModelFactory.instance and is
                // keyed by its own class.
                primaryType = l.z.c.w_2.a(ShelfArticlesViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, ShelfArticlesViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // IssueDialogViewModel is built by IssueDialogViewModelFactory.instance, a fresh
                // instance per request.
                primaryType = l.z.c.w_2.a(IssueDialogViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, IssueDialogViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // DevicesViewModel is built by DevicesViewModelFactory.instance and is keyed by
                // its own class.
                primaryType = l.z.c.w_2.a(DevicesViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, DevicesViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // PromoHistoryViewModel is built by PromoHistoryViewModelFactory.instance, a fresh
                // instance per request.
                primaryType = l.z.c.w_2.a(PromoHistoryViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, PromoHistoryViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);

                options = module.makeOptions(false, false);
                scopeQualifier = module.getRootScope();
                // FeedbackViewModel is the final factory definition; adding a view model means
                // repeating the whole block, including the calls to g and a1.
                primaryType = l.z.c.w_2.a(FeedbackViewModel.class);
                definition = new BeanDefinition<>(scopeQualifier, primaryType, null, FeedbackViewModelFactory.instance, kind, secondaryTypes, options, new Properties());
                l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), definition);
                l.a.a.a.v0.m.j1.c.a1(definition);
                // The module body returns Unit once every view model definition has been added
                // and passed to a1.
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Only modes 0 and 1 are constructed, through the two static fields; any other
                // mode would land here, where throw null raises a NullPointerException.
                throw null;
        }
    }
}
