package com.yy.huanju.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.BaseViewModel
import kotlinx.coroutines.launch
import com.yy.huanju.settings.viewmodel.pullSignInPushStatus as requestSignInPushStatus
import com.yy.huanju.settings.viewmodel.subscribeSignInPush as requestSubscribeSignInPush

/**
 * Sign-in push switch of the message notification settings: its server state and its change.
 */
class MessageNotificationViewModel : BaseViewModel() {
    val signInPushStatus = MutableLiveData<Boolean>()

    fun pullSignInPushStatus() {
        viewModelScope.launch { requestSignInPushStatus() }
    }

    fun subscribeSignInPush(subscribed: Boolean) {
        viewModelScope.launch { requestSubscribeSignInPush(subscribed) }
    }
}
