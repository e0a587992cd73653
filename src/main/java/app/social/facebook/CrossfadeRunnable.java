/*
 * Replaces an image view's content, fading from a placeholder colour to a loaded backdrop bitmap.
 * The four values are captured at construction, and run builds a two-layer TransitionDrawable,
 * installs it on the view and starts the fade. Because it changes a view, it must run on that
 * view's UI thread.
 */
package app.social.facebook;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.torvito.android.ui.social.FacebookCodeTvActivity;

public final class CrossfadeRunnable implements Runnable {
    public final Bitmap backdrop;
    public final FacebookCodeTvActivity activity;
    public final ImageView imageView;
    public final ColorDrawable placeholder;

    public CrossfadeRunnable(ColorDrawable colorDrawable, FacebookCodeTvActivity facebookCodeTvActivity, Bitmap bitmap, ImageView imageView) {
	this.placeholder = colorDrawable;
	this.activity = facebookCodeTvActivity;
	this.backdrop = bitmap;
	this.imageView = imageView;
    }

    @Override
    public final void run() {
	ColorDrawable colorDrawable = this.placeholder;
	FacebookCodeTvActivity facebookCodeTvActivity = this.activity;
	Bitmap bitmap = this.backdrop;
	ImageView imageView = this.imageView;
	// fade from the placeholder colour to the loaded bitmap
	TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{colorDrawable, new BitmapDrawable(facebookCodeTvActivity.getResources(), bitmap)});
	imageView.setImageDrawable(transitionDrawable);
	// The fade lasts 300 ms, going from layer 0 (the placeholder) to layer 1 (the bitmap).
	transitionDrawable.startTransition(300);
    }
}
