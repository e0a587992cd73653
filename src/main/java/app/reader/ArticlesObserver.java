/*
 * Keeps the article pager in step with each new list of article paths and jumps it once to the
 * article the activity was opened for. Paths are copied into the adapter's own list only when they
 * differ. The shared applyCurItem flag limits the jump to one time: it is cleared after a jump,
 * and it stays set if the article list is missing or has no matching id, so a later change can
 * retry.
 */
package app.reader;

import androidx.viewpager.widget.ViewPager;

import app.magazine.issue.SummaryAdapter.SummaryData;
import app.reader.nav.ArticlePagerAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;

public final class ArticlesObserver implements Observer {
	public final ReaderArticlesActivity activity;
	public final Ref.BooleanRef applyCurItem;

	@Override
	public final void onChanged( Object value) {
		List pages = (List)value;
		ReaderArticlesActivity readerActivity = this.activity;
		d0.a.a.e("observer currentIssueArticles");
		ViewPager viewPager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		Object adapter = viewPager.getAdapter();
		ArticlePagerAdapter pagerAdapter = null;
		if(adapter instanceof ArticlePagerAdapter) {
			pagerAdapter = (ArticlePagerAdapter)adapter;
		}

		if(pagerAdapter != null) {
			// Objects.equals compares two lists element by element in order, so an equal list
			// causes no copy and no refresh.
			if(!Objects.equals(pages, pagerAdapter.paths)) {
				pagerAdapter.paths.clear();
				pagerAdapter.paths.addAll(pages);
				pagerAdapter.notifyDataSetChanged();
			}
		}

		if(this.applyCurItem.element) {
			List articles = (List)readerActivity.getViewModel().getArticlesLiveData().getValue();
			if(articles != null) {
				SummaryData current = null;
				Iterator iterator = ((Iterable)articles).iterator();

				while(iterator.hasNext()) {
					Object item = iterator.next();
					SummaryData summary = (SummaryData)item;
					if(Objects.equals(summary.articleId, readerActivity.getArticleId())) {
						current = summary;
						break;
					}
				}

				if(current == null) {
					return;
				}

				ViewPager pager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
				List currentArticles = (List)readerActivity.getViewModel().getArticlesLiveData().getValue();
				// current was taken from this same list, so indexOf finds it; a null list on this
				// re-read falls back to item 0.
				pager.setCurrentItem(currentArticles == null ? 0 : currentArticles.indexOf(current));
				this.applyCurItem.element = false;
			}
		}

	}

	public ArticlesObserver( ReaderArticlesActivity  activity, Ref.BooleanRef applyCurItem) {
		this.activity = activity;
		this.applyCurItem = applyCurItem;
	}
}
