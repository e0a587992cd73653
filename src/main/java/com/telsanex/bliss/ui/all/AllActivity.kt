/*
 * Shows one list in a tab-and-pager host and picks its data source from three extras on the
 * launching intent. newIntent stores id, name and target, and onCreate reads them back, using an
 * empty string for any that is missing. onCreate then observes at most one view model's LiveData,
 * passing this activity to the observer. id must be assigned before brandViewModel or
 * categoryViewModel is first used, because their factories pass id in.
 */
package com.telsanex.bliss.ui.all

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.telsanex.elisa.R
import app.ui.binding.PagerHostBinding as ActivityAllBinding

import app.all.activity.AllActivityPagesObserver
import app.all.activity.AllActivityPerCatObserver
import app.all.activity.AllActivityTabsObserver
import app.all.viewmodel.PerCatPagesViewModel
import app.ui.pagedetail.PageListViewModel
import app.ui.pagelist.PageViewModel
import app.ui.pms.PmsViewModel
import app.ui.activity.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllActivity : BaseActivity<ViewBinding>(){

    companion object IntentFactory {
        /** The companion under the name the Java callers read. */
        @JvmField val companion = this

        /**
         * Any of the three extras may be null; onCreate turns each missing value into an empty
         * string.
         */
        fun newIntent(context: Context, id: String? = null, name: String? = null, target: String? = null
        ): Intent {
            return Intent(context, AllActivity::class.java)
                .putExtra("id", id).putExtra("name", name).putExtra("target",target)
        }
    }


    /**
     * These are lateinit and assigned in onCreate from the intent, so reading them earlier throws.
     */
    lateinit var id :String
    lateinit var name :String
    lateinit var target :String


    override fun getPaddingViewId(): Int
        =com.telsanex.elisa.R.id.container

    override fun getToolbarId(): Int
        = com.telsanex.elisa.R.id.toolbarWrapper

    override fun createBinding(): ViewBinding {

        return ActivityAllBinding.inflate(layoutInflater)

    }


    private val pmsViewModel: PmsViewModel by viewModel()

    /**
     * The parametersOf lambda runs only when the view model is first used, so it reads id after
     * onCreate has assigned it.
     */
    private val brandViewModel: PageViewModel by viewModel { parametersOf(id) }
    
    private val categoryViewModel: PageListViewModel by viewModel { parametersOf(id) }

    private val defaultViewModel: PerCatPagesViewModel by viewModel()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createBinding always inflates this binding type, so the cast holds.
        val hostBinding = binding as ActivityAllBinding
        hostBinding.toolbarWrapper.root.setTitle(getString(R.string.all_errors))

        id= intent.extras?.getString("id")?: ""
        name= intent.extras?.getString("name")?: ""
        target= intent.extras?.getString("target")?: ""
        hostBinding.toolbarWrapper.root.subtitle=name



            // Without an id, the target chooses between the pms list and the default list
            if (id.isEmpty()) {
                // With an empty id, a target of "pms" shows the pms title and list; any other
                // target, including an empty one, uses defaultViewModel.
                if(target=="pms"){
                    hostBinding.toolbarWrapper.root.setTitle(getString(R.string.pms_errors))
                    pmsViewModel.dates.observe(this, AllActivityPagesObserver(this))

                }
                else
                    defaultViewModel.pages.observe(
                        this,
                        AllActivityPerCatObserver(this)
                    )

            }


           else
               when(intent.extras?.getString("target")){
                "brand" -> brandViewModel
                "category" -> categoryViewModel
                else -> null
               }?.dates?.observe(this, AllActivityTabsObserver(this))


            // When id is set but target is neither brand nor category, the when yields null and
            // nothing is observed, but the tabs are still bound to the pager.
            hostBinding.tabsAll.rootView.setupWithViewPager(hostBinding.vpAll)

        }


}
