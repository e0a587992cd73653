/*
 * Bottom sheet that redeems a promo from the "id_qr" and "id_code" fragment arguments. It posts
 * them with the user's JWT, turns the returned campaign's expiration date into a PromoResultState,
 * and publishes that state on the view model. ResultObserver then renders whatever the view
 * model's state holds, so the request and the display only meet through that shared LiveData.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ui.base2.BaseBottomSheetFragment
import app.ui.binding.ProgressHeaderBinding
import com.telsanex.bliss.network.model.body.APIPromoBody
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PromoResultFragment : BaseBottomSheetFragment<ViewBinding>() {

    private val viewModel: FeedbackViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ProgressHeaderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments no request is made, but the state is still observed below.
        if (args != null) {
            val idQr: String? = args.getString("id_qr")
            val idCode: String? = args.getString("id_code")
            viewModel.viewModelScope.launch(viewModel.scopeContext) {
                // The request, the state update and the rights refresh all run in a child
                // coroutine on the view model's main dispatcher.
                launch(viewModel.mainDispatcher) {
                    // With no JWT the coroutine ends here, nothing is posted and the state is left
                    // unchanged.
                    val userId = viewModel.userHelper.pmcData?.jwt ?: return@launch
                    val promo = viewModel.apiService.postPromo(APIPromoBody(idQr, idCode, userId))
                    // An unparseable campaign date leaves the state idle
                    val expiration: Long? = promo?.campaign?.let {
                        try {
                            // The quoted 'Z' is matched literally, so the formatter's zone is
                            // set to UTC explicitly.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.FRANCE).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it.dateExpirationRight)?.time
                        } catch (e: ParseException) {
                            Timber.e(e)
                            null
                        }
                    }
                    // A non-null expiration can only come from a non-null promo and campaign,
                    // which is what the double-bang calls rely on. The parsed expiration is stored
                    // as the Scheduled millis.
                    val state = expiration?.let { PromoResultState.Scheduled(it, promo!!.campaign!!.description) }
                    viewModel.state.value = state ?: PromoResultState.Idle
                    // Rights are refreshed after every completed request, whether the state became
                    // Scheduled or Idle.
                    viewModel.userHelper.refreshRights()
                }
            }
        }
        // Bound to the view lifecycle, so updates stop when the sheet's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ResultObserver(this@PromoResultFragment))
    }

}
