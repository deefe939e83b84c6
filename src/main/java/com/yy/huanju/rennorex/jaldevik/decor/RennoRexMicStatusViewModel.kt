/*
 * Merges the mic-disabled flag with the stage from data notifications into shouldHideLD. It is
 * true when the mic is disabled or the stage is non-zero.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import rennorex.listener.RennoRexDataListener
import q.y.a.rennorex.proto.HelloRennoRexInfo
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusViewModel

class RennoRexMicStatusViewModel : MicStatusViewModel(), RennoRexDataListener {

    val shouldHideLD = MediatorLiveData<Boolean>()

    private val stageLD = MutableLiveData<Int>()

    init {
        // Each source publishes only after the other already has a value, so nothing is emitted
        // until both are known. For example, stage 0 with the mic enabled gives false, and stage 2
        // gives true.
        shouldHideLD.addSource(stageLD) {
            micStatusLiveData.value?.let { isMicDisable: Boolean ->
                val shouldHide = it != 0 || isMicDisable
                shouldHideLD.value = shouldHide
            }
        }
        shouldHideLD.addSource(micStatusLiveData) {
            stageLD.value?.let { stage: Int ->
                val shouldHide = it || stage != 0
                shouldHideLD.value = shouldHide
            }
        }
    }

    override fun onRennoRexDataNotify(rennoRexInfo: HelloRennoRexInfo) {
        stageLD.value = rennoRexInfo.stage
    }
}
