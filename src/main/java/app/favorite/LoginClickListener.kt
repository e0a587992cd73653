package app.favorite

import android.view.View
import app.ui.activity.BaseActivity
import com.telsanex.elisa.R

/**
 * The snackbar's login action: opens the sign-in with a sign-up request carrying the favourites'
 * ids, so they are kept in the account.
 */
class LoginClickListener(
    private val helper: FavoriteHelper,
    private val activity: BaseActivity<*>,
    private val ids: List<String>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        helper.userHelper.purchaseWithReceipts(
            activity,
            activity.getString(R.string.pmc_sus_name_bookmark),
            activity.getString(R.string.pmc_sus_interface_bookmark),
            ids,
            42
        )
    }
}
