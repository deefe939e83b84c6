package com.yy.huanju.solritix

import app.pref.Preferences
import app.solritix.pcs.BatchGetSolriTixBaseInfoReq
import app.solritix.pcs.BatchGetSolriTixBaseInfoRes
import app.solritix.pcs.BatchGetSolriTixMemberRes
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine

class SolriTixProtoHelper {
    /**
     * Returns whatever ensureSendCoroutine yields for the request; callers must handle a null
     * result.
     */
    suspend fun batchGetSolriTixBaseInfo(): BatchGetSolriTixBaseInfoRes? {
        val req = BatchGetSolriTixBaseInfoReq().apply {
            // The request is tied to the uid the preferences report as current at call time.
            uid = Preferences.getCurrentUid()
            type = 0
            ids = null
        }
        // Both the request and the response are logged at error level, so every call writes two
        // error log lines.
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $req")
        val res: BatchGetSolriTixBaseInfoRes? = ensureSendCoroutine(req)
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $res")
        return res
    }

    /**
     * Callers always get null from this method, so any code using its result must take the null
     * branch.
     */
    suspend fun batchGetSolriTixMember(): BatchGetSolriTixMemberRes? {
        // No request is sent; the result is always null.
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixMember -> groupId:0")
        return null
    }
}
