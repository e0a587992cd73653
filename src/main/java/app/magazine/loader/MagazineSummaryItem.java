/*
 * Summary list adapter for the magazine table of contents. It supplies SummaryAdapter with the row
 * layout and the title and description view IDs, and passes the click listener straight to the
 * base class.
 */
package app.magazine.loader;

import android.view.View;

import app.magazine.issue.SummaryAdapter;
import com.telsanex.elisa.R;

public final class MagazineSummaryItem extends SummaryAdapter {
    public MagazineSummaryItem(final View.OnClickListener onClickListener) {
        super(onClickListener);
        l.z.c.i.e(onClickListener, "onClickListener");
    }

    @Override
    public int getSubTitleId() {
        return R.id.descriptionItem;
    }

    @Override
    public int getTitleId() {
        return R.id.titleItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_magazine_summary;
    }
}
