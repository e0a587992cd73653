/*
 * RecyclerView adapter over a list of PromoData, with one row per item and a TwoLineBinding
 * inflated for each new holder. Binding a row sets both text views to null, and the item count is
 * the list's size. PromoData declares no fields and its toString returns fixed text.
 */
package app.promo.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoLineBinding;

import java.util.List;

import l.z.c.i;

public final class PromoHistoryAdapter extends RecyclerView.Adapter<PromoHistoryAdapter.PromoHistoryViewHolder> {
    public final List<PromoData> items;

    public PromoHistoryAdapter(List<PromoData> item) {
        this.items = item;
    }

    @Override
    public PromoHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        i.e(viewGroup, "parent");
        // attachToParent is false because the RecyclerView attaches the row itself.
        TwoLineBinding inflate = TwoLineBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        i.d(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new PromoHistoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PromoHistoryViewHolder promoHistoryViewHolder, int position) {
        i.e(promoHistoryViewHolder, "holder");
        PromoData promoData = this.items.get(position);

        TwoLineBinding twoLineBinding = promoHistoryViewHolder.binding;
        // Setting null clears any text left from the item the recycled row showed before.
        twoLineBinding.title.setText(null);
        twoLineBinding.subtitle.setText(null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; it only stores the
     * binding whose root is the row view.
     */
    public final class PromoHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TwoLineBinding binding;

        public PromoHistoryViewHolder(TwoLineBinding twoLineBinding) {
            super(twoLineBinding.root);
            i.e(twoLineBinding, "binding");
            this.binding = twoLineBinding;
        }
    }

    /**
     * Has no fields; the only instance check in equals is the type check, and toString returns a
     * fixed description.
     */
    public static final class PromoData {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoData)) {
                return false;
            }
            return i.a(null, null) && i.a(null, null);
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "PromoDataObject(offer=null, dateRange=null, expired=false)";
        }
    }
}
