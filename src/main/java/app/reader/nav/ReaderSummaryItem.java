/*
 * Supplies the reader-summary row layout and its title and description view ids to SummaryAdapter,
 * and passes the click listener up to it.
 */
package app.reader.nav;

import android.view.View;

import app.magazine.issue.SummaryAdapter;

import com.telsanex.elisa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderSummaryItem extends SummaryAdapter {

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
        return R.layout.item_reader_summary;
    }

    public ReaderSummaryItem(View.OnClickListener onClickListener) {
        // The listener reaches the superclass before this null check runs, because the super call
        // must come first.
        super(onClickListener);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    }
}
