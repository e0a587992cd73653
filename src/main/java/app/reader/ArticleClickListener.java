/*
 * Moves the article pager to the article whose summary is tagged on the clicked view, then asks
 * the activity's bottom sheet, if there is one, to change state. The tagged summary is matched by
 * id against the view model's current article list, and the pager index is the position of that
 * match in the list. Clicks on views tagged with anything else do nothing.
 */
package app.reader;

import android.view.View;

import app.magazine.issue.SummaryAdapter.SummaryData;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.baseui.components.view.HackBottomSheetBehavior;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ArticleClickListener implements View.OnClickListener {
	public final ReaderArticlesActivity activity;

	@Override
	public final void onClick( View  v) {
		ReaderArticlesActivity readerActivity = this.activity;
		Object tag = v.getTag();
		SummaryData tagged = null;
		if(tag instanceof SummaryData) {
			tagged = (SummaryData)tag;
		}

		SummaryData summary = tagged;
		if(tagged != null) {
			String articleId = summary.articleId;
			Object found;
			String wantedId;
			// The tagged summary is looked up again in the current list by articleId, so indexOf
			// below finds the list's own element. A null id keeps the tagged summary, whose equal
			// indexOf finds.
			search: {
				if(articleId != null) {
					wantedId = articleId;
				} else {
					found = tagged;
					break search;
				}

				Object articles = readerActivity.getViewModel().getArticlesLiveData().getValue();
				Iterable candidates = articles != null?(Iterable)articles: Collections.emptyList();
				Iterator iterator = candidates.iterator();

				while(iterator.hasNext()) {
					Object element = iterator.next();
					SummaryData candidate = (SummaryData)element;
					if(Objects.equals(candidate.articleId, wantedId)) {
						found = element;
						break search;
					}
				}

				// No article in the list has the wanted id, so summary becomes null here, and
				// indexOf below then gives -1 for a list with no null entries.
				found = null;
			}

			summary = (SummaryData)found;
			Object articles = readerActivity.getViewModel().getArticlesLiveData().getValue();
			// A null article list counts as an empty one, so indexOf gives -1.
			int index = (articles != null?(List)articles: Collections.emptyList()).indexOf(summary);
			((MainPagerBinding)readerActivity.getBinding()).viewPager.setCurrentItem(index, true);
			HackBottomSheetBehavior sheetBehaviour = readerActivity.bottomSheetBehavior;
			// Without a bottom sheet the pager still moves; only the state change is skipped.
			if(sheetBehaviour == null) {
				return;
			}

			sheetBehaviour.setState(4);
		}

	}

	public ArticleClickListener( ReaderArticlesActivity  activity) {
		this.activity = activity;
	}
}
