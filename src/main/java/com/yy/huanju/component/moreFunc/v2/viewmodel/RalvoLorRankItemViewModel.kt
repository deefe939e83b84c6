package com.yy.huanju.component.moreFunc.v2.viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import kotlinx.coroutines.launch

/**
 * The CP war rank item: whether the room owner's rank list is shown (loadingData, as the server
 * last answered) and the toast of a failed switch.
 */
class RalvoLorRankItemViewModel : BaseViewModel() {
    val loadingData = SafeLiveData<Boolean>()
    val toastMessage = PublishLiveData<CharSequence>()

    /** Asks the server to hide (0) or show (1) the rank list. */
    fun switchRoomOwnerNumeric(status: Int) {
        viewModelScope.launch { SwitchRoomOwnerNumericAction(this@RalvoLorRankItemViewModel, status).run() }
    }
}
