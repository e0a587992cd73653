/*
 * Checks that RemoteConfigStore.fetch succeeds once the main looper has drained. Status then reads
 * true, lookups answer from the fetched values, an unknown key gives an empty string, and the
 * subscribe dialog has a title.
 */
package app.account.prisma

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's remote config fetch: it completes and the served values stand over the in-app defaults. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStoreTest {
    @Test
    fun fetchServesTheServedValuesOverTheInAppDefaults() {
        val store = RemoteConfigStore()
        store.fetch(false)
        // Idles the main looper so that work the fetch queued there runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, store.status.value)
        assertEquals("true", store.getString("SHOW_CMP"))
        assertEquals("true", store.getString("BOOKMARK_DIALOG"))
        assertEquals("", store.getString("NO_SUCH_KEY"))
        assertTrue(store.dialog?.subscribe?.title?.isNotEmpty() == true)
    }
}
