package com.telsanex.bliss.ui.magazine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.account.prisma.RemoteConfigStore
import app.billing.BillingRightsBase
import app.db.model.IssueRepository
import app.di2.DiModules
import app.di3.AppModule
import app.favorite.FavoriteHelper
import app.issue.AnalyticsTracker
import app.issue.IssueHelper
import app.issue.RemoteConfigDialogHelper
import app.issue.RemoteConfigHelper
import app.magazine.loader.MagazineViewModel
import app.ui.base2.ScreenTracker
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.elisa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The issue screen opened on an issue it syncs itself from the stand-in server, with the app's classes. */
@RunWith(RobolectricTestRunner::class)
class MagazineActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun anIssueScreenShowsTheIssuesNumberDateAndTableOfContentsAndMarksItForOffline() {
        StandInServer.start()
        // Robolectric's framework clock starts in 1970, where DateUtils.isToday(0) holds.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        startKoin {
            modules(AppModule.appModule, DiModules.appModule, module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<BillingRightsBase> { UnpaidRights(get()) }
                single { IssueHelper(get(), get(), get(), get(), get(), get(), get(), get()) }
                single<RemoteConfigHelper> { RemoteConfigStore() }
                single { FavoriteHelper(get(), get(), get(), RemoteConfigDialogHelper(get())) }
                single { AnalyticsTracker() }
                single<ScreenTracker> { app.account.prisma.AnalyticsTracker() }
                single { InAppHelper(get()) }
                viewModel { (id: String?) -> MagazineViewModel(id, get(), get(), get(), get()) }
            })
        }
        val activity = Robolectric.buildActivity(MagazineActivity::class.java,
            MagazineActivity.newIntent(RuntimeEnvironment.getApplication(), "cf-112")).setup().get()
        val summary = activity.binding.bottomSection.recyclerView
        val end = System.currentTimeMillis() + 20_000
        while ((summary.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        summary.measure(0, 0)
        summary.layout(0, 0, 1080, 2000)

        assertEquals("No. 112 - 18 novembre 2026", activity.binding.toolbar.toolbar.subtitle.toString())
        assertEquals(listOf("Entrées", "Plats"),
            (0 until summary.childCount).map { summary.getChildAt(it).findViewById<TextView>(R.id.titleItem)!!.text.toString() })
        assertEquals("Pages 2 - 3", summary.getChildAt(0).findViewById<TextView>(R.id.descriptionItem)!!.text.toString())

        activity.binding.secondaryButton.performClick()
        val repository = GlobalContext.get().get<IssueRepository>()
        while (repository.issueDao.getById("cf-112")?.wantedOffline != true && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(repository.issueDao.getById("cf-112")!!.wantedOffline)
    }
}

/** Rights as the billing stand-in leaves them: nothing bought, nobody signed in. */
private class UnpaidRights(context: Context) : BillingRightsBase(context) {
    override fun initialize(context: Context) {}
    override fun reloadRights() {}
    override fun loadStoreReceipts(userId: Int): List<String> = emptyList()
    override fun onPurchaseResult(activity: AppCompatActivity, purchaseTypeId: String) {}
    override fun consumePurchase(activity: AppCompatActivity, purchase: String) {}
    override fun createPurchaseIntent(activity: AppCompatActivity) = Intent()
    override fun getPmcData() = null
    override fun getPrismashopData() = null
    override fun createIntentForUri(context: Context, uri: Uri) = Intent()
    override fun showPaywall(activity: AppCompatActivity, requestCode: Int) {}
    override fun purchaseProduct(activity: AppCompatActivity, productId: String, purchaseTypeId: String, requestCode: Int) {}
    override fun launchPurchaseFragment(fragment: Fragment, productId: String, purchaseTypeId: String, token: String, requestCode: Int) {}
    override fun purchaseWithReceipts(activity: AppCompatActivity, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) {}
    override fun purchaseFragmentWithReceipts(fragment: Fragment, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) {}
    override fun fetchSubscriptionStatus(id: String, timestamp: Long): Boolean? = false
    override fun clearSession() {}
    override fun isLoggedIn() = false
    override fun getCurrentUserId(): String? = null
    override fun getUserInfo() = null
}
