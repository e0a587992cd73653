package app.account.prisma

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's remote config fetch: it completes and the in-app defaults are served. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStoreTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun fetchServesTheInAppDefaults() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        val store = RemoteConfigStore()
        store.fetch(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, store.status.value)
        assertEquals("false", store.getString("SHOW_CMP"))
        assertEquals("", store.getString("NO_SUCH_KEY"))
        assertTrue(store.dialog?.subscribe?.title?.isNotEmpty() == true)
    }
}
