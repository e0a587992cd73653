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

import app.core.device.view.padding.InitialPadding;
import app.ui.base2.ScreenTracker;
import app.contact.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.elisa.R;

import d.j.a.f.h0.a.m;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.b.c.h;

/**
 * Base screen that builds the binding, toolbar, edge-to-edge window, optional inset padding and
 * options menu. Subclasses return -1 from the id getters to opt out.
 */
public abstract class BaseActivity<T extends q.e0.a> extends h implements a0.b.c.d.a {
    public T binding;

    public final boolean transitionsEnabled;

    public final Lazy tracker;

    public BaseActivity() {
        transitionsEnabled = true;
        // The tracker is resolved on the first getTracker call. Synchronized mode makes concurrent
        // first calls resolve it only once.
        tracker = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> w().a.a().a(Reflection.getOrCreateKotlinClass(ScreenTracker.class), null, null));
    }

    public abstract T createBinding();

    public int getMenuResId() {
        // -1 means no menu, and onCreateOptionsMenu skips inflation.
        return -1;
    }

    public int getPaddingViewId() {
        // With -1 no view is found, so no inset padding is installed.
        return -1;
    }

    public int getToolbarId() {
        return -1;
    }

    // Bit 2 of defaultsMask means anchorViewId takes its default; the animation flag is always left out
    public static Snackbar makeSnackbarDefault(BaseActivity activity,
                                               int messageResId, Integer anchorViewId, Boolean slideAnimation, int defaultsMask,
                                               Object marker) {
        return activity.makeSnackbar(messageResId, (defaultsMask & 0x2) != 0x0 ? null : anchorViewId, null);
    }

    public Snackbar makeSnackbar(int msg, Integer anchorViewId, Boolean slideAnimation) {
        Snackbar snackbar = Snackbar.make(
                this.findViewById(android.R.id.content),
                msg,
                Snackbar.LENGTH_SHORT);
        ColorStateList colorStateList = ColorStateList.valueOf(q.k.d.a.c.a(this, R.color.colorPrimary));
        snackbar.setBackgroundTintList(colorStateList);
        int textColor = q.k.d.a.c.a(this, R.color.white);
        snackbar.setTextColor(textColor);
        // Only an explicit true sets the animation mode. Null or false keeps the default.
        if (slideAnimation != null && slideAnimation) {
            snackbar.setAnimationMode(0);
        }
        if (anchorViewId != null) {
            int anchorId = anchorViewId;
            snackbar.setAnchorView(anchorId);
        }
        return snackbar;
    }

    // Blends the colour towards white when the app runs in night mode
    public final int resolveHeaderColor(String colorHex) {
        int parseColor = Color.parseColor(colorHex);
        Context applicationContext = getApplicationContext();
        Resources resources = applicationContext.getResources();
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
        return isDarkMode ? q.k.e.a.a(parseColor, -1, 0.2F) : parseColor;
    }

    @Override
    public void onCreate(Bundle state) {
        // Window features must be requested before setContentView, so this block runs ahead of
        // super.onCreate and the binding.
        if (this.isMaterialTransitionEnabled() && Build.VERSION.SDK_INT >= 27) {
            getWindow().requestFeature(13);
            setExitSharedElementCallback(new m());
            Window exitWindow = getWindow();
            // Shared elements are drawn in their own hierarchy rather than in the window overlay.
            exitWindow.setSharedElementsUseOverlay(false);

            d.j.a.f.h0.a.i containerTransform = new d.j.a.f.h0.a.i();
            containerTransform.addTarget(android.R.id.content);
            containerTransform.setDuration(300L);
            containerTransform.setPathMotion(new d.j.a.f.h0.a.h());
            containerTransform.l = 0;
            containerTransform.k_2 = 0;
            containerTransform.m = 0;
            containerTransform.n = 0;
            // This replaces the 300 ms duration set above, so the transform runs for 500 ms after
            // a 50 ms delay.
            containerTransform.setDuration(500L);
            containerTransform.setStartDelay(50L);
            containerTransform.o = false;
            containerTransform.p = 0.0F;
            containerTransform.q_3 = 9.0F;

            getWindow().requestFeature(13);
            View content = findViewById(android.R.id.content);
            content.setTransitionName("transitionDetail");
            setEnterSharedElementCallback(new m());
            Window enterWindow = getWindow();
            // The same transform is used both for entering and for returning.
            enterWindow.setSharedElementEnterTransition(containerTransform);
            Window returnWindow = getWindow();
            returnWindow.setSharedElementReturnTransition(containerTransform);
        }
        super.onCreate(state);
        // The binding must exist before its root is set as the content view.
        this.binding = this.createBinding();
        this.setContentView(getBinding().a());
        Toolbar toolbar = (Toolbar) this.findViewById(this.getToolbarId());
        this.S(toolbar);
        boolean hasParentActivity = q.k.a.y(this) != null;
        q.b.c.a actionBar = this.O();
        if (actionBar != null) {
            actionBar.n(false);
            actionBar.m(hasParentActivity);
        }
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Context context;
        int navigationBarColorResId;
        if (Build.VERSION.SDK_INT >= 26) {
            // setSystemUiVisibility replaces all flags, so each branch repeats LAYOUT_FULLSCREEN
            // to keep content drawn under the status bar.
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
        window.setNavigationBarColor(q.k.d.a.c.a(context, navigationBarColorResId));
        View paddingView = this.findViewById(this.getPaddingViewId());
        // Present only when a subclass supplies a real padding view id.
        if (paddingView != null) {
            AppUtils.doOnApplyWindowInsets(paddingView, PaddingApplier.INSTANCE);
        }
    }

    @Override
    public boolean R() {
        // Always returns true after going back.
        this.onBackPressed();
        return true;
    }

    public final void applyHeaderColor(String colorHex, View header, RecyclerView recyclerView) {
        // The colour is parsed before anything is applied, so invalid hex input leaves the header
        // and edge effect unchanged and only logs.
        try {
            int color = resolveHeaderColor(colorHex);
            header.setBackgroundColor(color);
            recyclerView.setEdgeEffectFactory(new RecyclerView.i() {
                @Override
                public EdgeEffect a(RecyclerView view, int direction) {
                    EdgeEffect edgeEffect = new EdgeEffect(view.getContext());
                    // The overscroll glow uses the same colour as the header.
                    edgeEffect.setColor(color);
                    return edgeEffect;
                }
            });
        } catch (IllegalArgumentException exception) {
            d0.a.a.e("value: " + colorHex + " is an invalid hexadecimal input");
        }
    }

    public final T getBinding() {
        return this.binding;
    }

    public final ScreenTracker getTracker() {
        return (ScreenTracker) this.tracker.getValue();
    }

    public boolean isMaterialTransitionEnabled() {
        return this.transitionsEnabled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.getMenuResId() != -1) {
            this.getMenuInflater().inflate(this.getMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }

    // Adds the top system window inset to the view's initial top padding
    public static final class PaddingApplier extends Lambda<Unit> implements
            Function3<View, WindowInsets, InitialPadding, Unit> {
        public static final PaddingApplier INSTANCE;

        PaddingApplier() {
            super(3);
        }

        @Override
        public Unit invoke(View view, WindowInsets insets, InitialPadding padding) {
            // The inset is added to the padding captured at the start, not the current one, so
            // repeated dispatches do not stack. For example, an initial 16 plus an inset of 24
            // always gives 40.
            int initialTop = padding.top;
            int top = insets.getSystemWindowInsetTop() + initialTop;
            // Only the top changes; the left, right and bottom padding are kept.
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new PaddingApplier();
        }
    }
}
