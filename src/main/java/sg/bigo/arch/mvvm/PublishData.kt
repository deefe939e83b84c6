/*
 * Provides LiveData that carries each value wrapped in an Event2, plus ways to observe the bare
 * values. Publishing wraps the value in a new Event2, sets it synchronously through setEvent, then
 * marks it handled. Each observe call creates its own MediatorLiveData that takes this object as a
 * source through MediatorEventObserver. The caller's observer is attached to that mediator, and
 * the returned disposable detaches it from the mediator again.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.lifecycle.dispose.Disposable
import app.livedata.Event2
import app.livedata.MediatorEventObserver
import app.core.common.util.bindToLifecycle
import sg.bigo.arch.disposables.RunnableDisposable

abstract class PublishData<T> : LiveData<Event2<out T>>() {

    open fun observeWithDisposable(lifecycleOwner: LifecycleOwner, observer: Observer<T>): Disposable {
        val mediator = MediatorLiveData<T>()
        mediator.addSource(this, MediatorEventObserver<T>(mediator))
        mediator.observe(lifecycleOwner, observer)
        // Once it has no active observers, MediatorLiveData stops listening to its sources, so
        // removing the observer ends delivery.
        return RunnableDisposable { mediator.removeObserver(observer) }
    }

    open fun observeLambda(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit): Disposable {
        return observeWithDisposable(lifecycleOwner, LambdaObserver(observer))
    }

    open fun subscribe(lifecycleOwner: LifecycleOwner, onUpdate: (T) -> Unit) {
        // This uses observeForever, so delivery does not wait for the owner to be active. The
        // lifecycle only governs when the bound disposable is used.
        observeForeverLambda(onUpdate).bindToLifecycle(lifecycleOwner.lifecycle)
    }

    fun observeForeverLambda(observer: (T) -> Unit): Disposable {
        val lambdaObserver = ForeverLambdaObserver(observer)
        val mediator = MediatorLiveData<T>()
        mediator.addSource(this, MediatorEventObserver<T>(mediator))
        mediator.observeForever(lambdaObserver)
        return RunnableDisposable { mediator.removeObserver(lambdaObserver) }
    }

    class LambdaObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block.invoke(value)
        }
    }

    class ForeverLambdaObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block.invoke(value)
        }
    }

    inner class Publish1(private val event: T) : () -> Unit {
        override fun invoke() {
            // This local shadows the constructor property, so the raw value is wrapped exactly
            // once.
            val event = Event2(event)
            // setValue dispatches synchronously to active observers, so handled becomes true only
            // after each of them has been called.
            setEvent(event)
            event.handled = true
        }
    }

    open fun setEvent(event: Event2<out T>?) {
        super.setValue(event)
    }

    override fun getValue(): Event2<out T>? {
        return super.getValue()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Event2<out T>>) {
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in Event2<out T>>) {
        super.observeForever(observer)
    }

    /**
     * Widened to public so callers can set an Event2 directly, bypassing publish and its handled
     * flag.
     */
    public override fun setValue(value: Event2<out T>?) {
        super.setValue(value)
    }

    /**
     * Publishes [value] to the observers at once; call it on the main thread (PublishLiveData posts
     * it there first).
     */
    open fun publish(value: T) {
        Publish1(value).invoke()
    }

    /** Observes each published value once, as [observeLambda] does (the name event screens call). */
    fun observeEvent(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit): Disposable =
        observeLambda(lifecycleOwner, observer)
}
