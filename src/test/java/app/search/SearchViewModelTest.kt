/*
 * Runs one search for "Potiron" through SearchViewModel built from Koin's API client and database.
 * It checks the article count, the headlines, the title names and then a title filter. Only
 * totalArticleCount is awaited; the later reads of getArticles and titles expect those values to
 * be set by then.
 */
package app.search

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The search screen's view model on the app's API client and database, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Test
    fun aWordFindsTheArticlesThatHoldItAndTheirTitlesAndATitleFilterKeepsThatTitlesOnly() {
        StandInServer.start()
        val koin = GlobalContext.get()
        val viewModel = SearchViewModel(koin.get(), koin.get())

        viewModel.fetchIssues("Potiron", null)

        assertEquals(3, await(viewModel.totalArticleCount))
        assertEquals(setOf("Velouté de potiron", "Gratin de potiron au comté", "Le potager d'hiver"),
            viewModel.getArticles().value!!.mapNotNull { it.article?.headline }.toSet())
        assertEquals(listOf("Cuisine Facile", "Maison & Jardin"), viewModel.titles.value!!.map { it.name })

        // Filtering on title-maison keeps one of the three headlines.
        viewModel.onFilterSelected(null, "title-maison")
        assertEquals(listOf("Le potager d'hiver"), viewModel.getArticles().value!!.mapNotNull { it.article?.headline })
    }

    /**
     * Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds; returns
     * the first non-null value, otherwise fails.
     */
    private fun <T> await(data: LiveData<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value after 10 s")
    }
}
