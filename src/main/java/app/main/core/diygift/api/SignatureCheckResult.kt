package app.main.core.diygift.api

/** The outcome of a signature check: the server's code (null without an answer; 200 is success) and whether the text is refused. */
data class SignatureCheckResult(val code: Int?, val isRejected: Boolean)
