/*
 * Shows the user's connected devices in a list screen. The layout from createBinding is a list
 * screen whose RecyclerView gets one adapter, and the view model's device and flag LiveData both
 * feed that same adapter. The casts to ListScreenBinding in onCreate hold only because
 * createBinding returns that type.
 */
package com.telsanex.bliss.ui.main.profile.devices

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.profile.devices.CurrentFlagObserver
import app.profile.devices.DeviceListAdapter
import app.profile.devices.DeviceListObserver
import app.profile.devices.DevicesViewModel
import app.ui.activity.BaseActivity
import app.ui.base2.ScreenView
import app.ui.binding.ListScreenBinding
import com.telsanex.elisa.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity to get user's connected devices
 */
internal class DevicesActivity: BaseActivity<ViewBinding>() {

    val viewModel: DevicesViewModel by viewModel()

    override fun createBinding(): ViewBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun getPaddingViewId(): Int {
        return R.id.container
    }

    override fun getToolbarId(): Int {
        return R.id.toolbarWrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as ListScreenBinding).emptyState.secondaryToolbar.setTitle(getString(R.string.profile_action_devices))

        // The adapter starts with an empty list, and both observers below get this same instance,
        // so it must be created before they are registered.
        val adapter = DeviceListAdapter(ArrayList())
        (binding as ListScreenBinding).list.apply {
            // This tells RecyclerView that changes to its content do not change the size of the
            // list view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.devicesLiveData.observe(this, DeviceListObserver(this, adapter))
        viewModel.flagLiveData.observe(this, CurrentFlagObserver(adapter))
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the screen view is tracked each time the activity comes
        // back to the foreground, not only when it is created.
        tracker.trackScreen(ScreenView(getString(R.string.analytics_key_screen_devices), this))
    }

    companion object {
        const val ZERO: Int = 0
    }
}
