package app.account.prisma;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import retrofit2.Response;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.Bookmark;
import com.torvito.android.api.pojo.SessionInfo;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.bliss.R;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.network.model.body.APIPMCData;
import com.telsanex.bliss.network.model.body.APIPrismashopData;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import app.billing.BillingRightsBase;
import app.billing.LaunchBillingFlowRunnable;
import app.model.AppService;
import app.di4.SignUpService;
import app.ui.base2.ScreenTracker;
import app.favorite.FavoriteHelper;
import app.db.model.IssueRepository;
import app.pmc.TorviToImpl;
import app.pmc.BookmarkApi;
import app.pmc.LoginListener;
import app.analytics.Witness;
import app.contact.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ConnectAccountProvider extends BillingRightsBase implements KoinComponent {
    public ConnectAccountProvider(Context context) {
        super(context);
    }
    
    public final Lazy<IssueRepository> sessionStore = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStoreFactory(this, (Qualifier) null, (Function0) null));
    
    public final Lazy<ScreenTracker> analytics = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsTrackerFactory(this, (Qualifier) null, (Function0) null));
    
    public final Lazy<SignUpService> shareFactory = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShareFactoryFactory(this, (Qualifier) null, (Function0) null));
    
    /**
     * Get the share factory.
     * @return the share factory.
     */
    public final SignUpService getShareFactory() {
        return shareFactory.getValue();
    }
    
    public final ScreenTracker getAnalytics() {
        return analytics.getValue();
    }
    
    /**
     * Is the user currently logged in?
     * @return true if the user is currently logged in
     */
    @Override
    public boolean isLoggedIn() {
        return TorviToImpl.Companion.getInstance(appContext).getConnected();
    }
    
    /**
     * Show paywall and have the user sign in.
     * @param activity the activity to use as the launch context
     * @param requestCode an integer request code
     */
    @Override
    public void showPaywall(AppCompatActivity activity, final int requestCode) {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(this.appContext);
        activity.startActivityForResult(fh.createLoginIntent(activity, true, (AppService) null), requestCode);
    }
    
    /**
     * Show sign up page for QR codes.
     * @param activity the activity to use as the launch context
     * @param susInterface the SUS interface to start.
     * @param id the id put into the sign-up content.
     * @param requestCode an integer request code
     */
    @Override
    public void purchaseProduct(AppCompatActivity activity, String susInterface, String id, int requestCode) {
        AppService sus = getShareFactory().createSusRequest(activity, activity.getString(R.string.pmc_sus_name_qr),
                susInterface, (activity.getString(R.string.pmc_sus_content_qr, id)));
        TorviToImpl fh = TorviToImpl.Companion.getInstance(activity);
        Intent intent = fh.createLoginIntent(activity, true, sus);
        intent.putExtra("WELCOME_TITLE", (CharSequence) appContext.getString(R.string.account_welcome_qr));
        activity.startActivityForResult(intent, requestCode, null);
        
        getAnalytics().trackEvent("account", "qr_code", id, null);
    }
    
    /**
     * Launch sign on as sent from a fragment.
     */
    @Override
    public void launchPurchaseFragment(Fragment fragment, String susName, String susInterface,
                                       String susContent, int requestCode) {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        fh.launchLoginForResult(fragment, getShareFactory().createSusRequest(fragment.requireContext(), susName, susInterface, susContent), requestCode);
    }
    
    /**
     * Launch sign on with a sign-up request for several ids.
     * @param activity the activity to use as the launch context
     * @param susName the SUS name to use
     * @param susInterface the SUS interface to start.
     * @param ids the content ids.
     * @param requestCode the request code to return activity results with
     */
    @Override
    public void purchaseWithReceipts(AppCompatActivity activity, String susName, String susInterface,
                                     List<String> ids, int requestCode) {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        AppService sus = getShareFactory().createBookmarkSusRequest(activity, susName, susInterface, ids);
        activity.startActivityForResult(fh.createLoginIntent(activity, true, sus), requestCode);
    }
    
    /**
     * Launch sign on with a sign-up request for several ids from a fragment.
     * @param fragment the fragment to use to launch from
     * @param susName the SUS name to use
     * @param susInterface the SUS interface to start.
     * @param ids the content ids.
     * @param requestCode the request code to return activity results with
     */
    @Override
    public void purchaseFragmentWithReceipts(Fragment fragment, String susName, String susInterface,
                                             List<String> ids, int requestCode) {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        fh.launchLoginForResult(fragment, getShareFactory().createBookmarkSusRequest(fragment.requireContext(),
                susName, susInterface, ids), requestCode);
    }
    
    /**
     * Logs the user out.
     */
    @Override
    public void onLoad() {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        fh.logout();
    }
    
    /**
     * Refreshes the user profile.
     */
    @Override
    public void reloadRights() {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        fh.refreshProfile();
    }
    
    
    /**
     * Opens the login screen without a sign-up request.
     * @param localContext the context used to start the activity.
     */
    @Override
    public void initialize(Context localContext) {
        Intent intent = TorviToImpl.Companion.getInstance(appContext).createLoginIntent(localContext,
                false, (AppService) null);
        localContext.startActivity(intent);
    }
    
    /**
     * Start a purchase flow with a shown source message.
     * @param activity the activity to use as the launch context
     * @param source the message for the source of the purchase.
     */
    @Override
    public void onPurchaseResult(AppCompatActivity activity, String source) {
        InAppHelper helper = getInAppHelper();
        helper.purchaseSource = source;
        helper.runWhenReady(new LaunchBillingFlowRunnable(helper, activity));
        String label = AppUtils.isNotEmpty(source) ? ("start-" + source) : "start";
        getAnalytics().trackEvent("purchase", "subscribe", label, null);
        AppUtils.logMarker("fgmjah");
    }
    
    /**
     * Notify the purchase provider that a purchase has been completed.
     * @param activity the activity to use as the launch context
     * @param source the source of the purchase.
     */
    @Override
    public void consumePurchase(AppCompatActivity activity, String source) {
        // we record the fact the purchase conversion was confirmed.
        getAnalytics().trackEvent("purchase", "subscribe", "confirmed", null);
        AppUtils.logMarker("ptbk9e");
    }
    
    /**
     * Create an intent to launch a purchase.
     */
    @Override
    public Intent createPurchaseIntent(AppCompatActivity activity) {
        return TorviToImpl.Companion.getInstance(activity).createLoginIntent(activity, true, null);
    }
    
    /**
     * See if PMC data is available.
     * @return the PMC data if available of null.
     */
    @Override
    public APIPMCData getPmcData() {
        String token = TorviToImpl.Companion.getInstance(appContext).loadToken();
        return token == null ? null : new APIPMCData(AppUtils.hashString("SHA-1", Build.MODEL), Build.MODEL, token);
    }
    
    /**
     * Create a launch intent for a view.
     * @param uri the uri that has been clicked
     * @return an optional intent that contains the source intent.
     */
    @Override
    public Intent createIntentForUri(Context context, Uri uri) {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(context);
        if (fh.isPmcUri(context, uri)) {
            String host = uri.getHost();
            String token = uri.getPathSegments() != null ?
                    uri.getPathSegments().get(0) : null;
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(token)) {
                Intent launchIntent = new Intent(context, TorviToActivity.class);
                launchIntent.putExtra("ACTION_TOKEN", token);
                launchIntent.putExtra("ACTION", host);
                return launchIntent;
            }
        }
        return null;
    }
    
    /**
     * See if Prismashop data is available.
     * @return the Prismashop data if available of null.
     */
    @Override
    public APIPrismashopData getPrismashopData() {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        String encodedPass = fh.getStorage().getUserData("USER_PMS_PASSWORD");
        String pass = encodedPass == null ? null :
                new String(Base64.decode(encodedPass, Base64.DEFAULT), Charsets.UTF_8);
        return pass == null ? null : new APIPrismashopData(Objects.requireNonNull(fh.getSessionId()), pass);
    }
    
    @Override
    public List<String> loadStoreReceipts(int maximumAmount) throws IOException {
        GraphResponse response = (GraphResponse) ((BookmarkApi) TorviToImpl.Companion.getInstance(appContext)
                .getNewslettersApiLazy().getValue()).getBookmarks("eli", "readitlater", maximumAmount, 20).execute().body();
        Iterable bookmarks = null;
        if (response != null) {
            GraphData data = (GraphData) response.data;
            if (data != null) {
                UserBookmarks resp = (UserBookmarks) data.response;
                if (resp != null) {
                    bookmarks = resp.bookmarks;
                }
            }
        }
        if (bookmarks == null) {
            bookmarks = Collections.emptyList();
        }
        List<String> receipts = new ArrayList<>(AppUtils.collectionSizeOrDefault(bookmarks, 10));
        for (Bookmark bookmark : (Iterable<Bookmark>) bookmarks) {
            receipts.add(bookmark.contentId);
        }
        return receipts;
    }
    
    @Override
    public UserInfo getUserInfo() {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        return new UserInfo(fh.getStorage().getUserData("USER_ID"),
                fh.getUserWebId(), fh.getStorage().getUserData("USER_FIRST_NAME"),
                fh.getStorage().getUserData("USER_NAME"), fh.getSessionId(),
                fh.getStorage().getUserData("USER_AVATAR"));
    }
    
    @Override
    public String getCurrentUserId() {
        return TorviToImpl.Companion.getInstance(appContext).loadToken();
    }
    
    /**
     * Adds (state 1) or removes (state -1) the content from the read-later bookmarks.
     * @param contentId the content to add or remove.
     * @param state 1 to add, -1 to remove.
     * @return whether the request succeeded, or null for any other state.
     */
    @Override
    public Boolean fetchSubscriptionStatus(String contentId, long state) throws IOException {
        BookmarkApi bookmarks = (BookmarkApi) TorviToImpl.Companion.getInstance(appContext).getNewslettersApiLazy().getValue();
        if (state == 1L) {
            Response response = bookmarks.addBookmark("eli", "readitlater", contentId, "").execute();
            GraphResponse resp = (GraphResponse) response.body();
            return (response.isSuccessful()
                    && (resp != null && resp.data != null));
        } else if (state == -1L) {
            Response response = bookmarks.deleteBookmark("eli", "readitlater", contentId).execute();
            GraphResponse resp = (GraphResponse) response.body();
            return (response.isSuccessful()
                    && (resp != null && resp.data != null));
        }
        return null;
    }

    @Override
    public void clearSession() {
        Lazy<FavoriteHelper> favoriteHelper = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureGateFactory(this, (Qualifier) null, (Function0) null));
        if (isLoggedIn()) {
            FavoriteHelper favs = favoriteHelper.getValue();
            favs.scheduleSyncWorker(appContext);
        }
        TorviToImpl.Companion.getInstance(appContext).addListener(new LoginListener() {
            @Override
            public void onLoginResult(LoginType loginType, String id, boolean requested) {
                favoriteHelper.getValue().scheduleSyncWorker(appContext);
                Witness.INSTANCE.setConnectionState(true, id);
            }
            
            @Override
            public void onLogout() {
                IssueRepository repository = sessionStore.getValue();
                // article favourites have their own table; issue favourites are the issue table's flag
                repository.getDatabase().getFavoriteStore().clearFavorites();
                repository.getDatabase().getIssueQueries().clearAll();
                Witness.INSTANCE.setConnectionState(false, null);
            }
            
            @Override
            public void onProfileLoaded(UserProfile profile, String sessionID) {
                Witness.INSTANCE.setConnectionState(true, sessionID);
            }
        });
    }
    
    @Override
    public boolean isAnonymousAllowed() {
        TorviToImpl fh = TorviToImpl.Companion.getInstance(appContext);
        UserProfile profile = fh.getUserProfile();
        if (profile != null) {
            SessionInfo sessionInfo = profile.userSessionInfo;
            if (sessionInfo != null) {
                Boolean hasAccount = sessionInfo.hasPMSAccount;
                if (hasAccount != null) {
                    return hasAccount;
                }
            }
        }
        return false;
    }
    
    @Override
    public boolean hasActiveSubscription() {
        // logged-in accounts of the staff domain count as subscribed once more than one page is stored
        boolean result = readSubscriptionPref() ? true : (isLoggedIn()
                && StringsKt.endsWith(Objects.toString(TorviToImpl.Companion.getInstance(appContext).getSessionId(), "")
                , "@staff.example", false)
                && (sessionStore.getValue().getDatabase().getIssuePageQueries().selectAll().executeAsList().size() > 1));
        return result;
    }
}
