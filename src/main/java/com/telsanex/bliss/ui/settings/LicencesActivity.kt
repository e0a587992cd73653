/*
 * Shows open-source licence information in an AboutLibraries fragment. onCreate titles the toolbar
 * and outlines the fragment container. It then finds a generated string resource class and passes
 * its field names, an exclusion list and auto-detection to a LibsBuilder. The builder is
 * serialized into the fragment's arguments. onResume reports the screen view on every resume.
 */
package com.telsanex.bliss.ui.settings

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import app.bootstrap.applyCardOutline
import app.ui.binding.FrameContainerBinding as ActivityLicencesBinding
import app.ui.base2.ScreenView
import app.ui.activity.BaseActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.telsanex.elisa.R
import com.mikepenz.aboutlibraries.util.toStringArray

open class LicencesActivity : BaseActivity<ViewBinding>() {

    /**
     * Created once and reused by each onResume call.
     */
    private val licencesTracker by lazy { ScreenView("licences", this) }

    override fun getPaddingViewId(): Int = R.id.container

    override fun getToolbarId(): Int = R.id.toolbarWrapper

    override fun createBinding(): ViewBinding = ActivityLicencesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as ActivityLicencesBinding).toolbarWrapper.root.setTitle(getString(R.string.link_licences))

        (binding as ActivityLicencesBinding).licencesFrag.let {
            applyCardOutline(it)
        }

        // A blank configured package falls back to the app's own package name.
        var rPackage = getString(R.string.aboutlibs_package)
        if (rPackage.isBlank()) {
            rPackage = packageName
        }

        // Walk up the package hierarchy until the generated string resource class is found
        var stringResources: Class<*>? = null
        while (true) {
            try {
                stringResources = Class.forName("$rPackage.R\$string")
                break
            } catch (exception: ClassNotFoundException) {
                // Drops the last segment: com.telsanex.elisa fails, then com.telsanex is tried,
                // then com, and after that the empty result ends the loop.
                rPackage = if (rPackage.contains(".")) {
                    rPackage.substring(0, rPackage.lastIndexOf('.'))
                } else {
                    ""
                }
                if (rPackage.isEmpty()) {
                    break
                }
            }
        }
        // When no class was found, an empty field list is used.
        val fields = stringResources?.fields?.let { it.toStringArray() } ?: arrayOf<String>()

        val aboutLibs = LibsBuilder()
        val exclusionListArray = resources.getStringArray(R.array.about_libs_exclusion_list)
        aboutLibs.withExcludedLibraries(*exclusionListArray)
        aboutLibs.autoDetect = true
        aboutLibs.withFields(fields)

        val arguments = Bundle().apply {
            // The fragment reads the builder back from the "data" argument.
            putSerializable("data", aboutLibs)
        }

        val licencesFrag = LibsSupportFragment()
        licencesFrag.arguments = arguments
        // replace removes any fragment already in the container first.
        supportFragmentManager.commit { replace(R.id.licences_frag, licencesFrag) }
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen(licencesTracker)
    }
}
