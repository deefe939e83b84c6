package com.yy.huanju.rennorex.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$MusicLibInfo` as MusicLibInfo
import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

/**
 * Song-mode panel state: the music library list, whether saving is allowed, and the chosen library.
 */
class RennorexSongModeViewModel : BaseViewModel() {

    val toastData: PublishData<CharSequence> = PublishLiveData()

    val isEnabled: LiveData<Boolean> = MutableLiveData()

    val musicLibList: LiveData<List<MusicLibInfoSelectBean>> = MutableLiveData()

    var musicLibInfo: MusicLibInfo? = null

    fun getMusicLibInfo(hasSelectId: Long?) {
        getScope().launch { loadMusicLibInfo(hasSelectId) }
    }

    fun postToast(publishData: PublishData<CharSequence>, text: CharSequence) = emitPublish(publishData, text)
}
