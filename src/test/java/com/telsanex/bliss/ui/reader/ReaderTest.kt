package com.telsanex.bliss.ui.reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.billing.BillingRightsBase
import app.db.model.IssueRepository
import app.di2.DiModules
import app.di3.AppModule
import app.account.prisma.RemoteConfigStore
import app.favorite.FavoriteHelper
import app.issue.RemoteConfigDialogHelper
import app.issue.RemoteConfigHelper
import app.issue.IssueHelper
import app.reader.BaseReaderActivity
import app.reader.ReaderViewModel
import app.reader.nav.ArticlePagerAdapter
import app.reader.nav.ReaderPagerAdapter
import app.repository.BlissApi
import app.repository.CatalogSync
import app.ui.base2.ScreenTracker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The readers opened on an issue synced from the stand-in server, with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInServer.start()
        startKoin {
            modules(AppModule.appModule, DiModules.appModule, module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<BillingRightsBase> { UnpaidRights(get()) }
                single { IssueHelper(get(), get(), get(), get(), get(), get(), get(), get()) }
                single<RemoteConfigHelper> { RemoteConfigStore() }
                single { FavoriteHelper(get(), get(), get(), RemoteConfigDialogHelper(get())) }
                single<ScreenTracker> { app.account.prisma.AnalyticsTracker() }
                viewModel { (id: String) -> ReaderViewModel(id, get(), get(), get(), get(), get()) }
            })
        }.koin.run { get<CatalogSync>().handleCatalog(runBlocking { get<BlissApi>().fetchHome() }) }
    }

    @After
    fun stop() = stopKoin()

    private fun <T : BaseReaderActivity> open(type: Class<T>, issueId: String, until: (T) -> Boolean): T {
        val activity = Robolectric.buildActivity(type, BaseReaderActivity.createIntent(type, ctx, issueId, null))
            .setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (!until(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun theReaderOfAFreeIssueShowsItsPagesWithoutThePreviewGate() {
        val reader = open(ReaderActivity::class.java, "sh-1450") { (it.binding.viewPager.adapter?.count ?: 0) > 0 }

        assertTrue(reader.binding.viewPager.adapter is ReaderPagerAdapter)
        assertEquals(6, reader.binding.viewPager.adapter!!.count)
        assertEquals(false, reader.issueViewModel.previewLiveData.value)
    }

    @Test
    fun aPaidIssueWithoutRightsOpensAsAPreview() {
        val reader = open(ReaderActivity::class.java, "sh-1451") { it.issueViewModel.previewLiveData.value != null }

        assertEquals(true, reader.issueViewModel.previewLiveData.value)
    }

    @Test
    fun theArticlesReaderListsTheIssuesArticles() {
        val reader = open(ReaderArticlesActivity::class.java, "sh-1450") { (it.binding.viewPager.adapter?.count ?: 0) > 0 }

        val articles = reader.issueViewModel.articlesLiveData.value!!
        assertTrue(articles.isNotEmpty())
        assertEquals(articles.size, (reader.binding.viewPager.adapter as ArticlePagerAdapter).count)
    }

    @Test
    fun leavingThePageReaderSavesTheLastReadPage() {
        val controller = Robolectric.buildActivity(ReaderActivity::class.java,
            BaseReaderActivity.createIntent(ReaderActivity::class.java, ctx, "sh-1450", null)).setup()
        val reader = controller.get()
        val end = System.currentTimeMillis() + 20_000
        while ((reader.binding.viewPager.adapter?.count ?: 0) < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        reader.binding.viewPager.currentItem = 3
        controller.pause()

        val repository = org.koin.core.context.GlobalContext.get().get<IssueRepository>()
        val saved = { repository.issueDao.getById("sh-1450")?.lastSeenPage }
        val until = System.currentTimeMillis() + 10_000
        while (saved() != 3L && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(3L, saved())
    }
}

/**
 * The rights provider of a user who bought nothing and is not signed in (ConnectAccountProvider, the
 * app's, is not in the build yet): the reader's gate reads the rights store and PMC flag itself.
 */
private class UnpaidRights(context: Context) : BillingRightsBase(context) {
    override fun initialize(context: Context?) {}
    override fun reloadRights() {}
    override fun loadStoreReceipts(userId: Int): MutableList<String> = mutableListOf()
    override fun onPurchaseResult(activity: AppCompatActivity?, purchaseTypeId: String?) {}
    override fun consumePurchase(activity: AppCompatActivity?, purchase: String?) {}
    override fun createPurchaseIntent(activity: AppCompatActivity?): Intent? = null
    override fun getPmcData() = null
    override fun getPrismashopData() = null
    override fun createIntentForUri(context: Context?, uri: Uri?): Intent? = null
    override fun showPaywall(activity: AppCompatActivity?, requestCode: Int) {}
    override fun purchaseProduct(activity: AppCompatActivity?, productId: String?, purchaseTypeId: String?, requestCode: Int) {}
    override fun launchPurchaseFragment(fragment: Fragment?, productId: String?, purchaseTypeId: String?, token: String?, requestCode: Int) {}
    override fun purchaseWithReceipts(activity: AppCompatActivity?, productId: String?, purchaseTypeId: String?, list: MutableList<String>?, requestCode: Int) {}
    override fun purchaseFragmentWithReceipts(fragment: Fragment?, productId: String?, purchaseTypeId: String?, list: MutableList<String>?, requestCode: Int) {}
    override fun fetchSubscriptionStatus(id: String?, timestamp: Long): Boolean? = false
    override fun clearSession() {}
    override fun isLoggedIn() = false
    override fun getCurrentUserId(): String? = null
    override fun getUserInfo() = null
}
