/*
 * Shows the given text as a toast through HelloToast.
 */
package com.yy.huanju.kotlinex

import com.yy.huanju.util.HelloToast

object ObserveToastTextAction : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        HelloToast.showToast(p1)
    }
}
