package com.telsanex.bliss.baseui.components.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * List GridLayoutManager with auto span count according
 * to screen width and column width.
 */
public class AutoAdjustGridLayoutManager constructor(
  context: Context?,
  columnWidth: Int,
) : GridLayoutManager(context, 1) {

  init {
    val widthPixels = context?.resources?.displayMetrics?.widthPixels
    if (context != null && widthPixels != null) {
      val columnSize = context.resources.getDimension(columnWidth)
      // Adding 0.5 rounds to the nearest whole column: 1080 px over 400 px columns gives 2.7, so 3
      // spans.
      val spanCount = (widthPixels / columnSize + 0.5).toInt()
      this.spanCount = spanCount
    }
  }
}
