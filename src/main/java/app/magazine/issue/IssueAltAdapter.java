/*
 * Chooses between two row layouts for issue items. After the parent IssueAdapter binds a row, it
 * fills that row's magBrand text view with the item's brand name.
 */
package app.magazine.issue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.FrameContainerBinding2;
import app.ui.binding.FrameHolderBinding;

import com.telsanex.elisa.R;

import l.z.c.i;

public final class IssueAltAdapter extends IssueAdapter {

    public final boolean wide;

    public IssueAltAdapter() {
        this(false, 1);
    }

    public IssueAltAdapter(boolean wide) {
        this.wide = wide;
    }

    public IssueAltAdapter(boolean wide, int i) {
        // Bit 0 of i forces wide to true whatever was passed; the no-argument constructor passes
        // 1, and 1 & 1 = 1, so it builds a wide adapter.
        this.wide = (i & 1) != 0 ? true : wide;
    }

    @Override
    public IssueAdapter.IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        IssueAdapter.IssueViewHolder vh;
        // When wide is true the row uses FrameHolderBinding, otherwise FrameContainerBinding2;
        // both are wrapped in the same IssueViewHolder type.
        if(this.wide) {
            FrameHolderBinding issueBinding = FrameHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new IssueAdapter.IssueViewHolder(issueBinding);
        } else {

            FrameContainerBinding2 issueBinding = FrameContainerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new IssueAdapter.IssueViewHolder(issueBinding);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(IssueAdapter.IssueViewHolder holder, int position) {
        i.e(holder, "holder");
        super.onBindViewHolder(holder, position);

        // Both layouts must contain a TextView with id magBrand, or setText below fails on a null
        // view.
        TextView textView = (TextView) holder.itemView.findViewById(R.id.magBrand);

        IssueData data = getItem(position);
        // A missing item or a missing brand name ends as an empty string, which also clears text
        // left over from a recycled row.
        String brandName = data != null ? data.getBrandName() : null;

        if(brandName == null) {
            brandName = "";
        }

        textView.setText(brandName);
    }
}
