package com.telsanex.bliss.helpers.favorites

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.billing.BillingRightsBase
import app.db.model.IssueRepository
import app.favorite.FavoriteHelper
import app.login.PMCViewModel
import app.pmc.TorviToImpl
import app.repository.BlissApi
import app.repository.CatalogSync
import com.telsanex.elisa.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Signed in, the favourites sync (run by WorkManager) sends a favourite of the phone to the server and brings back the server's. */
@RunWith(RobolectricTestRunner::class)
class SyncFavoritesWorkerTest {
    private val end = System.currentTimeMillis() + 60_000
    private fun waitFor(done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun aPhoneFavouriteReachesTheServerAndTheServersComesBack() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<CatalogSync>().handleCatalog(runBlocking { koin.get<BlissApi>().fetchHome() })
        val work = WorkManager.getInstance(app)
        fun syncs() = work.getWorkInfosByTag(SyncFavoritesWorker::class.java.name).get()

        // Claire, whose favourite article is on the server, signs in; then favours an issue on the phone.
        PMCViewModel(app).loginWithEmail("claire@mail.example", "Potiron-2026", null)
        waitFor { TorviToImpl.getInstance(app).connected }
        waitFor { syncs().all { it.state.isFinished } }
        val issues = koin.get<IssueRepository>()
        koin.get<FavoriteHelper>().launchIssuesToggle(listOf("cf-113"), true)
        waitFor { issues.issueDao.getById("cf-113")?.favorite == true }
        val before = syncs().size
        koin.get<FavoriteHelper>().scheduleSyncWorker(app)
        waitFor { syncs().size > before && syncs().all { it.state.isFinished } }

        assertTrue(syncs().all { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(listOf("cf-113", "cf-112-cf-112-pot-au-feu"), koin.get<BillingRightsBase>().loadStoreReceipts(0))
        assertEquals(listOf("cf-112-cf-112-pot-au-feu"), issues.articleDao.allIssueArticleIds)
        assertTrue(issues.issueDao.getById("cf-113")!!.favorite)
    }

    @Test
    fun signingInBringsTheServersFavouritesAndSigningOutClearsThem() {
        AppStart.returningUser()
        val app = AppStart.launch("elisa://home").application
        val issues = GlobalContext.get().get<IssueRepository>()
        // Claire has a favourite article on the server and none on the phone.
        PMCViewModel(app).loginWithEmail("claire@mail.example", "Potiron-2026", null)
        waitFor { issues.articleDao.allIssueArticleIds.isNotEmpty() }
        assertTrue(issues.articleDao.allIssueArticleIds.contains("cf-112-cf-112-pot-au-feu"))
        // She also makes an issue a favourite; signing out clears both kinds.
        GlobalContext.get().get<FavoriteHelper>().launchIssuesToggle(listOf("cf-113"), true)
        waitFor { issues.issueDao.getById("cf-113")?.favorite == true }
        // The sign-in's sync ends first: the server may hold cf-113 already (the case above sends it).
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag(SyncFavoritesWorker::class.java.name).get().all { it.state.isFinished } }

        TorviToImpl.getInstance(app).logout()
        waitFor { issues.articleDao.allIssueArticleIds.isEmpty() && issues.issueDao.getById("cf-113")?.favorite == false }
        assertEquals(emptyList<String>(), issues.articleDao.allIssueArticleIds)
        assertEquals(false, issues.issueDao.getById("cf-113")!!.favorite)
    }
}
