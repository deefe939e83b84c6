/*
 * Holds one effect view's playback state, cover, video URL and effect id as observable fields,
 * with coverShowLd recomputed on each state change.
 */
package com.yy.huanju.prinolia.effect

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class EffectPlayViewModel {
    val state = MutableLiveData<EffectPlayState>(EffectPlayState.IDLE)

    val cover = MutableLiveData<String>()

    val videoUrl = MutableLiveData<String>()

    var effectId: Int = 0

    // 非播放状态时显示封面
    val coverShowLd: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            this.value = it != EffectPlayState.PLAYING
        }
    }

    // 状态有变化时才更新，返回是否更新
    fun updateState(newState: EffectPlayState): Boolean {
        // Skipping equal states avoids re-notifying observers, since setting LiveData to the same
        // value still dispatches to them.
        if (newState != state.value) {
            state.value = newState
            return true
        }
        return false
    }
}
