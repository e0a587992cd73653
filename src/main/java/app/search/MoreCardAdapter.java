/*
 * Lists title cards in a RecyclerView through ListAdapter, diffing each submitted list of
 * SearchTitleItem with diffCallback. onCreateViewHolder inflates a single card layout for every
 * view type. onBindViewHolder has MoreCardViewHolder.bind fill the card, then puts a click
 * listener that holds the item on the card's container. bind writes the title name, styles the
 * description and queues the brand image load through OutlineSupport.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.support.OutlineSupport;
import app.ui.binding.MoreCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MoreCardAdapter extends ListAdapter {

    /**
     * diffCallback is a static field, so it is initialised when the class loads and is ready
     * before this constructor runs, even though it is declared further down.
     */
    public MoreCardAdapter() {
        super(diffCallback);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MoreCardViewHolder moreCardViewHolder = (MoreCardViewHolder) viewHolder;
        SearchTitleItem item = (SearchTitleItem) getItem(position);
        // A null item leaves the card as it was, with no new listener.
        if (item != null) {
            MoreCardBinding b = moreCardViewHolder.bind(item);
            // The listener goes on moreContainer rather than the card root, and each bind replaces
            // the previous one.
            b.moreContainer.setOnClickListener(new OpenBrandClickListener(item));
        }
    }

    public final class MoreCardViewHolder extends RecyclerView.ViewHolder {
        public final MoreCardBinding binding;

        public MoreCardViewHolder(MoreCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Fills the card from data and returns the same binding so the caller can reach its views;
         * the description view is only styled here, and its text is never set from the item.
         */
        public final MoreCardBinding bind(final SearchTitleItem data) {
            MoreCardBinding b = binding;
            b.moreSubtitle.setText(data.titleName);
            AppCompatTextView tvMoreDescription = b.moreDescription;
            Intrinsics.checkNotNullExpressionValue(tvMoreDescription, "tvMoreDescription");
            AppUtils.styleDescription(tvMoreDescription);
            AppCompatImageView ivMoreLogo = b.moreLogo;
            Intrinsics.checkNotNullExpressionValue(ivMoreLogo, "ivMoreLogo");
            String brandImage = data.brandImage;
            // The logo request uses the image view's context and the item's brandImage URL, then
            // goes through OutlineSupport.enqueueRequest with the view and the loader.
            coil.ImageLoader imageLoader = OutlineSupport.imageLoaderFor(ivMoreLogo, "context");
            Context context = ivMoreLogo.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(brandImage);
            OutlineSupport.enqueueRequest(request, ivMoreLogo, imageLoader);
            return b;

        }
    }

    /**
     * Immutable data for one card. titleId must be non-null because the constructor throws on
     * null, while titleName and brandImage may be null; equals and hashCode cover all three
     * fields.
     */
    public static final class SearchTitleItem {
        public final String titleId;
        public final String titleName;
        public final String brandImage;

        public SearchTitleItem(String titleId, String titleName, String brandImage) {
            Intrinsics.checkNotNullParameter(titleId, "titleId");
            this.titleId = titleId;
            this.titleName = titleName;
            this.brandImage = brandImage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchTitleItem)) {
                return false;
            }
            SearchTitleItem searchTitleItem = (SearchTitleItem) other;
            if (!Intrinsics.areEqual(this.titleId, searchTitleItem.titleId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleName, searchTitleItem.titleName)) {
                return false;
            }
            if (Intrinsics.areEqual(this.brandImage, searchTitleItem.brandImage)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes (titleId hash * 31 + titleName hash) * 31 + brandImage hash, with null
            // fields counting as 0; an item whose two optional fields are both null hashes to
            // titleId.hashCode() * 961.
            int result = this.titleId.hashCode();
            result *= 31;
            result += this.titleName == null ? 0 : this.titleName.hashCode();
            result *= 31;
            return result + (this.brandImage == null ? 0 : this.brandImage.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("SearchTitleDataObject(titleId=");
            r.append(this.titleId);
            r.append(", titleName=");
            r.append(this.titleName);
            r.append(", brandImage=");
            r.append(this.brandImage);
            r.append(')');
            return r.toString();
        }
    }

    /**
     * Cards are matched as the same item on titleId and titleName, and count as unchanged only
     * when equals holds over all three fields. Null entries in a submitted list fail the
     * checkNotNullParameter calls.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            SearchTitleItem oldItem = (SearchTitleItem) oldObject;
            SearchTitleItem newItem = (SearchTitleItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.titleId, newItem.titleId)
                    && Intrinsics.areEqual(oldItem.titleName, newItem.titleName)
                    && Intrinsics.areEqual(oldItem.brandImage, oldItem.brandImage);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            SearchTitleItem oldItem = (SearchTitleItem) oldObject;
            SearchTitleItem newItem = (SearchTitleItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The card layout is inflated against parent but not attached, then wrapped by
        // MoreCardBinding.bind; viewType is ignored because there is only one kind of card.
        MoreCardBinding b = MoreCardBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_more, parent, false));
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new MoreCardViewHolder(b);
    }

}
