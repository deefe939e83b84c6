package com.yy.huanju.rennorex.proto

import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexGetMusicLibRes` as RobSingGetMusicLibRes
import app.callbacks.RennoRexUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Requests the music library in the background; the response is not used here.
fun checkAndUpdateRennoRexMusicLib() {
    // GlobalScope is not tied to any screen, so the request runs to completion even after the
    // caller goes away.
    GlobalScope.launch {
        val res: RobSingGetMusicLibRes? = RennoRexUtils.fetchMusicLib()
    }
}
