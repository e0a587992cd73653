package d.d.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk helper class into which the shrinker merged short repeated code
 * (StringBuilder chains, hashCode steps, layout inflation, Coil image requests): each member does
 * what the merged code did, through the real library calls.
 */
public final class a {
    private a() {
    }

    public static StringBuilder D(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder F(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String r(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String t(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String u(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** One hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int m(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static View x(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Coil's image loader for the view's context. */
    public static ImageLoader Y(View view, String name) {
        Intrinsics.checkNotNullExpressionValue(view.getContext(), name);
        return Coil.imageLoader(view.getContext());
    }

    /** Targets the image view and enqueues the request on the loader. */
    public static void N(ImageRequest.Builder request, ImageView target, ImageLoader imageLoader) {
        request.target(target);
        imageLoader.enqueue(request.build());
    }
}
