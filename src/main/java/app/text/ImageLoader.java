/*
 * Contract for loading the image at a URL, either as a Bitmap or straight into an ImageView.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {

    Bitmap loadBitmap(String url, Context context);

    void displayImage(String url, ImageView imageView);

}
