/*
 * Gives view models one way to push values into live data from any thread, and a coroutine scope
 * tied to the model's life. Every emit, publish, set and update variant funnels into emitLiveData
 * or emitPublish, so the thread handling and type checks live in two places. The scope is built on
 * first use and cancelled in onCleared. A scope asked for after that comes back already cancelled.
 */
package app.livedata

import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * Subclasses get the emit helpers and the lazily made scope. Any override of onCleared must call
 * super, because that call is what cancels the scope.
 */
open class BaseViewModel : ViewModel() {
  /**
   * Null until the first scope request; once set, it is reused for the model's whole life.
   */
  private var scopeHolder: LifecycleScopeHolder? = null
  /**
   * Set in onCleared before the scope is closed; volatile so that a lazyScope call on another
   * thread sees it.
   */
  @Volatile private var cleared = false

  /**
   * Emit live data
   */
  fun <T> emitLiveData(liveData: LiveData<T>, value: T) {
    // Only writable live data types are accepted; a read-only LiveData throws instead of being
    // silently ignored.
    when (liveData) {
      is MutableLiveData -> {
        // On the main thread the value is set at once, and observers see it before this returns.
        // From any other thread postValue hands it to the main thread later, and several posts
        // made before it runs keep only the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
          liveData.value = value
        } else {
          liveData.postValue(value)
        }
      }
      is NonNullMutableLiveData<T> -> {
        if (Looper.getMainLooper() == Looper.myLooper()) {
          liveData.value = value
        } else {
          liveData.postValue(value)
        }
      }
      else -> throw IllegalStateException("emit() only support MutableLiveData/NonNullLiveData/PublishData")
    }
  }

  /**
   * Publish data goes only through PublishLiveData.publish; any other PublishData implementation
   * throws.
   */
  fun <T> emitPublish(publishData: PublishData<T>, value: T) {
    when (publishData) {
      is PublishLiveData -> {
        publishData.publish(value)
      }
      else -> throw IllegalStateException("emit() only support MutableLiveData/NonNullLiveData/PublishData")
    }
  }

  /**
   * Every name below is an alias of one of the two emit paths, so callers may use whichever reads
   * best.
   */
  fun <T> emit(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> emit(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

  fun <T> publish(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> publish(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

  fun <T> publishToast(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

  fun <T> setLiveValue(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> setLiveData(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> updateLiveData(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> postValue(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  fun <T> updateFlag(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

  /**
   * Unlike the other aliases this one is open, so a subclass can intercept updates made through
   * it.
   */
  open fun <T> updateValue(liveData: LiveData<T>, value: T) {
    emitLiveData(liveData, value)
  }

  fun <T> postEvent(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

  /**
   * The JvmName is needed because on the JVM this extension has the same signature as the member
   * emit(LiveData, T). The other renamed extensions below clash with their members in the same
   * way.
   */
  @JvmName("emitTo")
  infix fun <T> LiveData<T>.emit(value: T) = emitLiveData(this, value)

  @JvmName("emitPublishTo")
  infix fun <T> PublishData<T>.emit(value: T) = emitPublish(this, value)

  @JvmName("setLiveValueTo")
  fun <T> LiveData<T>.setLiveValue(value: T) = emitLiveData(this, value)

  @JvmName("updateLiveDataTo")
  fun <T> LiveData<T>.updateLiveData(value: T) = emitLiveData(this, value)

  /**
   * Lazily created scope; it is closed right away once the model has been cleared.
   */
  private fun lazyScope(): CoroutineScope {
    // The first call builds a scope on the UI dispatcher with a SupervisorJob, so one failed child
    // coroutine does not cancel the others.
    val scope = this.scopeHolder ?: LifecycleScopeHolder(SupervisorJob() + AppDispatchers.UI).also {
      this.scopeHolder = it
    }
    // If the model is already cleared, the new or stored scope is cancelled before it is returned,
    // so anything launched in it stops at once.
    if (cleared) {
      closeWithRuntimeException(scope)
    }
    return scope
  }

  /**
   * The same scope under the names subclasses use: getScope(), scope() and scope. getScope is a function value,
   * since a getScope() function would be hidden behind the scope property in subclasses of Java subclasses.
   */
  protected val getScope: () -> CoroutineScope = ::lazyScope

  fun scope(): CoroutineScope = lazyScope()

  fun getCoroutineScope(): CoroutineScope = lazyScope()

  val scope: CoroutineScope
    get() = lazyScope()

  @CallSuper
  override fun onCleared() {
    // The flag is raised before closing, so any later lazyScope call returns a cancelled scope
    // instead of a live one.
    cleared = true
    super.onCleared()
    scopeHolder?.let { closeWithRuntimeException(it) }
  }

  /**
   * Turns the checked IOException of Closeable.close into an unchecked exception, so callers need
   * no handling for it.
   */
  private fun closeWithRuntimeException(closeable: Closeable) {
    try {
      closeable.close()
    } catch (e: IOException) {
      throw RuntimeException(e)
    }
  }

  private class LifecycleScopeHolder(context: CoroutineContext): Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
      // Cancels the job in the context, and with it every coroutine started in this scope.
      coroutineContext.cancel()
    }
  }

  /** Sets [value], null included, on a live data declared with a non-null type. */
  @Suppress("UNCHECKED_CAST")
  fun <T> setLiveDataValue(liveData: LiveData<T>, value: T?) = emitLiveData(liveData as LiveData<T?>, value)

  /** The same as [setLiveDataValue], called on the live data. */
  @Suppress("UNCHECKED_CAST")
  @JvmName("publishTo")
  fun <T> LiveData<T>.publish(value: T?) = emitLiveData(this as LiveData<T?>, value)
}
