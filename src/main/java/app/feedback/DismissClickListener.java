/*
 * Click handler that dismisses its result fragment; ResultObserver attaches it to the negative
 * button shown for every state other than Scheduled.
 */
package app.feedback;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public DismissClickListener(PromoResultFragment resultFragment) {
   fragment = resultFragment;
  }

  @Override
  public final void onClick(View view) {
   PromoResultFragment resultFragment = fragment;
   resultFragment.dismiss();
  }

  public final PromoResultFragment fragment;
}
