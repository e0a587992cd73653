package q.k;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.os.Bundle;

import androidx.core.app.NavUtils;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Stand-in for a shrunk helper class into which the shrinker merged static functions of
 * androidx.core (bundleOf, NavUtils.getParentActivityName, BlendModeColorFilterCompat): each member
 * hands on to the real function.
 */
public final class a {
    private a() {
    }

    /** bundleOf(pairs) */
    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** NavUtils.getParentActivityName(activity) */
    public static String y(Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }

    /**
     * BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode), the mode given as
     * the shrinker's unboxed enum: its ordinal plus one (10 is SRC_ATOP).
     */
    public static ColorFilter p(int color, int mode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.values()[mode - 1]);
    }
}
