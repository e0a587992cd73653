/*
 * Wraps the views of one article row. inflate builds the row from R.layout.item_article and adds
 * it to the parent only when asked. It then looks up five child views by id in a fixed order and
 * hands them to the constructor. The first lookup that comes back null ends the search, and that
 * view's id is turned into its resource name for the exception message. Every field is final and
 * set once, so a binding always reflects the views found when it was inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class ArticleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    public ArticleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteButton, @NonNull AppCompatImageView image,
            @NonNull CardView imageContainer, @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.image = image;
        this.imageContainer = imageContainer;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // from it without adding the row. The addView below does the attaching, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.btn_article_delete;
            ImageView deleteButton = (ImageView) root.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.iv_article;
            AppCompatImageView image = (AppCompatImageView) root.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_article_container;
            CardView imageContainer = (CardView) root.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.tv_article_description;
            AppCompatTextView descriptionText = (AppCompatTextView) root.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            AppCompatTextView titleText = (AppCompatTextView) root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ArticleItemBinding((ConstraintLayout) root, deleteButton, image, imageContainer, descriptionText, titleText);
        }
        // For a missing delete button, for example, id still holds R.id.btn_article_delete, so the
        // message ends with that id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
