package sdk.base.apm.util

/**
 * The OutOfMemoryError found in this throwable's cause chain, itself included, or null when the
 * chain holds none.
 */
fun Throwable.findOOM(): OutOfMemoryError? {
    var current: Throwable? = this
    while (current != null) {
        if (current is OutOfMemoryError) {
            return current
        }
        current = current.cause
    }
    return null
}
