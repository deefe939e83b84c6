/*
 * Provides span helpers for SpannableStringBuilder. setSpanSafely checks the range, and on a bad
 * range it hands an IndexOutOfBoundsException to the replaceable exceptionHandler and skips the
 * span. setColor finds every occurrence of a text and colours each one through setSpanSafely.
 */
@file:JvmName("SpannableStringBuilderEx")

package com.yy.huanju.commonModel.kt

import android.text.SpannableStringBuilder
import app.logging.Logger

/**
 * This is a mutable top-level var, so assigning it changes how every later bad range is reported.
 */
var exceptionHandler: (Throwable) -> Unit = { Logger.error("SpannableStringBuilderEx", "catch exception", it) }

fun SpannableStringBuilder.setSpanSafely(what: Any, start: Int, end: Int, flags: Int) {
    // The checks run in this order. For start = -1 and end = -2, the error reported is "end before
    // start", not "starts before 0".
    if (end < start) {
        exceptionHandler(
            IndexOutOfBoundsException(
                "setSpan ${start until end} has end before start"
            )
        )
        return
    }
    val length = this.length
    if (start > length || end > length) {
        exceptionHandler(
            IndexOutOfBoundsException(
                "setSpan ${start until end} ends beyond length $length"
            )
        )
        return
    }
    if (start < 0 || end < 0) {
        exceptionHandler(
            IndexOutOfBoundsException(
                "setSpan ${start until end} starts before 0"
            )
        )
        return
    }
    this.setSpan(what, start, end, flags)
}

/**
 * Colours every occurrence of text with the colour resource colorRes; nothing happens when text
 * does not occur.
 */
fun SpannableStringBuilder.setColor(text: String, colorRes: Int) {
    // An empty text must return here, because indexOf("") keeps finding index 0 and the loop below
    // would never end.
    if (text.isEmpty()) return
    // The colour resource is resolved against the application context.
    val color = androidx.core.content.ContextCompat.getColor(app.core.AppState.getContext(), colorRes)
    var index = indexOf(text)
    while (index >= 0) {
        setSpanSafely(android.text.style.ForegroundColorSpan(color), index, index + text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes after each match, so matches never overlap. Colouring "aa" in "aaa"
        // spans only the range 0 to 2.
        index = indexOf(text, index + text.length)
    }
}
