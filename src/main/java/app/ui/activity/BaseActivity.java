/*
 * Provides a base for view-binding activities. onCreate can set up a Material container-transform
 * shared-element transition, then builds the binding through createBinding and sets its root as
 * the content. It then wires the toolbar, the Up arrow, the navigation-bar colour and the
 * top-inset padding from ids that subclasses return. The id and menu hooks default to -1, which
 * turns each of these features off. Snackbar helpers style a short snackbar in the app's primary
 * colour. Header helpers tint a header and a list's overscroll glow from a hex string, and a
 * screen tracker is pulled lazily from the global Koin container.
 */
package app.ui.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.EdgeEffect;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.device.padding.InitialPadding;
import app.ui.base2.ScreenTracker;
import app.contact.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.elisa.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements KoinComponent {
    /**
     * Null until onCreate calls createBinding, so read it only from onCreate onward.
     */
    public T binding;

    public final boolean transitionsEnabled;

    /**
     * Resolved from Koin the first time getTracker runs, under a lock, so concurrent first calls
     * still share one instance.
     */
    private final Lazy tracker;

    public BaseActivity() {
        transitionsEnabled = true;
        tracker = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> getKoin().get(Reflection.getOrCreateKotlinClass(ScreenTracker.class), null, null));
    }

    /**
     * Called from each onCreate after super.onCreate; the returned binding's root becomes the
     * content view.
     */
    public abstract T createBinding();

    /**
     * Menu resource inflated in onCreateOptionsMenu; -1 means no menu.
     */
    public int getMenuResId() {
        return -1;
    }

    /**
     * View whose top padding gets the top system inset; -1 finds no view, so no insets hook is
     * installed.
     */
    public int getPaddingViewId() {
        return -1;
    }

    /**
     * View used as the support action bar; with -1 no view is found and null is passed on.
     */
    public int getToolbarId() {
        return -1;
    }

    // Bit 2 of defaultsMask means anchorViewId takes its default; the animation flag is always left out
    public static Snackbar makeSnackbarDefault(BaseActivity activity,
                                               int messageResId, Integer anchorViewId, Boolean slideAnimation, int defaultsMask,
                                               Object marker) {
        // Example: defaultsMask 2 drops anchorViewId, so the snackbar has no anchor, while mask 0
        // keeps the caller's id.
        return activity.makeSnackbar(messageResId, (defaultsMask & 0x2) != 0x0 ? null : anchorViewId, null);
    }

    /** makeSnackbar with its later arguments left out, as Kotlin callers call it. */
    public Snackbar makeSnackbar(int msg) {
        return makeSnackbar(msg, null, null);
    }

    public Snackbar makeSnackbar(int msg, Integer anchorViewId) {
        return makeSnackbar(msg, anchorViewId, null);
    }

    /** The snackbar shown over the whole screen, anchored above the given view. */
    public Snackbar makeSnackbarGlobal(int msg, Integer anchorViewId) {
        return makeSnackbar(msg, anchorViewId, null);
    }

    /**
     * Builds a short snackbar on the content root, tinted colorPrimary with white text; the caller
     * still has to call show.
     */
    public Snackbar makeSnackbar(int msg, Integer anchorViewId, Boolean slideAnimation) {
        Snackbar snackbar = Snackbar.make(
                this.findViewById(android.R.id.content),
                msg,
                Snackbar.LENGTH_SHORT);
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary));
        snackbar.setBackgroundTintList(colorStateList);
        int textColor = ContextCompat.getColor(this, R.color.white);
        snackbar.setTextColor(textColor);
        // Only an explicit true changes the animation mode; null and false keep the snackbar's
        // default.
        if (slideAnimation != null && slideAnimation) {
            snackbar.setAnimationMode(0);
        }
        // Null leaves the snackbar unanchored; otherwise it sits above the view with this id.
        if (anchorViewId != null) {
            int anchorId = anchorViewId;
            snackbar.setAnchorView(anchorId);
        }
        return snackbar;
    }

    // Blends the colour towards white when the app runs in night mode
    public final int resolveHeaderColor(String colorHex) {
        // Throws IllegalArgumentException for strings Color.parseColor rejects, which
        // applyHeaderColor catches.
        int parseColor = Color.parseColor(colorHex);
        Context applicationContext = getApplicationContext();
        Resources resources = applicationContext.getResources();
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
        // Example: #000000 in night mode blends 20% toward opaque white (-1), so each channel
        // becomes 0.2 * 255 = 51, giving 0xFF333333.
        return isDarkMode ? ColorUtils.blendARGB(parseColor, -1, 0.2F) : parseColor;
    }

    @Override
    public void onCreate(Bundle state) {
        // Runs before super.onCreate and setContentView because window features can only be
        // requested before content is added; it needs API 27 and isMaterialTransitionEnabled.
        if (this.isMaterialTransitionEnabled() && Build.VERSION.SDK_INT >= 27) {
            getWindow().requestFeature(13);
            setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
            Window exitWindow = getWindow();
            exitWindow.setSharedElementsUseOverlay(false);

            MaterialContainerTransform containerTransform = new MaterialContainerTransform();
            containerTransform.addTarget(android.R.id.content);
            containerTransform.setDuration(300L);
            containerTransform.setPathMotion(new MaterialArcMotion());
            containerTransform.setAllContainerColors(0);
            containerTransform.setScrimColor(0);
            containerTransform.setDuration(500L);
            containerTransform.setStartDelay(50L);
            containerTransform.setElevationShadowEnabled(false);
            containerTransform.setStartElevation(0.0F);
            containerTransform.setEndElevation(9.0F);

            getWindow().requestFeature(13);
            View content = findViewById(android.R.id.content);
            content.setTransitionName("transitionDetail");
            setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
            Window enterWindow = getWindow();
            // The same transform plays on entering and, through the return transition, when
            // finishing back to the caller.
            enterWindow.setSharedElementEnterTransition(containerTransform);
            Window returnWindow = getWindow();
            returnWindow.setSharedElementReturnTransition(containerTransform);
        }
        super.onCreate(state);
        // createBinding runs on every onCreate, so a recreated activity gets a fresh binding.
        this.binding = this.createBinding();
        this.setContentView(getBinding().getRoot());
        // Looked up after setContentView so that a toolbar inside the binding's layout can be
        // found.
        Toolbar toolbar = (Toolbar) this.findViewById(this.getToolbarId());
        this.setSupportActionBar(toolbar);
        // The Up arrow shows only when a parent activity is declared in the manifest; the title is
        // always hidden.
        boolean hasParentActivity = NavUtils.getParentActivityName(this) != null;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(hasParentActivity);
        }
        Window window = this.getWindow();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the padding view
        // later gets the top inset.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Context context;
        int navigationBarColorResId;
        // Each branch replaces the flags just set; API 26 and up also asks for a light navigation
        // bar and uses its own colour resource.
        if (Build.VERSION.SDK_INT >= 26) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            context = window.getContext();
            navigationBarColorResId = R.color.colorNavigationBarApi26;
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            context = window.getContext();
            navigationBarColorResId = R.color.colorNavigationBar;
        }
        window.setNavigationBarColor(ContextCompat.getColor(context, navigationBarColorResId));
        View paddingView = this.findViewById(this.getPaddingViewId());
        if (paddingView != null) {
            // Hands the view to doOnApplyWindowInsets with PaddingApplier as the callback that
            // sets its top padding.
            AppUtils.doOnApplyWindowInsets(paddingView, PaddingApplier.INSTANCE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back, returning to whatever opened this activity rather than starting
        // the declared parent.
        this.onBackPressed();
        return true;
    }

    /**
     * Colours the header and the list's overscroll glow with one resolved colour; for an invalid
     * hex string neither is changed and an error is logged.
     */
    public final void applyHeaderColor(String colorHex, View header, RecyclerView recyclerView) {
        try {
            int color = resolveHeaderColor(colorHex);
            header.setBackgroundColor(color);
            recyclerView.setEdgeEffectFactory(new RecyclerView.EdgeEffectFactory() {
                @Override
                public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
                    // A new EdgeEffect is made for each edge the RecyclerView asks for, and all of
                    // them share the header colour.
                    EdgeEffect edgeEffect = new EdgeEffect(view.getContext());
                    edgeEffect.setColor(color);
                    return edgeEffect;
                }
            });
        } catch (IllegalArgumentException exception) {
            Timber.e("value: " + colorHex + " is an invalid hexadecimal input");
        }
    }

    public final T getBinding() {
        return this.binding;
    }

    public final ScreenTracker getTracker() {
        // The first call resolves ScreenTracker from Koin; later calls return that same instance.
        return (ScreenTracker) this.tracker.getValue();
    }

    /**
     * Subclasses may override this to switch off the container transform; the field is always true
     * here.
     */
    public boolean isMaterialTransitionEnabled() {
        return this.transitionsEnabled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only when a subclass supplies a menu id; super's result is still returned.
        if (this.getMenuResId() != -1) {
            this.getMenuInflater().inflate(this.getMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Koin getKoin() {
        // Koin must be started before the first getTracker call, since the tracker comes from this
        // global container.
        return GlobalContext.INSTANCE.get();
    }

    // Adds the top system window inset to the view's initial top padding
    public static final class PaddingApplier extends Lambda<Unit> implements
            Function3<View, WindowInsets, InitialPadding, Unit> {
        /**
         * One shared instance serves every activity; the callback keeps no state.
         */
        public static final PaddingApplier INSTANCE;

        PaddingApplier() {
            // Arity 3 matches the Function3 this lambda implements.
            super(3);
        }

        @Override
        public Unit invoke(View view, WindowInsets insets, InitialPadding padding) {
            int initialTop = padding.top;
            // Starts from the initial top, not the current padding, so repeated inset passes don't
            // stack: initial 16 plus an inset of 24 gives 40 every time.
            int top = insets.getSystemWindowInsetTop() + initialTop;
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new PaddingApplier();
        }
    }
}
