/*
 * Checks the file paths PageCache gives for covers, pages and thumbnails, and where an issue's
 * folder goes when external storage is missing. Both sides of each comparison pass through
 * File(...).path, so they are normalized the same way.
 */
package app.storage

import android.content.Context
import android.content.ContextWrapper
import app.storage.PageCache.LoadingIssuePage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** PageCache from the app's Koin: where each kind of page is stored. */
@RunWith(RobolectricTestRunner::class)
class PageCacheTest {
    @Test
    fun pageOneIsTheCoverThumbsHaveTheirFolderAndPagesEndInJpg() {
        val cache = GlobalContext.get().get<PageCache>()
        val dir = cache.issueDir("i1")
        // Wraps pageFilePath for issue i1; only the url, page number and thumb flag change. Page 1
        // is expected at coverPath, page 12 at 12.jpg in the issue folder, and thumb 3 at
        // thumbs/3.jpg.
        fun path(url: String, page: Int, thumb: Boolean) =
            File(cache.pageFilePath(LoadingIssuePage(url, "i1", page, thumb), false)).path

        assertEquals(File(cache.coverPath("i1")).path, path("https://cdn.example/h/i1/pages/1", 1, false))
        assertEquals(File(dir, "12.jpg").path, path("https://cdn.example/h/i1/pages/12", 12, false))
        assertEquals(File(dir, "thumbs/3.jpg").path, path("https://cdn.example/h/i1/thumbs/3.jpg", 3, true))
    }

    @Test
    fun withoutExternalStorageIssuesAreKeptInTheCacheDir() {
        val app = GlobalContext.get().get<Context>()
        // getApplicationContext returns the wrapper itself, so code that asks for the application
        // context still gets the null external files dir.
        val noExternal = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getExternalFilesDir(type: String?): File? = null
        }
        val storage = StorageHelper(noExternal, GlobalContext.get().get(), GlobalContext.get().get())
        // The issue folder must lie under the app's cache dir.
        assertTrue(PageCache(noExternal, storage).issueDir("i1").startsWith(app.cacheDir.path))
    }
}
