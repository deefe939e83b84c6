/*
 * Writes each emitted value into the given TextView, if there is one. The value is cast to a
 * nullable String and placed into a formatted string resource. Errors are only logged.
 */
package com.yy.huanju.component.numeric

import android.widget.TextView
import app.logging.Logger
import app.apm.util.AppUtils2
import dora.voice.changer.R

internal class ExtraInfoObserver(private val view: TextView?) : rx.Observer<Any?> {
    override fun onNext(o: Any?) {
        val extraInfo = o as String?
        view?.text = AppUtils2.getFormattedString(R.string.b5c, extraInfo)
    }

    override fun onCompleted() {}
    override fun onError(e: Throwable) {
        Logger.error("NumericComponent", "setExtraInfo error -> $e")
    }

}
