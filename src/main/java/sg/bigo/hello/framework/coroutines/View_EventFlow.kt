/*
 * Turns a view's clicks into a flow and lets a suspending caller handle them in a child coroutine,
 * passing clicks through throttleFirst only when throttleTime is positive.
 */
package sg.bigo.hello.framework.coroutines

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import com.yy.huanju.kotlinex.throttleFirst

/**
 * 创建一个 clickFlow
 */
fun View.clickFlow(): Flow<View> = callbackFlow {
    val listener = View.OnClickListener { trySend(it) }
    setOnClickListener(listener)
    // Suspends until collection stops, then removes the click listener.
    awaitClose { setOnClickListener(null) }
}

/**
 * 处理View的onclick事件，返回一个点击flow
 * @param throttleTime 节流时间间隔, <=0时不限制
 * @param action 收集流的行为，这在一个新的协程中，且不会挂起原协程
 */
suspend fun View.onClickFlow(throttleTime: Long = 0, action: suspend (view: View) -> Unit) {
    // The launch uses the caller's context, so this function returns at once and collection is
    // cancelled with the caller's job.
    CoroutineScope(coroutineContext).launch {
        val flow = if (throttleTime > 0) {
            clickFlow().throttleFirst(throttleTime)
        } else {
            clickFlow()
        }
        flow.collect { action(it) }
    }
}
