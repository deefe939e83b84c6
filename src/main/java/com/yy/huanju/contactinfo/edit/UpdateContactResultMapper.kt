/*
 * Logs each update result code under the presenter's tag and forwards it unchanged to the emitter.
 */
package com.yy.huanju.contactinfo.edit

import app.logging.Logger
import io.reactivex.ObservableEmitter

class UpdateContactResultMapper(private val emitter: ObservableEmitter<Int>) : (Int) -> Unit {

    override fun invoke(code: Int) {
        Logger.info("ContactEditPresenter", "update contact info: $code")
        emitter.onNext(code)
    }
}
