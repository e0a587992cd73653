package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for three PhotoView pages and a thumbnail strip. The three photo arguments share one
 * type, so constructor order alone decides which is first, second and third.
 */
public final class PhotoGalleryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PhotoView photoOne;

    @NonNull
    public final PhotoView photoTwo;

    @NonNull
    public final PhotoView photoThree;

    @NonNull
    public final LinearLayout thumbnailStrip;

    public PhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoOne,
            @NonNull PhotoView photoTwo, @NonNull PhotoView photoThree,
            @NonNull LinearLayout thumbnailStrip) {
        this.rootView = rootView;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.thumbnailStrip = thumbnailStrip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
