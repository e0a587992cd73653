/*
 * Holds a card's root LinearLayout with two RatioImageViews, a text container, and title and
 * subtitle text views. It has no inflate or bind, so callers supply the views, and every field is
 * final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;

public final class ImageTextCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RatioImageView leftImage;

    @NonNull
    public final RatioImageView rightImage;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * All six arguments are required to be non-null. The constructor stores each one as given, and
     * getRoot returns the root LinearLayout.
     */
    public ImageTextCardBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView leftImage,
            @NonNull RatioImageView rightImage, @NonNull LinearLayout textContainer,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.textContainer = textContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
