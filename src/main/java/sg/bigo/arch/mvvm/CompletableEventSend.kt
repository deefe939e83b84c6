package sg.bigo.arch.mvvm

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the observer on the event and completes the deferred with its result
fun <T, R> CoroutineScope.sendCompletable(
    event: T,
    completable: CompletableDeferred<R>,
    observer: suspend (T) -> R
) {
    launch {
        // If observer throws, the deferred is completed exceptionally and the
        // exception goes to this scope.
        try {
            completable.complete(observer(event))
        } catch (e: Throwable) {
            completable.completeExceptionally(e)
            throw e
        }
    }
}
