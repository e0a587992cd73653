package app.di3

import android.content.Context
import app.repository.AppBaseUrlProvider
import app.repository.BaseUrlProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of the BaseUrlProvider that OkHttpClientProvider, RetrofitProvider and the
 * issue helper resolve: the app's own, on the Android context.
 */
object BaseUrlProviderFactory : (Scope, DefinitionParameters) -> BaseUrlProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseUrlProvider =
        AppBaseUrlProvider(scope.get(Context::class))
}
