package com.yy.huanju.ixretia

import app.oaid.OaidListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Device id SDK listener that resumes the waiting fetch with the OAID it is given. */
class OaidResumeListener(private val continuation: Continuation<String>) : OaidListener {
    override fun onOaid(oaid: String) {
        continuation.resume(oaid)
    }
}
