package app.support;

import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * The image loading of the search lists' rows: the app's Coil image loader for a view, and a
 * request built by the caller loaded into that view.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** The app's image loader, reached through the view's context. */
    public static ImageLoader imageLoaderFor(ImageView view, String name) {
        return Coil.imageLoader(view.getContext());
    }

    public static void enqueueRequest(ImageRequest.Builder request, ImageView target, ImageLoader imageLoader) {
        imageLoader.enqueue(request.target(target).build());
    }
}
