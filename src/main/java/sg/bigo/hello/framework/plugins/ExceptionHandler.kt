/*
 * Handles caught throwables by rethrowing them when rethrowExceptions is set, otherwise logging
 * them and passing them to crashReportor.
 */
package sg.bigo.hello.framework.plugins

import app.logging.Logger

var rethrowExceptions = false

var crashReportor: (Throwable) -> Unit = {}

var exceptionHandler: (Throwable) -> Unit = { e: Throwable ->
    if (rethrowExceptions) {
        throw e
    } else {
        Logger.errorWithCause("ExceptionHandler", "catch exception", e)
    }
    crashReportor(e)
}
