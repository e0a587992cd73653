/*
 * FrameLayout that reads its styled attributes once during construction. If a header layout
 * resource is set, it inflates that layout without a parent into headerView. As a lifecycle
 * observer it drops that reference on ON_DESTROY, and the attach and detach overrides only call
 * the superclass.
 */
package tv.zenbetix.adsmanager.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.sdk.ads.AdsLogger
import com.telsanex.elisa.R

class GenericBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun release() {
        headerView = null
        AdsLogger.log("GenericBannerView release()")
    }

    /**
     * Only setup and release write it; outside code can read it.
     */
    var headerView: Any? = null
    private set

    // after headerView's initializer, which would otherwise reset what setup inflated
    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // With no attributes, or in the layout editor, nothing is read and headerView stays null.
        if (attrs == null || isInEditMode) return
        context.obtainStyledAttributes(attrs, R.styleable.GenericBannerView).apply {
            getBoolean(3, false)
            getBoolean(1, false)
            getString(0)
            // resource id
            getResourceId(2, -1).also { r ->
                if (r > -1) headerView = LayoutInflater.from(context).inflate(r, null, false)
            }
        }.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
