/*
 * Holds one shared no-op function value for callers needing a () -> Unit.
 */
package com.yy.huanju.util

val EmptyLambda: () -> Unit = {}
