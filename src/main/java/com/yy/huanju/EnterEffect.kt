package com.yy.huanju

import app.client.main.AppUtils

/**
 * Both wrappers pass their arguments through to AppUtils unchanged.
 */
suspend fun ChangeEvvaVikStatusReq(effectId: Int, status: Int, uid: Long) =
    AppUtils.changeEvvaVikStatus(effectId, status, uid)

suspend fun getEvvaVik(uid: Long) =
    AppUtils.getEvvaVik(uid)
