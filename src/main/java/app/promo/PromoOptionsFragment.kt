/*
 * Bottom sheet showing a login-form layout whose button, clear icon, focus changes and editor
 * actions are each handled by a promo listener class. newInstance stores the source string in the
 * fragment arguments. onViewCreated reads it back and hands it to the scan-button and editor
 * listeners, so both act for the same source.
 */
package app.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base2.BaseBottomSheetFragment
import app.ui.binding.LoginFormBinding

class PromoOptionsFragment : BaseBottomSheetFragment<ViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(source: String): PromoOptionsFragment {
            val fragment = PromoOptionsFragment()
            fragment.arguments = Bundle().apply {
                putString("source", source)
            }
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LoginFormBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "source" argument becomes an empty string rather than null.
        val source: String = arguments?.getString("source") ?: ""
        (binding as LoginFormBinding).button.setOnClickListener(PromoScanButtonListener(this@PromoOptionsFragment, source))
        (binding as LoginFormBinding).inputLayout.setEndIconOnClickListener(PromoClearInputListener(this@PromoOptionsFragment))
        (binding as LoginFormBinding).editText.onFocusChangeListener = (PromoInputFocusListener(this@PromoOptionsFragment))
        (binding as LoginFormBinding).editText.setOnEditorActionListener(PromoCodeEditorListener(this@PromoOptionsFragment, source))
    }
}
