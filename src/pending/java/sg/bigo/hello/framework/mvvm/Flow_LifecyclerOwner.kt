/*
 * Runs flow collection in the owner's lifecycleScope: one helper collects every event but defers
 * handling until the owner is started, and the other restarts collection each time the lifecycle
 * reaches a given state.
 */
package sg.bigo.hello.framework.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 始终收集事件流，在可见状态才处理事件
 *
 * @param flow 事件流
 * @param onlyLast 仅处理最新的事件，这样可以避免事件消息积压，如果不限制时就可以处理完
 * @param lifecycleOwner 生命体
 * @param collector 事件收集行为
 */
fun <T> collectAllButHandleWhenStarted(
    flow: SharedEventFlow<T>,
    onlyLast: Boolean = true,
    lifecycleOwner: LifecycleOwner,
    collector: FlowCollector<T>,
): Job = lifecycleOwner.lifecycleScope.launch {
    // Holds the handler still waiting for the started state, so a newer event can cancel it when
    // onlyLast is set.
    var pendingJob: Job? = null
    flow.collect { event ->
        if (onlyLast) {
            pendingJob?.cancel()
        }

        var started = false
        val job = lifecycleOwner.lifecycleScope.launchWhenStarted {
            started = true
            pendingJob = null
            collector.emit(event)
        }
        // If the block already ran before launchWhenStarted returned, nothing is pending;
        // otherwise the waiting job is kept.
        pendingJob = if (started) null else job
    }
}

/**
 * 尝试在一个可重复的生命周期流中收集这个数据流
 *
 * 通常它用于查看，且在启动后停止
 */
fun <T> Flow<T>.launchAndRepeatCollectOnState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    collector: FlowCollector<T>
): Job = lifecycleOwner.lifecycleScope.launch {
    // Collection is cancelled when the lifecycle drops below state and starts again from scratch
    // when it reaches state again.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collect(collector)
    }
}
