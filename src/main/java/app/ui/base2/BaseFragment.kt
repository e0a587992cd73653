/*
 * Base for fragments built from a view binding. It reports a screen view on each resume and, when
 * containerId names a view, pads that view below the system window's top inset. The binding lives
 * between onCreateView and onDestroyView, and Koin lookups go to the global context.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.IdRes
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.analytics.NavigationContext
import app.device.padding.InitialPadding
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Base class for fragments.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment(), KoinComponent {

    // Id of the view that gets the top system window inset as padding; -1 for none
    @get:IdRes
    open val containerId: Int get() = -1

    val tracker: ScreenTracker by inject()

    @JvmField var binding: T? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Resolves the lazy context on every resume; a null source or a null value skips tracking.
        getStateSource()
            ?.value
            ?.let { tracker.trackScreen(it) }
    }

    open val navigationContext: Lazy<NavigationContext?>? get() = null

    /**
     * Defaults to navigationContext, so a subclass can override either one to choose what is
     * tracked.
     */
    open fun getStateSource(): Lazy<NavigationContext?>? = navigationContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the default of -1, the lookup returns null and no inset listener is set.
        view.findViewById<View>(containerId)?.let { container ->
            container.doOnApplyWindowInsets(PaddingInsetsApplier)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private object PaddingInsetsApplier : (View, WindowInsets, InitialPadding) -> Unit {
        override fun invoke(view: View, insets: WindowInsets, padding: InitialPadding) {
            // Builds on the padding.top supplied with the call, not on the view's current padding.
            // For example, 16 plus a 24 inset gives 40.
            view.updatePadding(top = padding.top + insets.systemWindowInsetTop)
        }
    }
}
