/*
 * Handles each new issue value for the page reader in three steps: it may start an in-app review
 * prompt, it creates the page pager and thumbnail adapters if they are not set yet, and it marks
 * the issue's last seen page as the selected thumbnail. The review check reads the pager before
 * any adapter is created in this call, so on the first value pageCount is null. Both adapters
 * start with empty lists that other observers fill.
 */
package app.reader;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.db.model.IssueItem;
import app.review.ReviewPolicy;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;
import app.reader.nav.ReaderPagerAdapter;
import app.reader.nav.ThumbnailAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class CurrentIssueObserver implements Observer {
	public final ReaderActivity activity;

	@Override
	public final void onChanged( Object value) {
		IssueItem issue = (IssueItem) value;
		ReaderActivity readerActivity = this.activity;
		d0.a.a.e("observer currentIssue " + issue.lastSeenPage);
		ViewPager viewPager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		ReviewPolicy tracker = new ReviewPolicy(readerActivity, 0L, 0, false, 14);
		int currentItem = viewPager.getCurrentItem();
		// Pages count from 1 here, so pager item 9 is page 10.
		int page = currentItem + 1;
		androidx.viewpager.widget.PagerAdapter pagerAdapter = ((MainPagerBinding)readerActivity.getBinding()).viewPager.getAdapter();
		Integer pageCount;
		if(pagerAdapter == null) {
			pageCount = null;
		} else {
			pageCount = pagerAdapter.getCount();
		}

		// Triggered on page 10 once enough issues were read, or on the last page
		boolean shouldPrompt = (tracker.preferences.getInt("key_count_clicks_mag_read", 0) >= 5 && page == 10)
				|| (pageCount != null && page == pageCount.intValue());
		// shouldRequest is called on every issue value, because it is evaluated before
		// shouldPrompt is tested.
		if(tracker.shouldRequest() && shouldPrompt) {
			new InAppReviewHelper(readerActivity, tracker, false);
		}

		if(viewPager.getAdapter() == null) {
			FragmentManager fragmentManager = readerActivity.getSupportFragmentManager();
			viewPager.setAdapter(new ReaderPagerAdapter(fragmentManager, issue.id, issue.title, String.valueOf(issue.number), new ArrayList()));
			AppUtils.show(viewPager);
		}

		RecyclerView rv = ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
		if(rv.getAdapter() == null) {
			boolean land = AppUtils.isLandscape(readerActivity);
			ArrayList entries = new ArrayList();
			rv.setAdapter(new ThumbnailAdapter(issue, land, entries));
		}

		Long lastSeenPage = issue.lastSeenPage;
		int lastSeen = 0;
		if(lastSeenPage != null) {
			// The long is narrowed to int; a missing lastSeenPage selects index 0.
			lastSeen = (int)((long)lastSeenPage);
		}

		RecyclerView.Adapter rvAdapt = rv.getAdapter();
		ThumbnailAdapter thumbnailAdapter = null;
		if(rvAdapt instanceof ThumbnailAdapter) {
			thumbnailAdapter = (ThumbnailAdapter)rvAdapt;
		}

		// The redraw runs only when the selection really moves, for example from 3 to 7, and not
		// when the same value arrives again.
		if(thumbnailAdapter != null && thumbnailAdapter.selectedIndex != lastSeen) {
			thumbnailAdapter.selectedIndex = lastSeen;
			thumbnailAdapter.notifyDataSetChanged();
		}

	}

	public CurrentIssueObserver(ReaderActivity activity) {
		this.activity = activity;
	}
}
