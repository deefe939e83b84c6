package com.yy.huanju.login.zalmefen.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppState
import app.core.AppVersion2
import app.ipc.client.ProtoSourceHelper
import app.lifecycle.viewmodel.BaseViewModel
import app.logging.Logger
import app.login.pcs.DeviceLoginInfo
import app.login.pcs.PayloadBlob
import app.zalmefen.state.PhoneState
import app.zalmefen.state.VerifyManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.sdk.network.util.DeviceId
import sg.bigo.svcapi.RequestUICallback

/**
 * Phone check of the login safety verification (PhoneVerifyActivity): asks for an SMS pin code for the account's phone
 * and checks the typed code with the same DeviceLoginInfo request the activity sends (flags 1 ask, 2 check); the
 * answer PayloadBlob carries the verify token as payload.
 */
class PhoneVerifyViewModel : BaseViewModel() {
    // state 4 of VerifyManager is the phone state of this verification
    @JvmField val dataSource: PhoneState? = VerifyManager.getInstance().getState(4) as? PhoneState
    @JvmField val countdownSeconds: LiveData<Int> = MutableLiveData(0)
    @JvmField val verifySuccess: LiveData<Boolean> = MutableLiveData()
    @JvmField var verifyToken: ByteArray? = null
    private var countdownJob: Job? = null

    fun requestPinCode() {
        if (countdownJob?.isActive == true) return
        val request = DeviceLoginInfo().apply {
            resCode = 18
            flags = 1
            type = AppVersion2.getVersionCode()
            deviceId = VerifyManager.getInstance().getTicket()
            qrCode = ""
            deviceName = DeviceId.getDeviceId(AppState.getContext())
            action = Build.MODEL ?: ""
        }
        ProtoSourceHelper.getInstance().send(request, object : RequestUICallback<PayloadBlob>() {
            override fun onUIResponse(res: PayloadBlob?) {
                Logger.i(TAG, "requestPinCode res: ${res?.resCode}")
                if (res?.resCode == 200) startCountdown()
            }

            override fun onUITimeout() {
                Logger.i(TAG, "requestPinCode timeout")
            }
        })
    }

    /** The answer of the pin-code check the activity sends (PhoneVerifyActivity.onConfirmClick). */
    fun checkPinCodeCallback(): RequestUICallback<PayloadBlob> = object : RequestUICallback<PayloadBlob>() {
        override fun onUIResponse(res: PayloadBlob?) {
            val ok = res?.resCode == 200
            if (ok) verifyToken = res?.payload
            setLiveValue(verifySuccess, ok)
        }

        override fun onUITimeout() {
            setLiveValue(verifySuccess, false)
        }
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            for (left in COUNTDOWN_SECONDS downTo 0) {
                setLiveValue(countdownSeconds, left)
                if (left > 0) delay(1000L)
            }
        }
    }

    companion object {
        private const val TAG = "PhoneVerifyViewModel"
        private const val COUNTDOWN_SECONDS = 60
    }
}
