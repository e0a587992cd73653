package app.contact;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import app.device.padding.InitialPadding;

import com.squareup.moshi.Types;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithoutReturn;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's shared helpers, one class for the seven package names its callers import it under.
 * Each member hands on to the library call it stands for (Kotlin stdlib, SqlDelight, Moshi,
 * Android views and configuration).
 */
public final class AppUtils {
    private AppUtils() {
    }

    // ---- Kotlin stdlib ----

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyDefault(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyAdapter(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    /** The reader's article button needs an article id on the current page. */
    public static boolean isFreeArticle(String articleId) {
        return articleId != null && articleId.length() > 0;
    }

    public static boolean isValidColor(String colorHex) {
        return colorHex != null && !StringsKt.isBlank(colorHex);
    }

    public static String fileExtension(File file) {
        return FilesKt.getExtension(file);
    }

    // ---- hashes ----

    /** Lower-case hex digest of the UTF-8 bytes of {@code input} with the given algorithm. */
    public static String hashString(String algorithm, String input) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The key under which a file path is remembered as cached: the path itself. */
    public static String pathKey(String path) {
        return path;
    }

    /** The CDN's path prefix: the first 16 hex digits of the path's SHA-1. */
    public static String pathHash(String path) {
        return hashString("SHA-1", path).substring(0, 16);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    // ---- Moshi ----

    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    // ---- SqlDelight 1.5 ----

    /** SqlDriver.execute with Kotlin's default-argument mask: bit 3 leaves the binders out. */
    public static void execute(SqlDriver driver, Integer identifier, String sql, int parameters,
            Function1<? super SqlPreparedStatement, Unit> binders, int mask, Object unused) {
        driver.execute(identifier, sql, parameters, (mask & 8) != 0 ? null : binders);
    }

    public static void executeDefault(SqlDriver driver, Integer identifier, String sql, int parameters,
            Function1<? super SqlPreparedStatement, Unit> binders, int mask, Object unused) {
        execute(driver, identifier, sql, parameters, binders, mask, unused);
    }

    /** The row type follows the caller's declared result; the mapper may be typed more loosely. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Query<T> createQuery(int identifier, List<? extends Query<?>> queries, SqlDriver driver,
            String fileName, String label, String query, Function1<? super SqlCursor, ?> mapper) {
        return QueryKt.Query(identifier, (List) queries, driver, fileName, label, query, (Function1) mapper);
    }

    /** The row type follows the caller's declared result; the mapper may be typed more loosely. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Query<T> query(int identifier, List<? extends Query<?>> queries, SqlDriver driver,
            String fileName, String label, String query, Function1<? super SqlCursor, ?> mapper) {
        return QueryKt.Query(identifier, (List) queries, driver, fileName, label, query, (Function1) mapper);
    }

    /** Transacter.transaction with Kotlin's default-argument mask: bit 1 means not enclosing. */
    public static void transaction(Transacter transacter, boolean noEnclosing,
            Function1<? super TransactionWithoutReturn, Unit> body, int mask, Object unused) {
        transacter.transaction((mask & 1) == 0 && noEnclosing, body);
    }

    // ---- SqlDelight coroutines extensions ----

    public static <T> Flow<Query<T>> toQueryFlow(Query<? extends T> query) {
        return FlowQuery.toFlow(query);
    }

    public static <T> Flow<Query<T>> asFlow(Query<? extends T> query) {
        return FlowQuery.toFlow(query);
    }

    public static <T> Flow<List<T>> mapToList(Flow<? extends Query<? extends T>> flow) {
        return FlowQuery.mapToList(flow);
    }

    public static <T> Flow<T> mapToOne(Flow<? extends Query<? extends T>> flow) {
        return FlowQuery.mapToOne(flow);
    }

    /** mapToList with Kotlin's default-argument mask: bit 1 takes the default context. */
    public static <T> Flow<List<T>> toListFlow(Flow<? extends Query<? extends T>> flow, CoroutineContext context, int mask) {
        return (mask & 1) != 0 || context == null ? FlowQuery.mapToList(flow) : FlowQuery.mapToList(flow, context);
    }

    /** mapToOneOrNull with Kotlin's default-argument mask: bit 1 takes the default context. */
    public static <T> Flow<T> toStateFlow(Flow<? extends Query<? extends T>> flow, CoroutineContext context, int mask) {
        return (mask & 1) != 0 || context == null ? FlowQuery.mapToOneOrNull(flow) : FlowQuery.mapToOneOrNull(flow, context);
    }

    /** mapToOneOrDefault with Kotlin's default-argument mask: bit 2 takes the default context. */
    public static <T> Flow<T> flowWithDefault(Flow<? extends Query<? extends T>> flow, T defaultValue, CoroutineContext context, int mask) {
        return (mask & 2) != 0 || context == null
                ? FlowQuery.mapToOneOrDefault(flow, defaultValue)
                : FlowQuery.mapToOneOrDefault(flow, defaultValue, context);
    }

    // ---- Android views ----

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The second argument (animate) is not used: the view is shown at once. */
    public static void show(View view, boolean animate) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void styleImageContainer(View container) {
        container.setVisibility(View.VISIBLE);
    }

    public static void styleDescription(View description) {
        description.setVisibility(View.GONE);
    }

    /**
     * Calls {@code block(view, insets, padding)} on each window-insets pass, with the padding the
     * view had when this was called, and asks for a pass.
     */
    public static void doOnApplyWindowInsets(View view, Function3<? super View, ? super WindowInsets, ? super InitialPadding, Unit> block) {
        InitialPadding initial = new InitialPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom());
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            block.invoke(v, insets, initial);
            return insets;
        });
        view.requestApplyInsets();
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    // ---- device ----

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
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

    public static boolean isFacebookAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Tracks an Adjust event by its token. */
    public static void trackEvent(String eventToken) {
        com.adjust.sdk.Adjust.trackEvent(new com.adjust.sdk.AdjustEvent(eventToken));
    }

    /** trackEvent under the name the account's purchase steps call it by. */
    public static void logMarker(String eventToken) {
        trackEvent(eventToken);
    }
}
