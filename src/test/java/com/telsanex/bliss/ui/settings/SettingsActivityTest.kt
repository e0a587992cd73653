/*
 * Checks that the settings screen shows more than three preference rows, one titled Notifications,
 * and that each tap on that row flips the push_enabled default preference. The single
 * PrefsFragment is found after the main looper is idled. Its list is laid out 4000 px tall so that
 * enough rows are bound to be read by their titles.
 */
package com.telsanex.bliss.ui.settings

import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen lists its preferences; tapping the notifications row stores the push opt-in PushHelper reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun thePreferencesAreShownAndTappingNotificationsStoresTheOptOut() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsActivity.PrefsFragment>().single()
        val list: RecyclerView = fragment.listView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        val titles = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(android.R.id.title)?.text?.toString()
        }
        // Filtering to that title and comparing with a one-element list checks that Notifications
        // appears exactly once.
        assertEquals(listOf("Notifications"), titles.filter { it == "Notifications" })
        assertTrue(titles.toString(), titles.size > 3)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Default true, so an absent key reads as enabled, which is the state expected before any
        // tap.
        assertTrue(prefs.getBoolean("push_enabled", true))

        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(android.R.id.title)?.text?.toString() == "Notifications" }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("push_enabled", true))

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The default here is false, so this passes only if the second tap stored true.
        assertTrue(prefs.getBoolean("push_enabled", false))
    }
}
