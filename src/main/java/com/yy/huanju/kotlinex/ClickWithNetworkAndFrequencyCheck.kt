/*
 * Invoking it runs action on the stored view only if checkNetworkConnected passes for the app
 * context; otherwise nothing happens.
 */
package com.yy.huanju.kotlinex

import android.view.View
import app.core.AppState
import app.misc.checkNetworkConnected

class ClickWithNetworkAndFrequencyCheck(private val action: (View) -> Unit, private val view: View) :
    (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        if (checkNetworkConnected(AppState.getContext())) {
            action(view)
        }
    }
}
