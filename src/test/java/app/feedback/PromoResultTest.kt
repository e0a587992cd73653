package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.billing.BillingRightsBase
import app.di2.DiModules
import app.di3.AppModule
import app.ui.binding.ProgressHeaderBinding
import com.telsanex.bliss.network.model.body.APIPMCData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The promo result sheet asks the stand-in server for a campaign and shows what it answers. */
@RunWith(RobolectricTestRunner::class)
class PromoResultTest {

    @Before
    fun start() {
        StandInServer.start()
        startKoin {
            modules(AppModule.appModule, DiModules.appModule, module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<BillingRightsBase> { SignedInRights(get()) }
                viewModel { FeedbackViewModel(get(), get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun anUnknownCodeShowsTheServersErrorMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = PromoResultFragment().apply { arguments = bundleOf("id_code" to "NOPE42") }
        sheet.show(activity.supportFragmentManager, null)

        val binding = { sheet.binding as ProgressHeaderBinding? }
        val end = System.currentTimeMillis() + 20_000
        while (binding()?.headerBinding?.label?.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals("Code inconnu", binding()!!.headerBinding.label.text.toString())
        assertEquals(View.GONE, binding()!!.progress.visibility)
        assertEquals(View.VISIBLE, binding()!!.headerBinding.container.visibility)
    }
}

/** A signed-in user of the seed (the server takes its id in place of a token). */
private class SignedInRights(context: Context) : BillingRightsBase(context) {
    override fun initialize(context: Context?) {}
    override fun reloadRights() {}
    override fun loadStoreReceipts(userId: Int): MutableList<String> = mutableListOf()
    override fun onPurchaseResult(activity: AppCompatActivity?, purchaseTypeId: String?) {}
    override fun consumePurchase(activity: AppCompatActivity?, purchase: String?) {}
    override fun createPurchaseIntent(activity: AppCompatActivity?): Intent? = null
    override fun getPmcData() = APIPMCData("device-1", "Robolectric", "user-paul")
    override fun getPrismashopData() = null
    override fun createIntentForUri(context: Context?, uri: Uri?): Intent? = null
    override fun showPaywall(activity: AppCompatActivity?, requestCode: Int) {}
    override fun purchaseProduct(activity: AppCompatActivity?, productId: String?, purchaseTypeId: String?, requestCode: Int) {}
    override fun launchPurchaseFragment(fragment: Fragment?, productId: String?, purchaseTypeId: String?, token: String?, requestCode: Int) {}
    override fun purchaseWithReceipts(activity: AppCompatActivity?, productId: String?, purchaseTypeId: String?, list: MutableList<String>?, requestCode: Int) {}
    override fun purchaseFragmentWithReceipts(fragment: Fragment?, productId: String?, purchaseTypeId: String?, list: MutableList<String>?, requestCode: Int) {}
    override fun fetchSubscriptionStatus(id: String?, timestamp: Long): Boolean? = false
    override fun clearSession() {}
    override fun isLoggedIn() = true
    override fun getCurrentUserId(): String? = "user-paul"
    override fun getUserInfo() = null
}
