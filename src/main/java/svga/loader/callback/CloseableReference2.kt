package svga.loader.callback

import java.io.Closeable

/**
 * A reference to a shared value that releases the value through its releaser once every
 * reference to it (this one and its clones) is closed. Closing a reference twice is harmless.
 */
class CloseableReference2<T : Any> private constructor(private val shared: Shared<T>) : Closeable {

    constructor(value: T, releaser: ValueCallback2<in T>, stackTrace: Throwable?) : this(Shared(value, releaser))

    private var closed = false

    private class Shared<T : Any>(var value: T?, val releaser: ValueCallback2<in T>) {
        var count = 1
    }

    /** The value, or null once this reference is closed. */
    @Synchronized
    fun get(): T? = if (closed) null else shared.value

    @Synchronized
    fun isValid(): Boolean = !closed

    /** Another reference to the same value, or null when this one is already closed. */
    @Synchronized
    fun cloneOrNull(): CloseableReference2<T>? {
        if (closed) return null
        synchronized(shared) { shared.count++ }
        return CloseableReference2(shared)
    }

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        val value = synchronized(shared) {
            shared.count--
            if (shared.count > 0) return
            shared.value.also { shared.value = null }
        }
        if (value != null) {
            shared.releaser.accept(value)
        }
    }

    /** The releaser of parsed entries: it drops the entry's parsed video. */
    object ReleaseCallback : ValueCallback2<Any> {
        override fun accept(value: Any) {
            (value as? app.model.SvgaEntity)?.release()
        }
    }

    object ReferenceUtils {
        @JvmStatic
        fun closeSafely(ref: CloseableReference2<*>?) {
            ref?.close()
        }
    }

    companion object
}
