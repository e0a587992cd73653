/*
 * Maps each list of title items from the source flow to its size, yielding a count that follows
 * every source emission.
 */
package app.ui.brand

import app.db.model.TitleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class CategoryCountFlow(private val source: Flow<List<TitleItem>>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(CategoryCountCollector(collector))
    }

    class CategoryCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<TitleItem>> {
        override suspend fun emit(value: List<TitleItem>) {
            // An empty list emits 0; the list itself is not passed on.
            collector.emit(value.size)
        } }
}
