/*
 * Holds two lists and their two subtitle text views under a LinearLayout root, set only by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DoubleListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvFiltersDates;

  public final RecyclerView rvFiltersTitles;

  public final TextView tvFilterSubtitleDates;

  public final TextView tvFilterSubtitleTitles;

  public DoubleListBinding(LinearLayout rootView, ImageView firstListClose,
      RecyclerView firstList, RecyclerView secondList,
      LinearLayout contentLayout, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
    // The first list goes to rvFiltersDates and the second to rvFiltersTitles; titleView and
    // subtitleView map the same way to the dates and titles subtitles, so argument order decides
    // which field each view lands in.
    this.rvFiltersDates = firstList;
    this.rvFiltersTitles = secondList;
    this.tvFilterSubtitleDates = titleView;
    this.tvFilterSubtitleTitles = subtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
