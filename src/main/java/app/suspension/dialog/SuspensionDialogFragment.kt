package app.suspension.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.issue.RemoteConfigHelper
import app.ui.base2.BaseBottomSheetFragment
import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog
import com.telsanex.elisa.R
import org.koin.core.component.inject

/**
 * The paywall sheets RemoteConfigDialogHelper opens: texts from the remote config's dialogs, one
 * button whose listener starts the subscription or sign-in flow. [source] tells that flow where the
 * request came from; it is kept in the arguments.
 */
abstract class SuspensionDialogFragment : BaseBottomSheetFragment<ViewBinding>() {
    private val remoteConfigHelper: RemoteConfigHelper by inject()

    @JvmField
    var source: String? = null

    /** Title, text, price, button and terms of this sheet; a null or empty one is hidden. */
    abstract fun texts(dialog: RemoteConfigDialog?): List<String?>

    abstract fun buttonListener(): View.OnClickListener

    fun show(manager: FragmentManager, tag: String?, source: String) {
        arguments = (arguments ?: Bundle()).apply { putString(ARG_SOURCE, source) }
        this.source = source
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString(ARG_SOURCE) ?: source
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_suspension, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = texts(remoteConfigHelper.dialog)
        listOf(R.id.suspension_title, R.id.suspension_text, R.id.suspension_price, R.id.suspension_button,
            R.id.suspension_terms).forEachIndexed { index, id ->
            val textView = view.findViewById<TextView>(id)!!
            val text = texts.getOrNull(index)
            textView.text = text
            textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.suspension_button)!!.setOnClickListener(buttonListener())
    }

    companion object {
        const val ARG_SOURCE = "source"
    }
}
