/*
 * Checks that the search screen's pager starts on its first tab, titled "Tout", and that a click
 * on the filter button there adds a FilterDialog fragment. StandInServer is started before the
 * activity is built.
 */
package com.telsanex.bliss.ui.main.search

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.filter.FilterDialog
import com.telsanex.elisa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The search screen's filter button opens the filter on the first tab, as on the others. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun theFilterButtonOpensTheFilterOnTheFirstTab() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_search)!!
        assertEquals(0, pager.currentItem)
        assertEquals("Tout", pager.adapter!!.getPageTitle(0))

        activity.findViewById<View>(R.id.btn_search_filter)!!.performClick()
        // The dialog is added through a fragment transaction, which runs only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is FilterDialog && it.isAdded })
    }
}
