/*
 * Passes new page paths to the reader pager's adapter and, while the shared applyLastSeen flag is
 * set, moves the pager to the issue's last seen page, using it directly as the item index. The
 * flag is cleared after the first move, so later path updates leave the position alone.
 */
package app.reader;

import androidx.viewpager.widget.ViewPager;

import app.db.model.IssueItem;
import app.reader.nav.ReaderPagerAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;

public final class LastSeenPageObserver implements Observer {
	public final ReaderActivity activity;
	public final Ref.BooleanRef applyLastSeen;

	@Override
	public final void onChanged( Object value) {
		List pages = (List)value;
		ReaderActivity readerActivity = this.activity;
		d0.a.a.e("observer currentIssuePaths");
		ViewPager viewPager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		Object adapter = viewPager.getAdapter();
		ReaderPagerAdapter pagerAdapter = null;
		if(adapter instanceof ReaderPagerAdapter) {
			pagerAdapter = (ReaderPagerAdapter)adapter;
		}

		if(pagerAdapter != null) {
			pagerAdapter.setPages(pages);
		}

		if(this.applyLastSeen.element) {
			IssueItem issue = (IssueItem)readerActivity.getViewModel().getIssueLiveData().getValue();
			int lastSeen = 0;
			Long lastSeenPage = issue != null?issue.lastSeenPage:null;
			if(issue != null && lastSeenPage != null) {
				// The long is narrowed to int. With no issue or no saved page the pager goes to
				// item 0, and the flag is still cleared.
				lastSeen = (int)((long)lastSeenPage);
			}

			viewPager.setCurrentItem(lastSeen);
			this.applyLastSeen.element = false;
		}

	}

	public LastSeenPageObserver(ReaderActivity activity, Ref.BooleanRef applyLastSeen) {
		this.activity = activity;
		this.applyLastSeen = applyLastSeen;
	}
}
