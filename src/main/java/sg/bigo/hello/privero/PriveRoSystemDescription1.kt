/*
 * Joins a state array into one comma-separated string for log messages.
 */
package sg.bigo.hello.privero

fun Array<out SystemState>.description(): String = joinToString { "$it" }
