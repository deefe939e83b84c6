package com.yy.huanju.rennorex.proto

import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexSetMusicLibRes` as RobSingSetMusicLibRes
import app.callbacks.RennoRexUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Sets the room's music library in the background; the response is not used here.
fun sendRennoRexSetMusicLib(roomId: Long, musicLibId: Long) {
    // GlobalScope keeps the request alive past the caller's lifetime; nothing here cancels it or
    // reports failure.
    GlobalScope.launch {
        val res: RobSingSetMusicLibRes? = RennoRexUtils.setMusicLib(roomId, musicLibId)
    }
}
