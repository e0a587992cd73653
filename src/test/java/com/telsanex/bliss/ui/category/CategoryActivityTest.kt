/*
 * Launches the theme-sport category link as a returning user and checks the toolbar's title and
 * subtitle. It then clicks More and builds AllActivity from the intent that the click started,
 * checking its first page title.
 */
package com.telsanex.bliss.ui.category

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.telsanex.bliss.ui.all.AllActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The category screen, opened by link from a fresh start, shows the category's name and subtitle, and "More" lists its issues by year. */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    @Test
    fun theCategoryShowsItsNameAndMoreListsItsIssuesByYear() {
        StandInServer.start()
        AppStart.returningUser()
        val activity = AppStart.launch("elisa://category/theme-sport")
        assertEquals(CategoryActivity::class.java, activity.javaClass)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbarWrapper)!!
        // At most ten settle rounds; once the title is non-empty, the remaining rounds do nothing.
        repeat(10) { if (toolbar.title.isNullOrEmpty()) AppStart.settle() }
        assertEquals("Sport", toolbar.title.toString())
        assertEquals("Football, cyclisme, tennis", toolbar.subtitle.toString())

        activity.findViewById<android.view.View>(R.id.rv_category_issues)!!.findViewById<android.view.View>(R.id.btn_more)!!.performClick()
        // The click only records the intent; the test then starts AllActivity from it by hand with
        // Robolectric.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllActivity::class.java.name, next.component!!.className)
        assertEquals("category", next.getStringExtra("target"))
        val all = Robolectric.buildActivity(AllActivity::class.java, next).setup().get()
        AppStart.settle()
        // For a category target, the first pager page is titled with the year 2026.
        assertEquals("2026", all.findViewById<ViewPager>(R.id.vp_all)!!.adapter!!.getPageTitle(0))
    }
}
