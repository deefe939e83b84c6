package com.yy.huanju.undercover.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

/**
 * Undercover game result dialog: "play again" sends the prepare request, whose answer comes back
 * as the countdown (0 closes the dialog, 6 means the quit limit was reached).
 */
class UndercoverGameResultViewModel : BaseViewModel() {
    val countDownData: PublishData<Int> = PublishLiveData()

    /** String resources to show as toasts. */
    val statusData: PublishData<Int> = PublishLiveData()

    fun userPrepare() {
        viewModelScope.launch {
            userPrepare(0, this@UndercoverGameResultViewModel)
        }
    }
}
