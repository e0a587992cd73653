/*
 * Detects short taps on a WebView with its own touch listener. ACTION_DOWN records the time and
 * position, and a move away from that position cancels the pending tap. An ACTION_UP within 300 ms
 * calls the stored listener and then performClick. setOnClickListener is overridden so the
 * listener is only kept here and fired from the touch logic. The touch listener always returns
 * false, so the WebView still receives every event for scrolling and links.
 */
package com.telsanex.bliss.baseui.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

/**
 * Web view that reports short taps to its own click listener.
 */
class ClickableWebView(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs) {
    private var clickListener: OnClickListener? = null

    init {
        setOnTouchListener(object : OnTouchListener {
            var downTime: Long = -1
            var downPoint: Pair<Float, Float>? = null

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (v == this@ClickableWebView) {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downTime = System.currentTimeMillis()
                            downPoint = Pair(event.x, event.y)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // A move away from the initial position cancels the pending click
                            if (event.x == downPoint?.first && event.y == downPoint?.second) {
                                return false
                            }

                            // After this, ACTION_UP computes the current time minus -1, which is
                            // the current time plus one and far above 300, so no tap fires.
                            downTime = -1
                        }
                        MotionEvent.ACTION_UP -> {
                            // For example, a down at t=1000 and an up at t=1250 gives 250, which
                            // fires. An up at t=1300 gives 300, which does not.
                            if (System.currentTimeMillis() - downTime < 300) {
                                clickListener?.onClick(v)
                                v.performClick()
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

}
