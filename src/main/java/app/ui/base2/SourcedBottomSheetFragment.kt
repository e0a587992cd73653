package app.ui.base2

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet that remembers the source it was shown from.
 */
abstract class SourcedBottomSheetFragment<T : ViewBinding> : BaseBottomSheetFragment<T>() {

    var source: String? = null

    /**
     * The source is set before show(), which commits asynchronously, so it is in place when the
     * sheet's lifecycle callbacks run.
     */
    fun showWithSource(manager: FragmentManager, tag: String?, source: String) {
        this.source = source
        show(manager, tag)
    }

}
