/*
 * Invoking it runs action on the stored view, ignoring its Unit argument.
 */
package com.yy.huanju.kotlinex

import android.view.View

class ClickWithFrequencyCheck(private val action: (View) -> Unit, private val view: View) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        action(view)
    }
}
