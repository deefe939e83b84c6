package com.yy.huanju.rennorex.proto

import app.callbacks.RennoRexUtils
import app.dorvotor.panel.MusicLibListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Fetches the music library for a caller without coroutines and hands the result to the listener
// on the main thread; a failed request passes null.
fun rennoRexGetMusicLibWithoutCoroutine(listener: MusicLibListener) {
    GlobalScope.launch(Dispatchers.Main) {
        listener.applyMusicLibResult(RennoRexUtils.fetchMusicLib())
    }
}
