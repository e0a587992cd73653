/*
 * Describes one screen as a NavigationContext, with names, path, category, referrer, readiness and
 * custom dimensions. The short constructors derive screenName, title and path from one base name.
 * The full constructor records the device orientation as custom dimension 1 and holds the context
 * only through a soft reference.
 */
package app.ui.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import app.analytics.NavigationContext;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;

public class ScreenView extends NavigationContext {
    public SoftReference<Context> contextReference;
    public String path;
    public String screenName;
    public String category;
    public String referrer;
    public String title;
    /**
     * The constructor sets this to true; it is public, so callers may change it.
     */
    public boolean ready;
    public SparseArray<String> customDimensions;

    public ScreenView(int baseScreenNameResId, Context context) {
        this(context.getString(baseScreenNameResId), context);
    }

    /**
     * @param baseScreenName The "root" component of `screenName`, `path` and `title`.
     */
    public ScreenView(String baseScreenName, Context context) {
        // Example: base name "settings" gives screenName and title "settings" and path
        // "/settings".
        this(baseScreenName, baseScreenName, Intrinsics.stringPlus("/", baseScreenName), context);
    }

    public ScreenView(String screenName, String title, String path, Context context) {
        // A soft reference lets the context be collected under memory pressure, so
        // getContextReference may later yield null.
        SoftReference<Context> contextReference = new SoftReference<Context>(context);

        this.screenName = screenName;
        this.title = title;
        this.path = path;
        // Category and referrer start null and are left for callers to set through the public
        // fields.
        this.category = null;
        this.referrer = null;
        this.ready = true;
        this.customDimensions = null;
        this.contextReference = contextReference;

        // Custom dimension 1 holds the screen orientation
        Context dimContext = contextReference.get();
        // A null context leaves customDimensions null instead of failing.
        if (dimContext != null) {
            SparseArray<String> sparseArray = new SparseArray<>();
            // Any orientation other than landscape, including undefined, is recorded as portrait.
            sparseArray.append(1, (dimContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? "landscape" : "portrait");
            this.customDimensions = sparseArray;
        }
    }

    @Override
    public String toString() {
        return "{screenName=" + this.screenName + ", title=" + this.title + ", path=" + this.path + ", category=" + this.category + ", referrer=" + this.referrer + ", ready=" + this.ready + ", customDimensions=" + this.customDimensions + '}';
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public final SoftReference<Context> getContextReference() {
        return this.contextReference;
    }

    @Override
    public String getReferrer() {
        return this.referrer;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }
}
