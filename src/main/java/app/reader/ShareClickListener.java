/*
 * Launches the activity's fab intent with a transition that starts from the clicked view.
 */
package app.reader;

import android.content.Intent;
import android.view.View;

import app.bootstrap.AppUtilsKt;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class ShareClickListener implements View.OnClickListener {
	public final ReaderActivity activity;

	@Override
	public final void onClick( View  it) {
		ReaderActivity readerActivity = this.activity;
		Intent intent = readerActivity.createFabIntent();
		// addFlags ORs each value into the flags that createFabIntent already set and removes none
		// of them.
		intent.addFlags(32768);
		intent.addFlags(67108864);
		intent.addFlags(536870912);
		AppUtilsKt.startActivityWithTransition(readerActivity, intent, readerActivity, it);
	}

	public ShareClickListener(ReaderActivity activity) {
		this.activity = activity;
	}
}
