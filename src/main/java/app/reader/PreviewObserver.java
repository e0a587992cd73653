/*
 * Switches the reader's bottom controls between preview mode and full mode as the preview flag
 * changes. In preview the thumbnail strip is hidden and the fab hides the controls. Otherwise the
 * strip is shown and the fab launches the activity's fab intent through ShareClickListener. Each
 * change also settles a prompt left pending and refreshes fab visibility.
 */
package app.reader;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import androidx.lifecycle.Observer;
import com.telsanex.elisa.R;

public final class PreviewObserver implements Observer {
	public final ReaderActivity activity;

	@Override
	public final void onChanged( Object value) {
		Boolean preview = (Boolean) value;
		ReaderActivity readerActivity = this.activity;
		if(preview) {
			RecyclerView recyclerView = ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
			AppUtils.hide(recyclerView);
			((MainPagerBinding)readerActivity.getBinding()).fab.setText(readerActivity.getString(R.string.reader_fab_preview));
			((MainPagerBinding)readerActivity.getBinding()).fab.setOnClickListener(new HideControlsClickListener(readerActivity));
		} else {
			RecyclerView recyclerView = ((MainPagerBinding)readerActivity.getBinding()).recyclerView;
			AppUtils.show(recyclerView);
			((MainPagerBinding)readerActivity.getBinding()).fab.setText(readerActivity.getString(R.string.reader_fab_read_article));
			((MainPagerBinding)readerActivity.getBinding()).fab.setOnClickListener(new ShareClickListener(readerActivity));
		}

		// The last page asked while the flag was unknown: it is asked now, if the pager is still on its last item.
		ViewPager pager = ((MainPagerBinding)readerActivity.getBinding()).viewPager;
		// The adapter is read without a null check, so this step expects the pager adapter to be
		// set already.
		if(readerActivity.previewPromptPending && pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
			readerActivity.showPreviewPrompt(false);
		}

		// Runs in both modes, after the fab text and listener have been set.
		readerActivity.updateFabVisibility();
	}

	public PreviewObserver(ReaderActivity activity) {
		this.activity = activity;
	}
}
