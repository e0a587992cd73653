/*
 * ViewFlipper that keeps two animation pairs: a forward pair captured from the superclass at
 * construction and a backward pair read from two styled attributes. showNext and showPrevious each
 * install their pair just before flipping.
 */
package com.torvito.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import app.pmc.AttrIds

/**
 * ViewFlipper that uses its own in/out animations when showing the previous view.
 */
public class ReversableViewFlipper constructor(
  context: Context?, attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

  /**
   * These initializers run after the superclass constructor, so they capture whatever in/out
   * animations it already set.
   */
  private var nextOutAnimation: Animation? = outAnimation
  private var nextInAnimation: Animation? = inAnimation

  private var prevOutAnimation: Animation? = null
  private var prevInAnimation: Animation? = null

  init {
    if (context != null && attrs != null) {
      context.obtainStyledAttributes(attrs, AttrIds.ATTR_IDS).apply {

        // Index 1 gives the backward out animation and index 0 the backward in animation; a
        // resource id of 0 means unset, leaving the field null.
        var typedValue = getResourceId(1, 0)
        if (typedValue != 0) {
          prevOutAnimation = AnimationUtils.loadAnimation(context, typedValue)
        }
        typedValue = getResourceId(0, 0)
        if (typedValue != 0) {
          prevInAnimation = AnimationUtils.loadAnimation(context, typedValue)
        }

        recycle()
      }
    }
  }

  /**
   * @param isNext the direction to apply (Reverse or default)
   */
  private fun applyDirection(isNext: Boolean) {
    if (isNext) {
      if (inAnimation != nextInAnimation) inAnimation = nextInAnimation
      if (outAnimation != nextOutAnimation) outAnimation = nextOutAnimation
    } else {
      // If no backward animations were configured, this sets null, so going back is not animated.
      if (prevInAnimation != inAnimation) inAnimation = prevInAnimation
      if (prevOutAnimation != outAnimation) outAnimation = prevOutAnimation
    }
  }

  override fun showNext() {
    applyDirection(isNext = true)
    super.showNext()
  }

  override fun showPrevious() {
    applyDirection(isNext = false)
    super.showPrevious()
  }
}
