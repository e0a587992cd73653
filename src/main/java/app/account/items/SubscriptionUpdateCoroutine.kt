package app.account.items

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The subscription change of the checked newsletters, as ItemActionHandler launches it. */
class SubscriptionUpdateCoroutine(
    private val viewModel: NewsletterListViewModel,
    private val ids: List<String>,
    private val subscribe: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSubscriptions(ids.toMutableList(), subscribe)
}
