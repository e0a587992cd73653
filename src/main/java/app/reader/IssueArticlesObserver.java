package app.reader;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.nav.ThumbnailAdapter;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import java.util.List;

import q.s.i0;

public final class IssueArticlesObserver implements i0 {
	public final ReaderActivity activity;

	@Override
	public final void a( Object value) {
		List newItems = (List)value;
		ReaderActivity readerActivity = this.activity;
		RecyclerView rv= ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
		RecyclerView.e adapter = rv.getAdapter();
		ThumbnailAdapter thumbnailAdapter = null;
		if(adapter instanceof ThumbnailAdapter) {
			thumbnailAdapter = (ThumbnailAdapter)adapter;
		}

		// Before a ThumbnailAdapter is set, updates are dropped, not queued. After that the list
		// is replaced wholesale, so an empty list clears every thumbnail.
		if(thumbnailAdapter != null) {
			thumbnailAdapter.items.clear();
			thumbnailAdapter.items.addAll(newItems);
			thumbnailAdapter.a_4.b();
		}

	}

	public IssueArticlesObserver(ReaderActivity  activity) {
		this.activity = activity;
	}
}
