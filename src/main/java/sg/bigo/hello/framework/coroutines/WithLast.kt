package sg.bigo.hello.framework.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a pair of the previous and current values for each value of [flow].
 */
@PublishedApi
internal suspend fun <T> FlowCollector<Pair<T?, T>>.withLastTransform(
    flow: Flow<T>,
    lastValue: Ref.ObjectRef<T?>
) {
    flow.collect(WithLastCollector(this, lastValue))
}
