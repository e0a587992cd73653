/*
 * Maps each list of issue items from the source flow to its size, so collectors see one count per
 * source emission.
 */
package app.ui.brand

import app.db.model.IssueItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class IssueCountFlow(private val source: Flow<List<IssueItem>>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(IssueCountCollector(collector))
    }

    class IssueCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<IssueItem>> {
        override suspend fun emit(value: List<IssueItem>) {
            // An empty list yields 0; the items themselves are not forwarded.
            collector.emit(value.size)
        }
    }
}
