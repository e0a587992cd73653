/*
 * Click handler that dismisses the result fragment it was given, whatever view was clicked;
 * ResultObserver attaches it to the scheduled state's left button.
 */
package app.feedback;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
  public CloseClickListener(PromoResultFragment resultFragment) {
   fragment = resultFragment;
  }

  @Override
  public final void onClick(View view) {
   PromoResultFragment resultFragment = fragment;
   resultFragment.dismiss();
  }

  public final PromoResultFragment fragment;
}
