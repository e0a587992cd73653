package app.ui.base2

import android.view.View
import android.view.WindowInsets
import app.contact.AppUtils
import app.device.padding.InitialPadding

/** Calls [block] on each window-insets pass with the padding the view had at first. */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, InitialPadding) -> Unit) =
    AppUtils.doOnApplyWindowInsets(this, block)
