package com.telsanex.bliss.ui.all

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.repository.BlissApi
import app.repository.CatalogSync
import kotlinx.coroutines.runBlocking
import app.ui.binding.PagerHostBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The all browser (no extras: every issue, then one tab per category) on the stand-in server's latest issues. */
@RunWith(RobolectricTestRunner::class)
class AllActivityTest {
    @Test
    fun theFirstTabListsEveryIssue() {
        StandInServer.start()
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
