package app.search

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import app.di2.DiModules
import app.di3.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The search screen's view model on the app's API client and database, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val koin: Koin by lazy {
        startKoin {
            modules(module { single<Context> { RuntimeEnvironment.getApplication() } }, AppModule.appModule, DiModules.appModule)
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aWordFindsTheArticlesThatHoldItAndTheirTitlesAndATitleFilterKeepsThatTitlesOnly() {
        StandInServer.start()
        val viewModel = SearchViewModel(koin.get(), koin.get())

        viewModel.fetchIssues("Potiron", null)

        assertEquals(3, await(viewModel.totalArticleCount))
        assertEquals(setOf("Velouté de potiron", "Gratin de potiron au comté", "Le potager d'hiver"),
            viewModel.getArticles().value!!.mapNotNull { it.article?.headline }.toSet())
        assertEquals(listOf("Cuisine Facile", "Maison & Jardin"), viewModel.titles.value!!.map { it.name })

        viewModel.onFilterSelected(null, "title-maison")
        assertEquals(listOf("Le potager d'hiver"), viewModel.getArticles().value!!.mapNotNull { it.article?.headline })
    }

    private fun <T> await(data: LiveData<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value after 10 s")
    }
}
