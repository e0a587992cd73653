/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the superclass and
 * reports the event as not intercepted, so it does not escape touch dispatch.
 */
package com.telsanex.bliss.baseui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
