package q.k.d;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the shrunk name of androidx.core's {@code ContextCompat} (its nested classes b and c
 * are the shrunk version helpers): each member hands on to the real function.
 */
public final class a {
    private a() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class b {
        private b() {
        }

        /** getDrawable */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class c {
        private c() {
        }

        /** getColor */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
