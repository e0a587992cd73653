/*
 * Renders each PromoResultState posted by the view model into the result fragment's views. The
 * progress bar is hidden first. A Scheduled state fills and shows the footer with a close button,
 * and every other state shows the header with report and dismiss buttons, setting the label text
 * only for Error.
 */
package app.feedback;

import android.text.format.DateUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.contact.AppUtils;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.DualButtonBinding;
import app.ui.binding.ProgressHeaderBinding;

import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer<Object> {
  public ResultObserver(PromoResultFragment resultFragment) {
   fragment = resultFragment;
  }

  @Override
  public final void onChanged(Object state) {
    PromoResultFragment resultFragment = fragment;
    // The cast throws for anything but a PromoResultState, so only those values may be posted.
    PromoResultState resultState = (PromoResultState)state;
    ProgressBar progress = ((ProgressHeaderBinding)resultFragment.getBinding()).progress;
    AppUtils.hide(progress);

    if(resultState instanceof PromoResultState.Scheduled) {
      DualButtonBinding binding = ((ProgressHeaderBinding)resultFragment.getBinding()).footerBinding;
      binding.title.setText(((PromoResultState.Scheduled)resultState).description);

      // Relative to now with minute resolution: a start five minutes ahead reads like "in 5
      // minutes" in English.
      binding.subtitle.setText(DateUtils.getRelativeTimeSpanString(((PromoResultState.Scheduled)resultState).startMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));

      binding.leftButton.setOnClickListener(new CloseClickListener(resultFragment));

      LinearLayout container = binding.container;
      AppUtils.show(container);
    } else {
      ActionButtonsBinding binding = ((ProgressHeaderBinding)resultFragment.getBinding()).headerBinding;
      LinearLayout container = binding.container;
      AppUtils.show(container);
      // Idle keeps whatever label text the layout already holds.
      if(resultState instanceof PromoResultState.Error) {
        binding.label.setText(((PromoResultState.Error)resultState).getError());
      }

      binding.positiveButton.setOnClickListener(new ErrorReportClickListener(resultFragment));

      binding.negativeButton.setOnClickListener(new DismissClickListener(resultFragment));
    }
  }

  public final PromoResultFragment fragment;
}
