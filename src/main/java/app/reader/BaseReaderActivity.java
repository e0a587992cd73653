/*
 * Hosts a reader screen whose layout holds a toolbar, header background, floating action button,
 * table-of-contents bottom sheet, list and pager, and leaves the fab target, the fab listener and
 * favorite handling to subclasses. createBinding checks every required view, and onCreate reads
 * the issue and article ids from the launching intent, wires the TOC list to the view model's
 * article LiveData and locates the sheet's behavior. showSystemUi and hideSystemUi move the
 * header, the fab margin and the sheet state together. The view model and favorite helper are
 * created lazily on first access, and resolving the view model depends on issueId having been read
 * first.
 */
package app.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telsanex.bliss.baseui.components.view.HackBottomSheetBehavior;
import com.telsanex.bliss.baseui.components.view.HackyViewPager;
import com.telsanex.elisa.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import app.contact.AppUtils;
import app.favorite.FavoriteHelper;
import app.magazine.issue.SummaryAdapter;
import app.reader.nav.ReaderSummaryItem;
import app.ui.activity.ImmersiveActivity;
import app.ui.activity.UiVisibilityListener;
import app.ui.binding.ActivityReaderBinding;

public abstract class BaseReaderActivity extends ImmersiveActivity<ActivityReaderBinding> {
    /**
     * Set by readIntentExtras and non-null afterwards, since an absent "id" extra becomes the
     * empty string; getIssueId throws while it is still unset.
     */
    public String issueId;
    /**
     * Set by readIntentExtras alongside issueId; an absent or null "articleId" extra becomes the
     * empty string.
     */
    public String articleId;
    /**
     * Null until onCreate finds it on sheetReader's layout params, so showSystemUi and
     * hideSystemUi skip the sheet when they run earlier, as showSystemUi does inside onCreate.
     */
    public HackBottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the view model is created on the first
     * getIssueViewModel call with no locking; that first access must come from a single thread.
     */
    public final Lazy issueViewModel$delegate;
    /**
     * SYNCHRONIZED lazy holding the FavoriteHelper from ReaderSettingsLazy, resolved once even if
     * several threads reach it at the same time.
     */
    public final Lazy readerPreferences$delegate;
    public boolean sheetBlocked;

    // Binds each required view of the layout; the first missing one is reported by its resource name.
    @Override
    public ActivityReaderBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reader, null, false);
        // The inflated root must be a CoordinatorLayout; otherwise this cast throws
        // ClassCastException before any view is checked.
        CoordinatorLayout root = (CoordinatorLayout) view;
        // missingId is advanced just before each lookup, so when that lookup returns null it still
        // names the absent view and the chain stops there. Example: if reader_fab is absent,
        // missingId holds R.id.reader_fab when the exception is built.
        int missingId = R.id.headerBackgroundView;
        View headerBackgroundView = view.findViewById(R.id.headerBackgroundView);
        if (headerBackgroundView != null) {
            missingId = R.id.headerBackgroundViewAdd;
            View headerBackgroundViewAdd = view.findViewById(R.id.headerBackgroundViewAdd);
            if (headerBackgroundViewAdd != null) {
                missingId = R.id.readerAppBar;
                AppBarLayout readerAppBar = (AppBarLayout) view.findViewById(R.id.readerAppBar);
                if (readerAppBar != null) {
                    missingId = R.id.reader_fab;
                    ExtendedFloatingActionButton readerFab = (ExtendedFloatingActionButton) view.findViewById(R.id.reader_fab);
                    if (readerFab != null) {
                        missingId = R.id.readerRecyclerView;
                        RecyclerView readerRecyclerView = (RecyclerView) view.findViewById(R.id.readerRecyclerView);
                        if (readerRecyclerView != null) {
                            missingId = R.id.readerViewPager;
                            HackyViewPager readerViewPager = (HackyViewPager) view.findViewById(R.id.readerViewPager);
                            if (readerViewPager != null) {
                                missingId = R.id.recycler_toc;
                                RecyclerView recyclerToc = (RecyclerView) view.findViewById(R.id.recycler_toc);
                                if (recyclerToc != null) {
                                    missingId = R.id.sheet_reader;
                                    LinearLayout sheetReader = (LinearLayout) view.findViewById(R.id.sheet_reader);
                                    if (sheetReader != null) {
                                        missingId = R.id.title_toc;
                                        TextView titleToc = (TextView) view.findViewById(R.id.title_toc);
                                        if (titleToc != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                missingId = R.id.toolbarWrapper;
                                                FrameLayout toolbarWrapper = (FrameLayout) view.findViewById(R.id.toolbarWrapper);
                                                if (toolbarWrapper != null) {
                                                    // The root is passed twice, once as the binding's
                                                    // root view and once as its named root field.
                                                    ActivityReaderBinding binding = new ActivityReaderBinding((CoordinatorLayout) view, root,
                                                            headerBackgroundView, headerBackgroundViewAdd, readerAppBar, readerFab,
                                                            readerRecyclerView, readerViewPager, recyclerToc, sheetReader,
                                                            titleToc, toolbar, toolbarWrapper);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Target of the fab click; ReaderFabClickListener adds flags to it and does nothing when this
     * returns null.
     */
    public abstract Intent createFabIntent();

    /**
     * Its value becomes the click listener of the TOC list adapter in onCreate and is read once
     * there.
     */
    public abstract Lazy<View.OnClickListener> getFabListenerProvider();

    /**
     * Called by onOptionsItemSelected with the new favorite state the user picked.
     */
    public abstract void setFavorite(boolean favorite);

    /**
     * Only builds the lazy holders; neither the view model nor the favorite helper is resolved
     * until first access.
     */
    public BaseReaderActivity() {
        IssueIdProvider issueIdProvider = new IssueIdProvider();
        ViewModelStoreOwnerFactory viewModelStoreOwnerFactory = new ViewModelStoreOwnerFactory(this);
        // IssueIdProvider is the parameters function and ViewModelStoreOwnerFactory the owner
        // function handed to ReaderViewModelLazy; if the parameters function runs before
        // readIntentExtras, getIssueId throws.
        this.issueViewModel$delegate = AppUtils.lazy(LazyThreadSafetyMode.NONE, new ReaderViewModelLazy(this, null, null, viewModelStoreOwnerFactory, issueIdProvider));
        this.readerPreferences$delegate = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReaderSettingsLazy(this, null, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands system UI visibility changes of the decor view to a UiVisibilityListener bound to
        // this activity.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));
        // Hides the toolbar wrapper (8 is View.GONE) before showSystemUi runs; bottomSheetBehavior
        // is still null at this point, so showSystemUi only adjusts the header and the fab.
        findViewById(R.id.toolbarWrapper).setVisibility(8);
        showSystemUi();
        View findViewById = findViewById(R.id.toolbarWrapper);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(getToolbarWrapperId())");
        // The wrapper's top padding follows the status bar inset through PaddingInsetsApplier; the
        // null check turns a missing wrapper into an exception here.
        AppUtils.doOnApplyWindowInsets(findViewById, PaddingInsetsApplier.INSTANCE);
        // Must run before getIssueViewModel below, since resolving the view model may read issueId
        // through IssueIdProvider, which throws while the field is unset.
        readIntentExtras(getIntent());
        RecyclerView recyclerView = ((ActivityReaderBinding) getBinding()).recyclerToc;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter is a ReaderSummaryItem built around the subclass's fab listener; updateToc
        // only submits lists when the adapter is a SummaryAdapter.
        recyclerView.setAdapter(new ReaderSummaryItem((View.OnClickListener) getFabListenerProvider().getValue()));
        // Observed with this activity as lifecycle owner; each emitted list reaches updateToc
        // through TocObserver.
        getIssueViewModel().getArticlesLiveData().observe(this, new TocObserver(this));
        // The sheet must be a direct child of the CoordinatorLayout with a HackBottomSheetBehavior
        // in its layout params; either failure throws IllegalArgumentException and leaves the fab
        // without a click listener.
        ViewGroup.LayoutParams layoutParams = ((ActivityReaderBinding) getBinding()).sheetReader.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior lpBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (lpBehavior instanceof HackBottomSheetBehavior) {
                HackBottomSheetBehavior<View> bottomSheetBehavior2 = (HackBottomSheetBehavior) lpBehavior;
                this.bottomSheetBehavior = bottomSheetBehavior2;
                if (bottomSheetBehavior2 != null) {
                    // Starts the sheet in state 5, the same state showSystemUi sets.
                    bottomSheetBehavior2.setState(5);
                }
                ((ActivityReaderBinding) getBinding()).readerFab.setOnClickListener(new ReaderFabClickListener(this));
                return;
            }
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }

    @Override
    public void onPause() {
        // Reads the view model, issue id and timestamp before super.onPause; getIssueId does not
        // throw here because onCreate always assigns issueId.
        ReaderViewModel viewModel = getIssueViewModel();
        String issueId = getIssueId();
        long currentTimeMillis = System.currentTimeMillis();
        d0.a.a.e("issue set last read data");
        // Passes a LastReadSaver holding the view model, the issue id and the pause time in
        // milliseconds, together with the view model's coroutineContext and a value built from
        // Dispatchers.getIO().
        l.a.a.a.v0.m.j1.c.D0(l.a.a.a.v0.m.j1.c.b(Dispatchers.getIO()), viewModel.coroutineContext, null, new LastReadSaver(viewModel, issueId, currentTimeMillis, null), 2, null);
        super.onPause();
    }

    /**
     * A missing intent, extras bundle or key each give the empty string, so both fields are
     * non-null after this call. Example: extras holding only id "42" give issueId "42" and
     * articleId "".
     */
    public void readIntentExtras(Intent intent) {
        String str;
        Bundle extras;
        String str2 = "";
        if (intent == null || (extras = intent.getExtras()) == null || (str = extras.getString("id")) == null) {
            str = "";
        }
        this.issueId = str;
        if (intent != null) {
            Bundle extras2 = intent.getExtras();
            if (extras2 != null) {
                String str3 = extras2.getString("articleId");
                if (str3 != null) {
                    str2 = str3;
                }
            }
        }
        this.articleId = str2;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity rather than starting a parent.
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item ids name the current state: picking action_fav_on turns the favorite off and
        // picking action_fav_off turns it on.
        if (item.getItemId() == R.id.action_fav_on) {
            setFavorite(false);
            return true;
        } else if (item.getItemId() == R.id.action_fav_off) {
            setFavorite(true);
            return true;
        } else if (item.getItemId() != R.id.action_toc) {
            return super.onOptionsItemSelected(item);
        } else {
            // The TOC item calls toggleSystemUi; the sheet state is changed by the showSystemUi
            // and hideSystemUi overrides here, not by this branch.
            toggleSystemUi();
            return true;
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public int getToggleViewId() {
        // The same toolbarWrapper that onCreate hides and pads for the status bar inset.
        return R.id.toolbarWrapper;
    }

    @Override
    public void showSystemUi() {
        // Showing system UI hides the header background, applies the primary fab bottom margin and
        // sets the sheet to state 5; hideSystemUi does the reverse with the header, the secondary
        // margin and state 4.
        super.showSystemUi();
        View view = ((ActivityReaderBinding) getBinding()).headerBackgroundView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.headerBackgroundView");
        AppUtils.hide(view);
        ViewGroup.LayoutParams fabLayoutParams = ((ActivityReaderBinding) getBinding()).readerFab.getLayoutParams();
        // The margin changes only when the fab's params are CoordinatorLayout params; left, top
        // and right margins are kept as they are.
        ViewGroup.MarginLayoutParams layoutParams = fabLayoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) fabLayoutParams : null;
        if (layoutParams != null) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, getResources().getDimensionPixelSize(R.dimen.margin_fab_primary));
        }
        // Skipped while bottomSheetBehavior is null, as on the call made inside onCreate.
        HackBottomSheetBehavior<View> hackBottomSheetBehavior = this.bottomSheetBehavior;
        if (hackBottomSheetBehavior != null) {
            hackBottomSheetBehavior.setState(5);
        }
    }

    @Override
    public void hideSystemUi() {
        super.hideSystemUi();
        View view = ((ActivityReaderBinding) getBinding()).headerBackgroundView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.headerBackgroundView");
        AppUtils.show(view);
        ViewGroup.LayoutParams fabLayoutParams = ((ActivityReaderBinding) getBinding()).readerFab.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = fabLayoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) fabLayoutParams : null;
        if (layoutParams != null) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, getResources().getDimensionPixelSize(R.dimen.margin_fab_secondary));
        }
        HackBottomSheetBehavior<View> hackBottomSheetBehavior = this.bottomSheetBehavior;
        if (hackBottomSheetBehavior != null) {
            hackBottomSheetBehavior.setState(4);
        }
    }

    @Override
    public void onResume() {
        int sidePadding;
        super.onResume();
        sidePadding = getResources().getDimensionPixelSize(R.dimen.width_toolbar_vertical);
        // Rotation 1 (Surface.ROTATION_90) pads the right of the app bar and sheet by
        // width_toolbar_vertical, rotation 3 (ROTATION_270) pads the left, and rotations 0 and 2
        // reset all padding; any other value leaves padding untouched. setPadding replaces all
        // four sides, so a 48 px width at rotation 1 gives (0, 0, 48, 0).
        int rot = getWindowManager().getDefaultDisplay().getRotation();
        if (rot != 0) {
            if (rot == 1) {
                ((ActivityReaderBinding) getBinding()).readerAppBar.setPadding(0, 0, sidePadding, 0);
                ((ActivityReaderBinding) getBinding()).sheetReader.setPadding(0, 0, sidePadding, 0);
                return;
            } else if (rot != 2) {
                if (rot != 3) {
                    return;
                }
                ((ActivityReaderBinding) getBinding()).readerAppBar.setPadding(sidePadding, 0, 0, 0);
                ((ActivityReaderBinding) getBinding()).sheetReader.setPadding(sidePadding, 0, 0, 0);
                return;
            }
        }
        ((ActivityReaderBinding) getBinding()).readerAppBar.setPadding(0, 0, 0, 0);
        ((ActivityReaderBinding) getBinding()).sheetReader.setPadding(0, 0, 0, 0);
    }

    /**
     * Visibility of the TOC title and list depends on the list size alone, even when the adapter
     * is not a SummaryAdapter and nothing is submitted. Example: an empty list hides both views; a
     * list with one entry shows both.
     */
    public void updateToc(List<SummaryAdapter.SummaryData> toc) {
        SummaryAdapter adapter;
        RecyclerView.Adapter adapter2 = ((ActivityReaderBinding) getBinding()).recyclerToc.getAdapter();
        if (adapter2 instanceof SummaryAdapter) {
            adapter = (SummaryAdapter) adapter2;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            adapter.submitList(toc);
        }
        if (toc.isEmpty()) {
            TextView textView = ((ActivityReaderBinding) getBinding()).titleToc;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.titleToc");
            AppUtils.hide(textView);
            RecyclerView recyclerView = ((ActivityReaderBinding) getBinding()).recyclerToc;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerToc");
            AppUtils.hide(recyclerView);
            return;
        }
        TextView textView2 = ((ActivityReaderBinding) getBinding()).titleToc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.titleToc");
        AppUtils.show(textView2);
        RecyclerView recyclerView2 = ((ActivityReaderBinding) getBinding()).recyclerToc;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerToc");
        AppUtils.show(recyclerView2);
    }

    /** The view model under the name the observers read. */
    public final ReaderViewModel getViewModel() {
        return getIssueViewModel();
    }

    public final ReaderViewModel getIssueViewModel() {
        // The first call creates the view model through ReaderViewModelLazy; later calls return
        // the same instance.
        return (ReaderViewModel) this.issueViewModel$delegate.getValue();
    }

    public final FavoriteHelper getReaderPreferences() {
        // Resolved once through ReaderSettingsLazy under the lazy's lock.
        return (FavoriteHelper) this.readerPreferences$delegate.getValue();
    }

    /**
     * Parameters function for the view model; it reads issueId when invoked and throws if
     * readIntentExtras has not run yet.
     */
    private final class IssueIdProvider extends Lambda implements Function0 {
        public IssueIdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return l.a.a.a.v0.m.j1.c.M0(BaseReaderActivity.this.getIssueId());
        }
    }

    /**
     * While the field is null this throws UninitializedPropertyAccessException naming issueId; the
     * trailing throw null is never reached because that call always throws.
     */
    public final String getIssueId() {
        String str = this.issueId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("issueId");
        throw null;
    }

    public final String getArticleId() {
        String str = this.articleId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("articleId");
        throw null;
    }

    /**
     * issueId must be non-null; articleId may be null and is then read back as the empty string by
     * readIntentExtras, and clazz selects which concrete reader subclass the intent starts.
     */
    public static final Intent createIntent(Class<? extends BaseReaderActivity> clazz, Context context, String issueId, String articleId) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        Intent it = new Intent(context, clazz).putExtra("id", issueId).putExtra("articleId", articleId);
        Intrinsics.checkNotNullExpressionValue(it, "Intent(context, clazz)\n                .putExtra(ARG_ID, issueId)\n                .putExtra(ARG_ARTICLE_ID, articleId)");
        return it;
    }
}
