/*
 * Handles a fab click by calling the activity's showPreviewPrompt with false; the clicked view is
 * not used.
 */
package app.reader;

import android.view.View;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class HideControlsClickListener implements View.OnClickListener {
	public final ReaderActivity activity;

	@Override
	public final void onClick( View  it) {
		ReaderActivity readerActivity = this.activity;
		readerActivity.showPreviewPrompt(false);
	}

	public HideControlsClickListener(ReaderActivity activity) {
		this.activity = activity;
	}
}
