package d.a.d;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a shrunk helper class into which the shrinker merged static functions (Kotlin's
 * lazy, toList and throwOnFailure, hiding the keyboard, the television check): each member hands
 * on to the real function.
 */
public final class f {
    private f() {
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> A2(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** lazy(mode, initializer) */
    public static <T> Lazy<T> z2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Array.toList() */
    public static <T> List<T> S3(T[] array) {
        return ArraysKt.toList(array);
    }

    /** Result.throwOnFailure() */
    public static void M3(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Hides the soft keyboard of the activity's focused window. */
    public static void M1(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Whether the device is a television (UI mode type). */
    public static boolean r2(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
