package com.yy.huanju.kotlinex

import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.svcapi.RequestUICallback

/**
 * Sends [req] and suspends until its response of type E arrives on the main thread; a timeout, a
 * failed send or a null response gives null. Cancelling the coroutine drops the pending send.
 */
suspend inline fun <reified E : ProtoMessage> ProtoSourceHelper.ensureSendCoroutine(req: ProtoMessage): E? =
    sendForResponse(this, req, E::class.java, TimeoutConfig.getTimeout(false))

/** Same as the ProtoSourceHelper form, through the shared ProtoSourceHelper. */
suspend inline fun <reified E : ProtoMessage> ensureSendCoroutine(req: ProtoMessage): E? =
    ProtoSourceHelper.getInstance().ensureSendCoroutine<E>(req)

/** Sends this request through the shared ProtoSourceHelper, waiting at most [timeout] ms. */
suspend inline fun <reified Q : ProtoMessage, reified E : ProtoMessage> Q.ensureSendCoroutine(
    timeout: Int = TimeoutConfig.getTimeout(false)
): E? = sendForResponse(ProtoSourceHelper.getInstance(), this, E::class.java, timeout)

@PublishedApi
internal suspend fun <E : ProtoMessage> sendForResponse(
    helper: ProtoSourceHelper, req: ProtoMessage, resClass: Class<E>, timeout: Int
): E? = suspendCancellableCoroutine { cont ->
    val callback = object : RequestUICallback<E>() {
        override fun createNewInstance(): E = resClass.newInstance()

        override fun onUIResponse(res: E?) {
            if (cont.isActive) cont.resume(res)
        }

        override fun onUITimeout() {
            Logger.debug("ProtoSourceHelperEx", "$req, time out")
            if (cont.isActive) cont.resume(null)
        }
    }
    cont.invokeOnCancellation(helper.ensureSendCoroutineCancel(req, callback.resUri))
    if (!helper.sendWithOptions(req, callback, 0, timeout, 2, false, false) && cont.isActive) {
        cont.resume(null)
    }
}
