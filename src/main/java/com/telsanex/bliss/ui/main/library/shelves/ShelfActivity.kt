/*
 * Shows one shelf screen whose toolbar title and paged content both depend on a single int taken
 * from the launching intent. The base class builds the view through createBinding. onCreate reads
 * the shelf value, titles the secondary toolbar from it, passes the same value to the pager
 * adapter, and finally links the tab strip to that pager.
 */
package com.telsanex.bliss.ui.main.library.shelves

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.elisa.R

import app.ui.binding.FramePagerTabsBinding as ActivityShelfBinding
import app.ui.main.library.shelves.ShelfPagerAdapter
import app.ui.main.library.shelves.TabConfigurator
import app.ui.activity.BaseActivity

class ShelfActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_SHELF = 0
    }

    private var shelfType: Int = 0

    override fun createBinding(): ViewBinding {
        return ActivityShelfBinding.inflate(layoutInflater)
    }

    override fun getPaddingViewId(): Int {
        return R.id.container
    }

    override fun getToolbarId(): Int {
        return R.id.toolbarWrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt already yields 0 for a missing key, so the fallback only matters when the
        // intent has no extras at all.
        shelfType = intent.extras?.getInt("library_shelf") ?: DEFAULT_SHELF
        // This cast holds only while createBinding inflates this binding type, so the two must
        // change together.
        val container: ActivityShelfBinding = binding as ActivityShelfBinding

        with(container.toolbarWrapper.secondaryToolbar) {
            with(shelfType) {
                // Title string resource for the selected shelf type
                setTitle(
                    when (this) {
                        // Example: 1 picks the downloads title, while 2 or any other unmatched
                        // value picks the general library title.
                        0 -> R.string.shelf_favorites_title
                        1 -> R.string.shelf_downloads_title
                        else -> R.string.library_title
                    }
                )
            }
        }

        container.vpShelf.adapter = ShelfPagerAdapter(this, shelfType)
        // attach must come after the adapter is set, because the mediator builds its tabs from the
        // pager's adapter and throws if there is none.
        TabLayoutMediator(
            container.tabsShelf.secondaryTabLayout,
            container.vpShelf,
            TabConfigurator(this)
        ).attach()
    }
}
