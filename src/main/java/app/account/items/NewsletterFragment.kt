/*
 * Shows newsletters grouped by brand, backed by a fragment-scoped NewsletterListViewModel whose
 * three LiveData streams drive separate observers for brand selection, the list and the empty
 * state. The view model gets the config's sourceName as its brand argument, and pmcService opens
 * the newsletters only after the observers are attached. On stop, the changed flag goes to the
 * config's newsletter toggle callback, if one exists.
 */
package app.account.items

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.login.LegalFragment
import app.pmc.TorviToImpl
import app.ui.binding2.ScrollListBinding
import com.google.android.material.snackbar.Snackbar
import com.telsanex.elisa.R

class NewsletterFragment :
    LegalFragment(R.layout.pmc_newsletters_fragment) {

    /**
     * Reported on every stop; it starts false, so stopping without it being set reports false.
     */
    @JvmField var changed: Boolean = false

    override fun onStop() {
        super.onStop()
        TorviToImpl.getInstance(requireActivity())
            .configNewslettersLazy.value?.onToggle(changed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx: Context = requireContext()
        val accessToken = TorviToImpl.getInstance(ctx).config.sourceName

        val viewModelLazy = viewModels<NewsletterListViewModel>(
            ownerProducer = { this },
            factoryProducer = {
                ViewModelFactory(requireActivity().application, accessToken)
            }
        )
        val viewModel by viewModelLazy

        val binding: ScrollListBinding = ScrollListBinding.bind(view).also {
            it.recyclerView.itemAnimator = null
        }

        viewModel.brandSelected.observe(viewLifecycleOwner, AdapterObserver(binding, this, viewModelLazy))
        viewModel.brands.observe(viewLifecycleOwner, ListObserver(binding))
        viewModel.anySubscribed.observe(viewLifecycleOwner, EmptyStateObserver(this, binding))

        pmcService?.openNewsletters(requireActivity())
    }

    override var toast: Toast? = null

    override var snackbar: Snackbar? = null
}
