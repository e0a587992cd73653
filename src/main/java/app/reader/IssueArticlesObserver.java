/*
 * Replaces the thumbnail strip's items with each new list and redraws the strip. Nothing happens
 * until a ThumbnailAdapter is set, which CurrentIssueObserver does on the first issue value; a
 * list that arrives before that is not kept here.
 */
package app.reader;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.nav.ThumbnailAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class IssueArticlesObserver implements Observer {
	public final ReaderActivity activity;

	@Override
	public final void onChanged( Object value) {
		List newItems = (List)value;
		ReaderActivity readerActivity = this.activity;
		RecyclerView rv= ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
		RecyclerView.Adapter adapter = rv.getAdapter();
		ThumbnailAdapter thumbnailAdapter = null;
		if(adapter instanceof ThumbnailAdapter) {
			thumbnailAdapter = (ThumbnailAdapter)adapter;
		}

		if(thumbnailAdapter != null) {
			// Clearing and refilling keeps the adapter's own list instance.
			thumbnailAdapter.items.clear();
			thumbnailAdapter.items.addAll(newItems);
			thumbnailAdapter.notifyDataSetChanged();
		}

	}

	public IssueArticlesObserver(ReaderActivity  activity) {
		this.activity = activity;
	}
}
