/*
 * Holds per-seat state for the noble star decoration and receives speaking, noble level, seat and
 * page lifecycle callbacks through the listener interfaces. Each callback writes into SafeLiveData
 * fields. mShowStarNewLD combines isShowingRippleNewLD from BaseRippleViewModel with the private
 * mShowStarLD. It emits the star level only when the ripple flag is true and the level is valid,
 * and emits -1 otherwise.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.NobleView
import q.y.a.t3.template.source.listener.SpeakingView
import app.room.session.RoomSessionManager
import app.lifecycle.viewmodel.SafeLiveData
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.jaldevik.template.decorate.BaseRippleViewModel
import com.yy.huanju.widget.NobleStarApertureView

class NobleStarViewModel : BaseRippleViewModel(), SpeakingView, NobleView, JaldeVikUpdateView {
    companion object {
        const val TAG = "NobleStarViewModel"
    }

    /**
     * Only levels that pass NobleStarApertureView.isValidLevel are written here.
     */
    val mNobleLevelLD = SafeLiveData<Int>()
    /**
     * This holds the raw level from setSpeaking, which may be invalid, or -1 once a seat is freed.
     * It is read only through mShowStarNewLD.
     */
    private val mShowStarLD = SafeLiveData<Int>()
    val mPageResumedLD = SafeLiveData<Boolean>()
    val mPagePausedLD = SafeLiveData<Boolean>()

    /**
     * The value is recomputed whenever either source changes. MediatorLiveData only follows its
     * sources while it has an active observer.
     */
    val mShowStarNewLD: LiveData<Int> = MediatorLiveData<Int>().apply {
        // If the ripple flag is false or null, the result is -1 whatever the level is. A null star
        // level becomes -1 before validation, so it also yields -1.
        fun checkShowStartNew() {
            if (isShowingRippleNewLD.value == true
                && NobleStarApertureView.isValidLevel(mShowStarLD.value ?: -1)
            ) {
                value = mShowStarLD.value
            } else {
                value = -1
            }
        }

        addSource(isShowingRippleNewLD) {
            checkShowStartNew()
        }
        addSource(mShowStarLD) {
            checkShowStartNew()
        }
    }

    override fun onPause() {
        mPagePausedLD.value = true
    }

    override fun onResume() {
        mPageResumedLD.value = true
    }

    /**
     * Invalid levels are ignored, so the previous valid level stays in place.
     */
    override fun setNobleLevel(nobleLevel: Int) {
        if (NobleStarApertureView.isValidLevel(nobleLevel)) {
            mNobleLevelLD.value = nobleLevel
        }
    }

    override fun setSpeaking(speaking: Boolean) {
        // do noting
    }

    /**
     * Speaking counts only if there is no seat data, the seat belongs to another uid, or the
     * session mic is enabled. For example, your own seat with the mic disabled gives false even
     * when speaking is true. The level is stored unchecked, and the mediator filters it.
     */
    override fun setSpeaking(speaking: Boolean, nobleLevel: Int) {
        val jaldeVikData = getCurrentJaldeVikData()
        speakingLD.value =
            speaking && (jaldeVikData == null || myUid != jaldeVikData.uid || RoomSessionManager.getInstance().isMicEnabled)
        mShowStarLD.value = nobleLevel
    }

    override fun showMicDisable(disable: Boolean) {
        // do noting
    }

    /**
     * A free seat clears the star to -1. An occupied seat leaves the current level as it is.
     */
    override fun onSeatUpdate(micInfo: JaldeVikData) {
        if (!micInfo.isOccupied) {
            mShowStarLD.value = -1
        }
    }
}
