package com.yy.huanju.nerv

import nerv.upload.UploadController
import sg.bigo.nerv.ChanType

/**
 * Fetches a nerv token (download channels ask for a download token) and hands it to the nerv SDK.
 */
suspend fun requestTokenForNerv(chanType: ChanType, forceReconnect: Boolean) {
    // These three channel types count as download channels and ask for a download token.
    val isDownloadChanType =
        (chanType == ChanType.DOWNLOAD || chanType == ChanType.DOWNLOADTRANSFER || chanType == ChanType.DOWNLOADPIC)
    val res = NervTokenLet.getToken(isDownloadChanType)
    val tokenRsCode = res.first
    val tokenRsData = res.second
    // On failure the code from getToken is passed along with a null payload.
    UploadController.setTokenForNerv(chanType, tokenRsCode, tokenRsData?.token, forceReconnect)
}
