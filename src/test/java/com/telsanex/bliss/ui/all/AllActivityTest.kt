package com.telsanex.bliss.ui.all

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.account.prisma.AnalyticsTracker
import app.account.prisma.ConnectAccountProvider
import app.all.viewmodel.PagesViewModel
import app.all.viewmodel.PerCatPagesViewModel
import app.billing.BillingRightsBase
import app.di2.DiModules
import app.di3.AppModule
import app.issue.IssueHelper
import app.repository.BlissApi
import app.repository.CatalogSync
import kotlinx.coroutines.runBlocking
import app.ui.base2.ScreenTracker
import app.ui.binding.PagerHostBinding
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The all browser (no extras: every issue, then one tab per category) on the stand-in server's latest issues. */
@RunWith(RobolectricTestRunner::class)
class AllActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theFirstTabListsEveryIssue() {
        StandInServer.start()
        startKoin {
            modules(AppModule.appModule, DiModules.appModule, module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<ScreenTracker> { AnalyticsTracker() }
                single<BillingRightsBase> { ConnectAccountProvider(get()) }
                single { IssueHelper(get(), get(), get(), get(), get(), get(), get(), get()) }
                viewModel { PerCatPagesViewModel(get(), get(), get()) }
                viewModel { (id: String) -> PagesViewModel(id, get(), get()) }
            })
        }
        // The home screen's catalogue sync, which stores the brands the lists join.
        GlobalContext.get().get<CatalogSync>().handleCatalog(runBlocking { GlobalContext.get().get<BlissApi>().fetchHome() })
        val activity = Robolectric.buildActivity(AllActivity::class.java).setup().get()
        val pager = (activity.binding as PagerHostBinding).viewPager

        var shown = 0
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = pager.findViewById<RecyclerView>(com.telsanex.elisa.R.id.rv_all)?.adapter?.itemCount ?: 0
            if (shown == 7) break
            Thread.sleep(50)
        }
        assertEquals("Toutes", pager.adapter!!.getPageTitle(0))
        assertEquals(7, shown)
    }
}
