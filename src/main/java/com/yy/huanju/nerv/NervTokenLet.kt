/*
 * Fetches a nerv file-server token for upload or download through ProtoSourceHelper and suspends
 * while ensureSendCoroutine waits. getToken returns a status and data pair. It gives -1 and null
 * when VisitorStateManager.isEnabled is true or the uid is 0. On failure it gives the server
 * resCode and null, or -1 and null when there is no response. On resCode 200 it gives 0 and
 * NervTokenData built from payload, abflag and detectPayload.
 */
package com.yy.huanju.nerv

import android.os.RemoteException
import app.logging.Logger
import app.branelor.NervTokenData
import app.branelor.pcs.FileServerRequest
import app.branelor.pcs.FileServerResponse
import app.callbacks.RennoRexUtils
import app.login.YYGlobals
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.visitor.VisitorStateManager
import app.ipc.client.ProtoSourceHelper

object NervTokenLet {
    //获取对应上传类型的token 上传：type = 1  下载：type = 2
    suspend fun getToken(isDownloadChanType: Boolean, taskID: Long = 0): Pair<Int, NervTokenData?> =
            if (VisitorStateManager.isEnabled("NervTokenLet#getToken") || RennoRexUtils.getUid() == 0) {
                -1 to null
            } else {
                val request = FileServerRequest().apply {
                    uid = RennoRexUtils.getUid()
                    ip = RennoRexUtils.getCachedRemoteInt()
                    val configManager = YYGlobals.getConfigManager()
                    // A missing config manager or a RemoteException both fall back to an empty
                    // country code, so the request is still sent.
                    countryCode = if (configManager != null) {
                        try {
                            configManager.countryCode
                        } catch (e: RemoteException) {
                            Logger.errorWithThrowable("ConfigLet", "getCountryCode", e)
                            ""
                        }
                    } else {
                        ""
                    }
                    type = if (isDownloadChanType) 2 else 1
                    taskId = taskID
                    clientVersion = app.core.AppVersion2.getClientVersion()
                    sessionId = 0
                    platform = 1
                    clientFlags = 2779
                }
                val proto = ProtoSourceHelper.getInstance()
                val res = proto.ensureSendCoroutine<FileServerResponse>(request)
                // Success needs resCode 200. A non-200 code such as 403 is logged and returned as
                // 403 paired with null.
                if (res == null || res.resCode != 200) {
                    Logger.error(TAG, res?.resCode.toString())
                    (res?.resCode ?: -1) to null
                } else {
                    0 to NervTokenData(res.payload, res.abflag, res.detectPayload)
                }
            }

    private const val TAG = "NervTokenLet"
}
