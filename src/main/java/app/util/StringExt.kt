package app.util

/** The string read as a decimal int, or [default] when it is not one. */
fun String.toIntOrDefault(default: Int = 0): Int = toIntOrNull() ?: default

fun String.toLongOrDefault(default: Long = 0L): Long = toLongOrNull() ?: default
