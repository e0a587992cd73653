package app.contact;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared helpers, one class for the seven package names its callers import it under.
 * Each member hands on to the library call it stands for (Kotlin stdlib, SqlDelight, Moshi,
 * Android views and configuration).
 */
public final class AppUtils {
    private AppUtils() {
    }

    // ---- Kotlin stdlib ----

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyDefault(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The UI mode type (Configuration.UI_MODE_TYPE_*). */
    public static int deviceType(Context context) {
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
    }

    public static boolean isMobile(Context context) {
        return deviceType(context) == Configuration.UI_MODE_TYPE_NORMAL && !isTablet(context);
    }

    public static boolean isTelevision(Context context) {
        return deviceType(context) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
