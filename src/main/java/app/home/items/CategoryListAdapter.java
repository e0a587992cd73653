/*
 * Shows category cards in a RecyclerView. onCreateViewHolder inflates the category item layout and
 * requires four child views, which it wraps in a CardImageTextBinding. onBindViewHolder writes the
 * category's title and description, tints the title when its hex color is accepted, loads the
 * image URL with Coil and attaches a click listener for the category. Item count follows the
 * stored list's current size.
 */
package app.home.items;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.db.model.CategoryItem;
import app.ui.binding.CardImageTextBinding;

import com.telsanex.elisa.R;

import java.util.List;

import l.z.c.i;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final List<CategoryItem> categories;

    public CategoryListAdapter(List<CategoryItem> categories) {
        super();
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        // Held in a local because it is used only once, at the binding check below.
        String inflateExpression = "inflate(LayoutInflater.from(parent.context), parent, false)";
        // missingId tracks the view being looked up, in the order description, image, title,
        // background; the first null leaves it naming that view for the error below.
        int missingId = R.id.categoryDescription;
        AppCompatTextView descriptionView = (AppCompatTextView)view.findViewById(R.id.categoryDescription);
        if (descriptionView != null) {
            missingId = R.id.categoryImage;
            AppCompatImageView imageView = (AppCompatImageView)view.findViewById(R.id.categoryImage);
            if (imageView != null) {
                missingId = R.id.categoryTitle;
                AppCompatTextView titleView = (AppCompatTextView)view.findViewById(R.id.categoryTitle);
                if (titleView != null) {
                    missingId = R.id.imageBackground;
                    AppCompatImageView backgroundView = (AppCompatImageView)view.findViewById(R.id.imageBackground);
                    if (backgroundView != null) {
                        // The inflated root must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView root = (CardView)view;
                        CardImageTextBinding binding = new CardImageTextBinding(root, descriptionView, imageView, titleView, backgroundView);
                        i.d(binding, inflateExpression);
                        return new CategoryViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four views is absent; the NullPointerException message
        // names that resource.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
        i.e(categoryHolder, "holder");
        // A null result skips the whole bind, so the holder keeps whatever it showed last.
        CategoryItem category = l.u.h.w(this.categories, position);
        if (category != null) {
            CardImageTextBinding binding = categoryHolder.binding;
            // The category's title goes into the binding's subtitleView, and further down its
            // description goes into titleView.
            TextView titleText = binding.subtitleView;
            titleText.setText(category.title);
            // The color is applied only when AppUtils.isValidColor accepts colorHex; otherwise the
            // text color is left unchanged.
            if (AppUtils.isValidColor(category.colorHex)) {
                // Color.parseColor throws IllegalArgumentException for input it cannot parse, and
                // that case is caught so the bind still completes.
                try {
                    titleText.setTextColor(Color.parseColor(category.colorHex));
                } catch (IllegalArgumentException exception) {
                    // The exception is not rethrown; binding goes on with the description, image
                    // and click listener.
                    d0.a.a.e(
                        d.d.c.a.a.t(
                            d.d.c.a.a.D("value: "),
                            category.colorHex,
                            " is an invalid hexadecimal input"
                        )
                    );
                }
            }

            binding.titleView.setText(category.description);
            AppCompatImageView categoryImage = binding.imageView;
            i.d(categoryImage, "categoryImage");
            String imageUrl = category.image;
            coil.ImageLoader imageLoader = d.d.c.a.a.Y(categoryImage, "context");
            Context context = categoryImage.getContext();
            i.d(context, "context");
            // A new Coil request is built on each bind, with the category's image URL as its data.
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(imageUrl);
            d.d.c.a.a.N(request, categoryImage, imageLoader);
            // The listener carries only the category and is set again on every bind to match this
            // position.
            binding.root.setOnClickListener(new CategoryClickListener(category));
        }
    }

    /**
     * Keeps the binding so that binding reaches the card's views without searching for them again.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardImageTextBinding binding;

        public CategoryViewHolder(CardImageTextBinding binding) {
            super(binding.root);
            i.e(binding, "binding");
            this.binding = binding;
        }
    }
}
