/*
 * Shows a list of brands as cards in a RecyclerView. onCreateViewHolder inflates the brand item
 * layout and wraps its three child views in a CardImageBinding held by a BrandViewHolder.
 * onBindViewHolder fills a holder with one brand's name, starts a Coil image request for its image
 * URL into the logo, and attaches a click listener that carries the brand and the holder. The list
 * is kept by reference, so the item count follows its current size.
 */
package app.home.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Brand;
import app.ui.binding.CardImageBinding;

import com.telsanex.elisa.R;

import java.util.List;

import l.z.c.i;

public final class BrandListAdapter extends RecyclerView.Adapter {
    public final List<Brand> brands;

    public BrandListAdapter(List<Brand> brands) {
        super();
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand, parent, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the first absent view; for example, a layout without tv_brand_title fails with that ID's
        // resource name.
        int missingId = R.id.card_brand_container;
        CardView cardContainer = (CardView)view.findViewById(R.id.card_brand_container);
        if (cardContainer != null) {
            missingId = R.id.iv_brand_logo;
            AppCompatImageView brandLogo = (AppCompatImageView)view.findViewById(R.id.iv_brand_logo);
            if (brandLogo != null) {
                missingId = R.id.tv_brand_title;
                AppCompatTextView brandTitle = (AppCompatTextView)view.findViewById(R.id.tv_brand_title);
                if (brandTitle != null) {
                    // The inflated root must itself be a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout)view;
                    CardImageBinding binding = new CardImageBinding(root, cardContainer, brandLogo, brandTitle);
                    i.d(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new BrandViewHolder(binding);
                }
            }
        }

        // Reached only when one of the three views is absent; the message carries the full
        // resource name of that ID.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder brandHolder = (BrandViewHolder)holder;
        i.e(brandHolder, "holder");
        // When this yields null, the holder is left as it was, so a recycled holder keeps its
        // earlier content.
        Brand brand = l.u.h.w(this.brands, position);
        if (brand != null) {
            CardImageBinding binding = brandHolder.binding;
            binding.textView.setText(brand.name);
            AppCompatImageView logoView = binding.imageView;
            i.d(logoView, "ivBrandLogo");
            String imageUrl = brand.image;
            coil.ImageLoader imageLoader = d.d.c.a.a.Y(logoView, "context");
            Context context = logoView.getContext();
            i.d(context, "context");
            // A new request is built on each bind, with the brand's image URL as its data.
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(imageUrl);
            d.d.c.a.a.N(request, logoView, imageLoader);
            // The listener is replaced on every bind, so a recycled card always refers to the
            // brand now at this position.
            binding.root.setOnClickListener(new BrandClickListener(brand, brandHolder));
        }
    }

    /**
     * Keeps the binding so that binding reaches the card's views without searching for them again.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;

        public BrandViewHolder(CardImageBinding binding) {
            super(binding.root);
            i.e(binding, "binding");
            this.binding = binding;
        }
    }
}
