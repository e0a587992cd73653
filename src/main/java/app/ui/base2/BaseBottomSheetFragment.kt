/*
 * Base for bottom sheet dialogs built from a view binding. The subclass inflates the binding, and
 * the fragment holds it only between onCreateView and onDestroyView. onStart forces the sheet open
 * and hooks a state callback that calls onSheetShown. Dependencies come from the global Koin
 * context, which must already be started before tracker is first read.
 */
package app.ui.base2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanex.elisa.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Base class for bottom sheet dialogs holding a view binding.
 * The sheet is fully expanded when started.
 */
abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment(), KoinComponent {

    val tracker: ScreenTracker by inject()
    /**
     * Non-null only while the view exists, so reading it after onDestroyView gives null.
     */
    var binding: T? = null
        private set
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        val view = requireView()
        // The binding root sits inside the dialog's sheet container. BottomSheetBehavior.from
        // throws if that parent's layout params carry no BottomSheetBehavior.
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Each onStart replaces the callback registered by the previous one.
        sheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Fires on each transition into the expanded state, so onSheetShown may run more
                // than once for the same dialog.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    onSheetShown()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing to do
            }
        }.also { sheetCallback = it })
    }

    open fun onSheetShown() {
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * onCreateDialog reads this through the theme property, so a subclass that overrides it also
     * changes the dialog's style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
