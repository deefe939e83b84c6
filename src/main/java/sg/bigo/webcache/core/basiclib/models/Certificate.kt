/*
 * Pairs a bundle string with its metadata string; either one may be null.
 */
package sg.bigo.webcache.core.basiclib.models

data class Certificate(val bundle: String?, val metadata: String?)
