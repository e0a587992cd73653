package app.account.prisma

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's remote config fetch: it completes and the in-app defaults are served. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStoreTest {
    @Test
    fun fetchServesTheInAppDefaults() {
        val store = RemoteConfigStore()
        store.fetch(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, store.status.value)
        assertEquals("false", store.getString("SHOW_CMP"))
        assertEquals("", store.getString("NO_SUCH_KEY"))
        assertTrue(store.dialog?.subscribe?.title?.isNotEmpty() == true)
    }
}
