package com.yy.huanju

import app.push.util2.PushHelper

/**
 * Both wrappers pass their arguments through to PushHelper unchanged.
 */
suspend fun ChangeEvvaVikStatusReq(effectId: Int, status: Int, uid: Long) =
    PushHelper.changeEvvaVikStatus(effectId, status, uid)

suspend fun getEvvaVik(uid: Long) =
    PushHelper.getEvvaVik(uid)
