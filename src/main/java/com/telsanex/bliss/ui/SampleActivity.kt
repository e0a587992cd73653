/*
 * Shows a screen with one search button whose click starts a transition. The binding is built by
 * hand from the inflated layout, and the window transition settings are applied before the base
 * onCreate runs.
 */
package com.telsanex.bliss.ui

import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import app.ui.activity.BaseActivity
import app.ui.binding.ActionButtonBinding
import app.ui.transition.SearchTransitionClickListener
import com.telsanex.elisa.R

class SampleActivity : BaseActivity<ViewBinding>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_sample, null, false)
        val button = view.findViewById<AppCompatButton>(R.id.searchButton)
        if (button == null) {
            val missingId = view.resources.getResourceName(R.id.searchButton)
            // Fails fast when the layout lacks the button, naming the missing resource.
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return ActionButtonBinding(view as FrameLayout, button)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must run before any content is set, which is why this precedes
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // A fade duration of zero means the background switches at once during transitions.
        window.setTransitionBackgroundFadeDuration(DEFAULT_VALUE.toLong())
        window.setSharedElementsUseOverlay(false)

        super.onCreate(savedInstanceState)

        (binding as ActionButtonBinding).button.setOnClickListener(SearchTransitionClickListener(this))
    }
}
