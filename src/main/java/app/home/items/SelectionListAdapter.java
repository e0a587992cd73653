/*
 * Shows featured sections as cards in a RecyclerView. onCreateViewHolder inflates the selection
 * item layout and wraps its background image, button and title in a CardButtonBinding.
 * onBindViewHolder sets a section's title, starts a Coil request for its image URL into the
 * background, and wires the card's button to a listener for that section. Item count follows the
 * stored list's current size.
 */
package app.home.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Section;
import app.ui.binding.CardButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.telsanex.elisa.R;

import java.util.List;

import l.z.c.i;

public final class SelectionListAdapter extends RecyclerView.Adapter {
    public final List<Section> selections;

    public SelectionListAdapter(List<Section> selections) {
        super();
        this.selections = selections;
    }

    @Override
    public int getItemCount() {
        return this.selections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_selection, parent, false);
        // missingId moves to each view before its lookup, in the order background, button, title,
        // so that a null result leaves it naming the absent view.
        int missingId = R.id.featuredCardBackground;
        AppCompatImageView backgroundView = (AppCompatImageView)view.findViewById(R.id.featuredCardBackground);
        if (backgroundView != null) {
            missingId = R.id.featuredCardButton;
            MaterialButton button = (MaterialButton)view.findViewById(R.id.featuredCardButton);
            if (button != null) {
                missingId = R.id.featuredCardTitle;
                AppCompatTextView titleView = (AppCompatTextView)view.findViewById(R.id.featuredCardTitle);
                if (titleView != null) {
                    // The inflated root must be a CardView, or this cast throws
                    // ClassCastException.
                    CardView root = (CardView)view;
                    CardButtonBinding binding = new CardButtonBinding(root, backgroundView, button, titleView);
                    i.d(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new SelectionViewHolder(binding);
                }
            }
        }

        // Reached only when one of the three views is absent; the NullPointerException message
        // names that resource.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectionViewHolder selectionHolder = (SelectionViewHolder)holder;
        i.e(selectionHolder, "holder");
        // A null result skips binding, so a recycled holder keeps its earlier title, image and
        // listener.
        Section section = l.u.h.w(this.selections, position);
        if (section != null) {
            CardButtonBinding binding = selectionHolder.binding;
            // Binding's titleView gets the section title, and imageView is the card background
            // that receives the image.
            binding.titleView.setText(section.title);
            AppCompatImageView backgroundView = binding.imageView;
            i.d(backgroundView, "featuredCardBackground");
            String imageUrl = section.image;
            coil.ImageLoader imageLoader = d.d.c.a.a.Y(backgroundView, "context");
            Context context = backgroundView.getContext();
            i.d(context, "context");
            // A new request is built on each bind, with the section's image URL as its data.
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(imageUrl);
            d.d.c.a.a.N(request, backgroundView, imageLoader);
            // Only the button takes clicks here, not the whole card, and its listener is replaced
            // on every bind.
            binding.button.setOnClickListener(new SectionClickListener(section));
        }
    }

    /**
     * Keeps the binding so that binding reaches the card's views without searching for them again.
     */
    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final CardButtonBinding binding;

        public SelectionViewHolder(CardButtonBinding binding) {
            super(binding.root);
            i.e(binding, "binding");
            this.binding = binding;
        }
    }
}
