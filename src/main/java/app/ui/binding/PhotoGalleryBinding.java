/*
 * Binds a reader page layout holding three PhotoView instances and a LinearLayout wrapper. bind
 * checks reader_image_view, reader_image_view_left, reader_image_view_right and
 * reader_image_views_wrapper in that order, and builds the binding once all four are found. The
 * getters return the fields under the names the reader's page fragment uses.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static PhotoGalleryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reader_image_view;
      // reader_image_view becomes photoOne, the left view becomes photoTwo and the right view
      // becomes photoThree. getReaderImageView, getReaderImageViewLeft and getReaderImageViewRight
      // return them in that same mapping.
      PhotoView photoOne = rootView.findViewById(id);
      if (photoOne == null) {
        break missingId;
      }
      id = R.id.reader_image_view_left;
      PhotoView photoTwo = rootView.findViewById(id);
      if (photoTwo == null) {
        break missingId;
      }
      id = R.id.reader_image_view_right;
      PhotoView photoThree = rootView.findViewById(id);
      if (photoThree == null) {
        break missingId;
      }
      id = R.id.reader_image_views_wrapper;
      // reader_image_views_wrapper is stored as thumbnailStrip and returned by
      // getReaderImageViewsWrapper.
      LinearLayout thumbnailStrip = rootView.findViewById(id);
      if (thumbnailStrip == null) {
        break missingId;
      }
      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new PhotoGalleryBinding((FrameLayout) rootView, photoOne, photoTwo, photoThree, thumbnailStrip);
    }
    // If, say, the right view is missing, id holds R.id.reader_image_view_right, since the two
    // earlier lookups already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The reader's page fragment reads its views under these names. */
    public PhotoView getReaderImageView() {
        return this.photoOne;
    }

    public PhotoView getReaderImageViewLeft() {
        return this.photoTwo;
    }

    public PhotoView getReaderImageViewRight() {
        return this.photoThree;
    }

    public LinearLayout getReaderImageViewsWrapper() {
        return this.thumbnailStrip;
    }
}
