/*
 * A bottom sheet whose only own behaviour is inflating its view from CaptionBinding, unattached to
 * the container; everything else comes from BaseBottomSheetFragment.
 */
package app.profile.login

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base2.BaseBottomSheetFragment
import app.ui.binding.CaptionBinding as DialogProfileLoginResultBinding

class LoginResultDialog: BaseBottomSheetFragment<DialogProfileLoginResultBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogProfileLoginResultBinding =
            DialogProfileLoginResultBinding.inflate(inflater, container, false)
}
