/*
 * An image view whose width is derived from the height it is given.
 */
package com.telsanex.bliss.baseui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class RatioImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var ratio: Double = 0.8

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // The incoming width spec is ignored. With the default ratio 0.8, a height of 500 gives an
        // exact width of 400.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec((height.toDouble() * ratio).roundToInt(), MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
