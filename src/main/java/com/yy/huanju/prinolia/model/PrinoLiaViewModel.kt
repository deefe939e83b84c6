/*
 * Holds the state for showing one effect: the current effect, whether one is set, its id and a
 * local file path to play. setEffect publishes a new effect only when its eId differs, and
 * onPlayEffect downloads that effect's video and publishes a path inside the downloaded location.
 * getBgColor loads an image whose bitmap BgColorBitmapSubscriber passes back to this model on the
 * main thread. effectObserver is detached from MyPrinoLiaEffectViewModel.effectLiveData when the
 * model is cleared.
 */
package com.yy.huanju.prinolia.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect
import com.yy.huanju.prinolia.effect.MyPrinoLiaEffectViewModel
import com.yy.huanju.prinolia.effect.vm.PrinoLiaEffectResManager
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.core.AppState
import app.prinolia.presenter.CallbackObserver
import app.prinolia.presenter.PrinoLiaEffectObserver
import app.helper.loadImage

class PrinoLiaViewModel : BaseViewModel() {
    val effectLd: LiveData<LocalPrinoLiaEffect> =
        MutableLiveData<LocalPrinoLiaEffect>()
    /**
     * True exactly when effectLd holds a non-null effect, recomputed on each effectLd change.
     */
    val hasEffectLd: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(effectLd, CallbackObserver {
            this.value = it != null
        })
    }
    val playPathLd: LiveData<String> =
        MutableLiveData<String>()
    @JvmField
    val effectIdLd: LiveData<Int> = MutableLiveData<Int>()

    var effectIndex: Int = 0

    var isEffectShowing = false

    var playJob: Job? = null

    fun setEffect(effect: LocalPrinoLiaEffect?) {
        // Compared by eId only, so an effect with the same eId as the current one, or null when
        // none is set, publishes nothing.
        if (effectLd.value?.eId != effect?.eId) {
            effectLd.publish(effect)
        }
    }
    fun getBgColor(url: String) {
        viewModelScope.launch {
            try {
                loadImage(
                    AppState.getContext(),
                    url,
                    BgColorBitmapSubscriber(this@PrinoLiaViewModel)
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    val effectObserver: Observer<LocalPrinoLiaEffect> = PrinoLiaEffectObserver(this) as Observer<LocalPrinoLiaEffect>

    fun onPlayEffect() {
        viewModelScope.launch {
            val effect = effectLd.value
            // Prefer the alpha video; fall back to the plain video url
            val alphaUrl: String = effect?.alphaVideo?.takeIf { it.isNotBlank() } ?: (effect?.videoUrl ?: "")
            val videoPath = PrinoLiaEffectResManager.downloadEffect(effect?.eId.toString(), alphaUrl, false)
                ?: return@launch
            val destPath =
                videoPath + File.separator + "gift_wall_effect_alpha.mp4"
            playPathLd.publish(destPath)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches effectObserver so the shared effect LiveData no longer holds this model.
        MyPrinoLiaEffectViewModel.effectLiveData.removeObserver(effectObserver)
    }
}
