package app.base.core.time

/** The int read as an unsigned 32-bit value, e.g. a server time in seconds past 2038. */
fun Int.toUnsignedLong(): Long = toLong() and 0xFFFFFFFFL
