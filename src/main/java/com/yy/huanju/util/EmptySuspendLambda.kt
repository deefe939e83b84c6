/*
 * Holds one shared suspending no-op, the suspend counterpart of EmptyLambda.
 */
package com.yy.huanju.util

val EmptySuspendLambda: suspend () -> Unit = suspend {}
