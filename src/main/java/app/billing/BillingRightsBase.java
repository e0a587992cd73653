/*
 * Defines the shared base for billing services. It holds the app Context and resolves its
 * collaborators from Koin through delegates: session preferences, the issue repository, the in-app
 * helper and two API services. Purchases, receipts, login, paywall and user data are left to
 * subclasses. Access checks read a preferences flag first and fall back to the stored issue-rights
 * row. A rights refresh goes ahead only for a logged-in user; it is passed, with the IO dispatcher
 * and the shared exception handler, to the call that runs refreshRightsAction with the receipt
 * list and signature flag.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.db.model.IssueRepository;
import app.db.model.IssueRights;
import app.prefs.session.SessionPreferences;
import app.repository.BlissApi;
import app.repository.CatalogSync;

import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.network.model.body.APIPMCData;
import com.telsanex.bliss.network.model.body.APIPrismashopData;

import app.contact.AppUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import l.z.c.i;
import l.z.c.w_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;


/**
 * Base class for billing services.
 */
public abstract class BillingRightsBase implements KoinComponent {
    public final Context appContext;
    /**
     * Each of the five delegates below wraps one lookup class. userService and apiService keep
     * their value types, while the other three are raw Lazy and are cast back by getPreferences,
     * getRepository and getInAppHelper.
     */
    public final Lazy<BlissApi> userService;
    public final Lazy repository$delegate;
    public final Lazy<CatalogSync> apiService;
    public final Lazy preferences$delegate;
    public final Lazy inAppHelper$delegate;
    /**
     * One handler per instance, passed to every refresh launch made in refreshRights$default.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    public LifecycleOwner scope;
    public String userToken;
    public boolean pendingRefresh;

    /**
     * The constructor calls none of the lookups' invoke methods. Each lookup is handed to
     * AppUtils.lazy in SYNCHRONIZED mode and reached later through the getters.
     */
    public BillingRightsBase(Context context) {
        i.e(context, "context");
        this.userService = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserServiceLookup(this, null, null));
        this.repository$delegate = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryLookup(this, null, null));
        this.apiService = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ApiServiceLookup(this, null, null));
        this.preferences$delegate = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesLookup(this, null, null));
        this.inAppHelper$delegate = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InAppHelperLookup(this, null, null));
        this.appContext = context;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Keyed by CoroutineExceptionHandler.Key, so inside a coroutine context this element is
        // the one found under the exception-handler key.
        this.exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
    }

    /**
     * Initialize the service helper.
     */
    public abstract void initialize(Context context);

    /**
     * Reload the user's rights.
     */
    public abstract void reloadRights();

    /**
     * Load the store receipts.
     */
    public abstract List<String> loadStoreReceipts(int userId) throws IOException;

    /**
     * Does nothing here; a subclass may override it.
     */
    public void onLoad() {
    }

    /**
     * Receive the result of a given purchase.
     *
     * @param activity       the activity instance
     * @param purchaseTypeId the purchase type
     */
    public abstract void onPurchaseResult(AppCompatActivity activity, String purchaseTypeId);

    /**
     * Consume the given purchase.
     *
     * @param activity the activity instance
     * @param purchase token
     */
    public abstract void consumePurchase(AppCompatActivity activity, String purchase);

    /**
     * @return the user preferences
     */
    public final SessionPreferences getPreferences() {
        // The cast is needed because the delegate is a raw Lazy; PreferencesLookup supplies the
        // SessionPreferences value.
        return (SessionPreferences) this.preferences$delegate.getValue();
    }

    /**
     * @return the issue repository
     */
    public final IssueRepository getRepository() {
        // hasPmcAccess reaches the issue-rights queries through this repository, so its lookup has
        // to resolve before any access check can run.
        return (IssueRepository) this.repository$delegate.getValue();
    }

    public final InAppHelper getInAppHelper() {
        // InAppHelperLookup supplies this helper, and InAppHelperFactory gives it the Context from
        // Koin.
        return (InAppHelper) this.inAppHelper$delegate.getValue();
    }

    /**
     * Return an intent allowing to send a purchase request.
     */
    public abstract Intent createPurchaseIntent(AppCompatActivity activity);

    /**
     * @return PMC data from the API
     */
    public abstract APIPMCData getPmcData();

    /**
     * @return the prismashop data from the API
     */
    public abstract APIPrismashopData getPrismashopData();

    /**
     * Create an intent
     *
     * @param context the application context
     * @param uri     the intent data
     *
     * @return an intent for the given uri
     */
    public abstract Intent createIntentForUri(Context context, Uri uri);

    /**
     * Show the paywall UI.
     */
    public abstract void showPaywall(AppCompatActivity activity, int requestCode);

    /**
     * First of five lookups of the same shape. Each keeps the KoinComponent it was built with and,
     * when invoked, asks that component's Koin for one type with null qualifier and null
     * parameters. The Qualifier and Function0 constructor arguments are not kept.
     */
    public static final class PreferencesLookup extends Lambda implements Function0 {
        public final /* synthetic */ KoinComponent owner;

        public PreferencesLookup(KoinComponent aVar, Qualifier aVar2, Function0 bVar) {
            super(0);
            this.owner = aVar;
        }

        @Override
        public final SessionPreferences invoke() {
            return (SessionPreferences) this.owner.getKoin().get(w_2.a(SessionPreferences.class), null, null);
        }
    }

    /**
     * Supplies the IssueRepository read by getRepository and, through it, by hasPmcAccess.
     */
    public static final class RepositoryLookup extends Lambda implements Function0 {
        public final /* synthetic */ KoinComponent owner;

        public RepositoryLookup(KoinComponent aVar, Qualifier aVar2, Function0 bVar) {
            super(0);
            this.owner = aVar;
        }

        @Override
        public final IssueRepository invoke() {
            return (IssueRepository) this.owner.getKoin().get(w_2.a(IssueRepository.class), null, null);
        }
    }

    /**
     * This resolves CatalogSync for apiService. No getter is shown for it.
     */
    public static final class ApiServiceLookup extends Lambda implements Function0 {
        public final /* synthetic */ KoinComponent owner;

        public ApiServiceLookup(KoinComponent aVar, Qualifier aVar2, Function0 bVar) {
            super(0);
            this.owner = aVar;
        }

        @Override
        public final CatalogSync invoke() {
            return (CatalogSync) this.owner.getKoin().get(w_2.a(CatalogSync.class), null, null);
        }
    }

    /**
     * This resolves BlissApi for userService, using the same lookup pattern.
     */
    public static final class UserServiceLookup extends Lambda implements Function0 {
        public final /* synthetic */ KoinComponent owner;

        public UserServiceLookup(KoinComponent aVar, Qualifier aVar2, Function0 bVar) {
            super(0);
            this.owner = aVar;
        }

        @Override
        public final BlissApi invoke() {
            KoinComponent aVar = this.owner;
            return (BlissApi) aVar.getKoin().get(w_2.a(BlissApi.class), null, null);
        }
    }

    /**
     * Because BillingModule registers InAppHelper as Kind.Single, every instance resolving through
     * the same Koin gets the same helper object.
     */
    public static final class InAppHelperLookup extends Lambda implements Function0 {
        public final /* synthetic */ KoinComponent owner;

        public InAppHelperLookup(KoinComponent aVar, Qualifier aVar2, Function0 bVar) {
            super(0);
            this.owner = aVar;
        }

        @Override
        public final InAppHelper invoke() {
            return (InAppHelper) this.owner.getKoin().get(w_2.a(InAppHelper.class), null, null);
        }
    }

    /**
     * Purchase / reload the given product.
     *
     * @param activity       the activity instance
     * @param productId      the product id to purchase
     * @param purchaseTypeId the purchase type
     * @param requestCode    code to match the request
     */
    public abstract void purchaseProduct(AppCompatActivity activity, String productId, String purchaseTypeId, int requestCode);

    /**
     * Purchase / reload the given product.
     *
     * @param fragment       the fragment instance
     * @param productId      the product id to purchase
     * @param purchaseTypeId the purchase type
     * @param token          the token
     * @param requestCode    code to match the request
     */
    public abstract void launchPurchaseFragment(Fragment fragment, String productId, String purchaseTypeId, String token, int requestCode);

    /**
     * Purchase / reload the given product.
     *
     * @param activity the activity instance
     */
    public abstract void purchaseWithReceipts(AppCompatActivity activity, String productId, String purchaseTypeId, List<String> list, int requestCode);

    /**
     * Purchase / reload the given product.
     *
     * @param fragment the fragment instance
     */
    public abstract void purchaseFragmentWithReceipts(Fragment fragment, String productId, String purchaseTypeId, List<String> list, int requestCode);

    /**
     * Returns true without touching the database when PMCFreeAvailable is true. Otherwise access
     * needs a stored rights row for id whose type is non-null and passes AppUtils.hasText.
     * Example: flag false and no row for id, so executeAsOneOrNull gives null, granted is false
     * and the method returns false.
     */
    public final boolean hasPmcAccess(String id) {
        i.e(id, "id");
        SharedPreferences preferences = getPreferences().getPreferences();
        // A missing PMCFreeAvailable key reads as false, so the rights lookup runs unless the flag
        // was stored as true.
        if (!preferences.getBoolean("PMCFreeAvailable", false)) {
            // executeAsOneOrNull returns null when no row matches and throws if the query yields
            // more than one row, so ids must be unique among rights rows.
            IssueRights issueRights = (IssueRights) this.getRepository().pageDao.database.getIssueRightsQueries().selectById(id).executeAsOneOrNull();
            String rights;
            boolean granted;
            // The assignment inside the condition runs only when the row exists, so a missing row
            // and a null type both reach the else branch.
            if (issueRights != null && (rights = issueRights.type) != null) {
                // A stored right of any type ("pmc", "PMC_QR", "prismashop", "android") grants access.
                granted = AppUtils.hasText(rights);
            } else {
                granted = false;
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing key_pref_subscription key reads as false. This method is final, but
     * hasActiveSubscription, which returns it by default, can be overridden.
     */
    public final boolean readSubscriptionPref() {
        return getPreferences().getPreferences().getBoolean("key_pref_subscription", false);
    }

    /**
     * Fetch the subscription status.
     */
    public abstract Boolean fetchSubscriptionStatus(String id, long timestamp) throws IOException;

    public abstract void clearSession();

    /**
     * Anonymous use is refused by default; a subclass may override this.
     */
    public boolean isAnonymousAllowed() {
        return false;
    }

    /**
     * The base answer is only the stored preference; a subclass may override it with another
     * source.
     */
    public boolean hasActiveSubscription() {
        return readSubscriptionPref();
    }

    /**
     * Determine if the user is logged in.
     */
    public abstract boolean isLoggedIn();

    /** Refreshes the rights with no store receipts, sending the stored signature. */
    public final void refreshRights() {
        // Mask 3 sets both default bits, so the null list and false flag passed here become an
        // empty list and true.
        refreshRights$default(this, null, false, 3, null);
    }

    /** Refreshes the rights with these store receipts; the stored signature is sent when force. */
    public final void refreshRights(List storeReceipts, boolean force) {
        // Mask 0 keeps both arguments, so storeReceipts and force pass through unchanged.
        refreshRights$default(this, storeReceipts, force, 0, null);
    }

    /**
     * Bit 1 of defaults replaces list with an empty list, and bit 2 replaces z with true; obj is
     * not read. Example: defaults 2 with three receipts keeps the receipts and forces z to true,
     * while defaults 1 sends no receipts but keeps the caller's flag.
     */
    public static void refreshRights$default(BillingRightsBase searchState, List list, boolean z, int defaults, Object obj) {
        if ((defaults & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((defaults & 2) != 0) {
            z = true;
        }
        // Throws NullPointerException before any work when searchState is null.
        Objects.requireNonNull(searchState);
        i.e(list, "storeReceipts");
        String s = "refresh rights - receipts for getRights: " + list.size();
        Object[] objArr = new Object[0];
        d0.a.a.Tree cVar = d0.a.a.c;
        cVar.a(s, new Object[0]);
        // isLoggedIn alone decides whether anything is launched; in the else branch the receipts
        // and flag go unused.
        if (searchState.isLoggedIn()) {
            // Copies into final locals because list and z are reassigned above, and the lambda may
            // only capture effectively final variables.
            final List receipts = list;
            final boolean sendSignature = z;
            // The lambda calls refreshRightsAction with the copied receipts, the copied flag and
            // the continuation it receives.
            l.a.a.a.v0.m.j1.c.D0(l.a.a.a.v0.m.j1.c.b(Dispatchers.getIO()), searchState.exceptionHandler, null, (scope, continuation) -> RefreshRightsActionKt.refreshRightsAction(searchState, receipts, sendSignature, continuation), 2, null);
        } else {
            cVar.a("refresh rights - user not (yet) logged-in", new Object[0]);
        }
    }

    /**
     * Bit 2 of defaults replaces requestCode with 42. Bit 1, which would match activity, is not
     * checked, so activity is always passed as given. Example: defaults 2 with requestCode 7 calls
     * showPaywall(activity, 42).
     */
    public static void showPaywall$default(BillingRightsBase searchState, AppCompatActivity activity, int requestCode, int defaults, Object obj) {
        if ((defaults & 2) != 0) {
            requestCode = 42;
        }
        searchState.showPaywall(activity, requestCode);
    }

    /**
     * Every lookup calls owner.getKoin(), so this override decides where all five delegates
     * resolve. Koin must be started globally before any getter runs.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public LoggingExceptionHandler(CoroutineExceptionHandler.Key aVar) {
            super(aVar);
        }

        @Override // kotlinx.coroutines.CoroutineExceptionHandler
        public void handleException(CoroutineContext fVar, Throwable th) {
            String j = i.j("Woops - ", fVar);
            Object[] objArr = new Object[0];
            d0.a.a.c.d(th, j, new Object[0]);
        }
    }

    /**
     * Extract the current user id.
     */
    public abstract String getCurrentUserId();

    /**
     * Extract the store user information for the current user.
     */
    public abstract UserInfo getUserInfo();

    /**
     * Data class for user information
     */
    public static final class UserInfo {
        /**
         * Any of the six fields may be null; hashCode and toString accept null values.
         */
        public final String userId;
        public final String userWebId;
        public final String firstName;
        public final String lastName;
        public final String email;
        public final String avatar;

        public UserInfo(String userId, String userWebId, String firstName, String lastName, String email, String avatar) {
            this.userId = userId;
            this.userWebId = userWebId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.avatar = avatar;
        }

        /**
         * A null argument or any non-UserInfo object returns false. Otherwise the six fields are
         * compared in declaration order with i.a, and the first that differs returns false.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserInfo)) {
                return false;
            }
            final UserInfo userInfo = (UserInfo) obj;
            if (!i.a(this.userId, userInfo.userId)) {
                return false;
            }
            if (!i.a(this.userWebId, userInfo.userWebId)) {
                return false;
            }
            if (!i.a(this.firstName, userInfo.firstName)) {
                return false;
            }
            if (!i.a(this.lastName, userInfo.lastName)) {
                return false;
            }
            if (!i.a(this.email, userInfo.email)) {
                return false;
            }
            if (!i.a(this.avatar, userInfo.avatar)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.userId == null ? 0 : this.userId.hashCode();
            int hashCode2 = this.userWebId == null ? 0 : this.userWebId.hashCode();
            int hashCode3 = this.firstName == null ? 0 : this.firstName.hashCode();
            int hashCode4 = this.lastName == null ? 0 : this.lastName.hashCode();
            int hashCode5 = this.email == null ? 0 : this.email.hashCode();
            int hashCode6 = this.avatar == null ? 0 : this.avatar.hashCode();
            // Null fields count as 0, and the result is ((((userId*31 + userWebId)*31 +
            // firstName)*31 + lastName)*31 + email)*31 + avatar in wrapping int arithmetic. With
            // every field null it is 0; with only avatar set it is avatar.hashCode().
            return hashCode6 + ((hashCode5 + ((hashCode4 + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31);
        }

        public String toString() {
            StringBuilder D = d.d.c.a.a.D("UserInfo(userId=");
            // The (Object) casts make a null field append as the text null.
            D.append((Object) this.userId);
            D.append(", userWebId=");
            D.append((Object) this.userWebId);
            D.append(", firstName=");
            D.append((Object) this.firstName);
            D.append(", lastName=");
            D.append((Object) this.lastName);
            D.append(", email=");
            D.append((Object) this.email);
            D.append(", avatar=");
            return d.d.c.a.a.r(D, this.avatar, ')');
        }
    }
}
