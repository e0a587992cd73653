package app.reader;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.db.model.IssueItem;
import app.issue.AnalyticsTracker;
import app.reader.nav.ReaderPagerAdapter;
import app.reader.nav.ThumbnailAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import q.p.c.y_2;
import q.s.i0;

public final class CurrentIssueObserver implements i0 {
	public final ReaderActivity activity;

	@Override
	public final void a( Object value) {
		// Runs on every issue emission, so adapters are created only when absent and later
		// emissions resync only the selected thumbnail.
		IssueItem issue = (IssueItem) value;
		ReaderActivity readerActivity = this.activity;
		d0.a.a.e("observer currentIssue " + issue.lastSeenPage);
		ViewPager viewPager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
		AnalyticsTracker tracker = (AnalyticsTracker)AppUtils.lazyWithMode(mode, new KoinLazyProvider(readerActivity, null, null)).getValue();
		int currentItem = viewPager.getCurrentItem();
		// Pager items are 0-based and page is 1-based, so item 9 counts as page 10.
		int page = currentItem + 1;
		q.f0.a.a pagerAdapter = ((MainPagerBinding)readerActivity.getBinding()).viewPager.getAdapter();
		Integer pageCount;
		// With no adapter set yet, pageCount is null and only the page-10 rule can prompt.
		if(pagerAdapter == null) {
			pageCount = null;
		} else {
			pageCount = pagerAdapter.c();
		}

		// Triggered on page 10 once enough issues were read, or on the last page
		boolean shouldPrompt = (tracker.storage.getPreferences().getInt("key_count_clicks_mag_read", 0) >= 5 && page == 10)
				|| (pageCount != null && page == pageCount.intValue());
		// Both the setting and a trigger are needed. A count of 5 on item 9 prompts; a count of 4
		// prompts only on the last page.
		if(tracker.settings.isPromptEnabled() && shouldPrompt) {
			tracker.prompter.show(readerActivity);
		}

		if(viewPager.getAdapter() == null) {
			y_2 fragmentManager = readerActivity.getSupportFragmentManager();
			// The pager starts with an empty page list; pages arrive later through setPages.
			viewPager.setAdapter(new ReaderPagerAdapter(fragmentManager, issue.id, issue.title, String.valueOf(issue.number), new ArrayList()));
			AppUtils.show(viewPager);
		}

		RecyclerView rv = ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
		if(rv.getAdapter() == null) {
			boolean land = AppUtils.isLandscape(readerActivity);
			ArrayList entries = new ArrayList();
			rv.setAdapter(new ThumbnailAdapter(issue, land, entries));
		}

		// A null lastSeenPage selects thumbnail 0.
		Long lastSeenPage = issue.lastSeenPage;
		int lastSeen = 0;
		if(lastSeenPage != null) {
			lastSeen = (int)((long)lastSeenPage);
		}

		RecyclerView.e rvAdapt = rv.getAdapter();
		ThumbnailAdapter thumbnailAdapter = null;
		if(rvAdapt instanceof ThumbnailAdapter) {
			thumbnailAdapter = (ThumbnailAdapter)rvAdapt;
		}

		// a_4.b() runs only when the index actually changes, so repeated emissions of the same
		// page do nothing.
		if(thumbnailAdapter != null && thumbnailAdapter.selectedIndex != lastSeen) {
			thumbnailAdapter.selectedIndex = lastSeen;
			thumbnailAdapter.a_4.b();
		}

	}

	public CurrentIssueObserver(ReaderActivity activity) {
		this.activity = activity;
	}
}
