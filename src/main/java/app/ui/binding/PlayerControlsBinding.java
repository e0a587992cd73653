/*
 * Holds a LinearLayout-rooted row with a thumbnail, a loading progress bar, an icon and a title,
 * stored as passed in. The caller looks the views up and must pass them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final ContentLoadingProgressBar progress;
    public final ImageView icon;
    public final TextView title;
    @Override
    public View getRoot() {
        return this.root;
    }
    public PlayerControlsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ContentLoadingProgressBar contentLoadingProgressBar, ImageView imageView2, TextView textView) {
        this.root = linearLayout;
        this.thumbnail = imageView;
        this.progress = contentLoadingProgressBar;
        this.icon = imageView2;
        this.title = textView;
    }

}
