package com.yy.huanju.kotlinex

import app.core3.ProtoMessage
import app.ipc.client.ProtoSourceHelper

/** Cancellation handler for a coroutine waiting on [req]; with no [resUri] nothing is removed. */
fun ProtoSourceHelper.ensureSendCoroutineCancel(req: ProtoMessage, resUri: Int? = null): (Throwable?) -> Unit =
    CancelRequestHandler(req, resUri, this)
