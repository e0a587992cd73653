/*
 * Gives the activity's pager an article adapter when the first issue value arrives; later issue
 * values leave that adapter in place.
 */
package app.reader;

import androidx.viewpager.widget.ViewPager;

import app.db.model.IssueItem;
import app.reader.nav.ArticlePagerAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class ArticlesIssueObserver implements Observer {
	public final ReaderArticlesActivity activity;

	@Override
	public final void onChanged( Object value) {
		final IssueItem issue = (IssueItem) value;
		final ReaderArticlesActivity readerActivity = this.activity;
		d0.a.a.e("observer currentIssue " + issue.lastSeenPage);
		ViewPager viewPager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		// The adapter starts with an empty list. ArticlesObserver fills the adapter's paths later,
		// and it does so only once this adapter is set.
		if(viewPager.getAdapter() == null) {
			FragmentManager man = readerActivity.getSupportFragmentManager();
			viewPager.setAdapter(new ArticlePagerAdapter(man, issue, new ArrayList<String>()));
		}

	}

	public ArticlesIssueObserver( ReaderArticlesActivity activity) {
		this.activity = activity;
	}
}
