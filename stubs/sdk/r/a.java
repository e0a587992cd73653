package r;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/**
 * Stand-in for the shrunk name of Coil's {@code coil.Coil}: each member hands on to the real
 * function.
 */
public final class a {
    private a() {
    }

    /** Coil.imageLoader(context) */
    public static ImageLoader a(Context context) {
        return Coil.imageLoader(context);
    }
}
