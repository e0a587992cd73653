/*
 * Turns a click on a view tagged with an article summary into a pager jump to that article's first
 * page; views with other tags are ignored.
 */
package app.reader;

import android.view.View;

import app.magazine.issue.SummaryAdapter.SummaryData;
import app.ui.activity.BaseActivity;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class ArticleTagClickListener implements View.OnClickListener {
	public final ReaderActivity activity;

	@Override
	public final void onClick( View  v) {
		BaseActivity baseActivity = (BaseActivity)this.activity;
		Object tag = v.getTag();
		SummaryData summary = null;
		if(tag instanceof SummaryData) {
			summary = (SummaryData)tag;
		}

		// firstPage counts from 1 and pager items from 0, so firstPage 5 selects item 4.
		if(summary != null) {
			((MainPagerBinding)baseActivity.getBinding()).viewPager.setCurrentItem(summary.firstPage - 1, true);
		}

	}

	public ArticleTagClickListener(ReaderActivity activity) {
		this.activity = activity;
	}
}
