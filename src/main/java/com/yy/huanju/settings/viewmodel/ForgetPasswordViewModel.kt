/*
 * Runs a forgot-password screen. It asks the server for a PIN code, blocks the get-code button
 * behind a count-down, and turns on confirm once the inputs reach the required lengths. Setting
 * isGetPinCodeEnabled to false restarts the timer. The timer's ticks rewrite getPinCodeText, and
 * when it finishes it sets the flag back to true, which shows the static label again. Each server
 * result code gives a hint on pinCodeHint and/or a one-time message on errorMessage. All writes go
 * through postLiveValue and publishMessage.
 */
package com.yy.huanju.settings.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.media.transfer.CountDownTimer2 as CountDownTimer
import app.pcs.bindtel.InAppGetPinCodeReq
import app.pcs.bindtel.InAppGetPinCodeRsp
import solrilin.DeviceUtils
import com.yy.huanju.kotlinex.ensureSendCoroutine
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.core.AppState
import app.core.AppVersion2 as AppVersion
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as AppUtils
import app.ipc.client.ProtoSourceHelper
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.sdk.network.util.DeviceId

class ForgetPasswordViewModel : BaseViewModel() {
    var tel: String? = null
    /** Where the page was opened from; the fragment sets it, the reset-result report reads it. */
    @JvmField
    var pageFrom: String? = null
    @JvmField
    val errorMessage: PublishData<String> = PublishLiveData<String>()
    @JvmField
    val enableEvent: PublishData<Boolean> = PublishLiveData<Boolean>()
    /**
     * Set only for result codes 200 and 522, filled with the phone number from the response, or an
     * empty string when it is null.
     */
    val pinCodeHint: LiveData<String> = MutableLiveData<String>()

    val isGetPinCodeEnabled: LiveData<Boolean> = MutableLiveData<Boolean>()
    val getPinCodeText: LiveData<String> =
        MediatorLiveData<String>().apply {
            // Every change first cancels any running count-down. A new request therefore starts
            // the count from the beginning, and re-enabling stops ticks that would otherwise
            // overwrite the restored label.
            addSource(isGetPinCodeEnabled) { isEnableGetPinCode ->
                countDownTimer.cancel()
                if (isEnableGetPinCode) {
                    postLiveValue(this, AppUtils.getString(R.string.get_pin_code))
                } else {
                    countDownTimer.start()
                }
            }
        }

    @JvmField
    val pinCode: LiveData<String> = MutableLiveData<String>()
    @JvmField
    val newPassword: LiveData<String> = MutableLiveData<String>()
    val confirmPassword: LiveData<String> = MutableLiveData<String>()
    val isConfirmEnabled: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Confirm is enabled only when the PIN code is exactly 6 characters and both passwords
            // are at least 8; a null value counts as length 0. For example, PIN "12345" keeps it
            // false even with long passwords. The two passwords are not compared here.
            fun checkIsEnableConfirm() {
                val isEnable =
                    (pinCode.value?.length ?: 0) == 6 &&
                            (newPassword.value?.length ?: 0) >= 8 &&
                            (confirmPassword.value?.length ?: 0) >= 8
                // Skips posting when the value already matches, so observers are not sent the same
                // value again.
                if (value != isEnable) {
                    postLiveValue(this, isEnable)
                }
            }

            // A change to any of the three inputs runs the same check.
            addSource(pinCode) {
                checkIsEnableConfirm()
            }
            addSource(newPassword) {
                checkIsEnableConfirm()
            }
            addSource(confirmPassword) {
                checkIsEnableConfirm()
            }
        }

    val countDownTimer =
        CountDownTimer(61000L).apply {
            listener =
                object : CountDownTimer.TickListener {
                    override fun onTick(seconds: Int) {
                        // Each tick puts the remaining seconds into the button label.
                        postLiveValue(getPinCodeText, AppUtils.getString(R.string.pin_code_count_down, seconds))
                    }

                    override fun onFinish() {
                        // Re-enabling goes through the mediator above, which cancels the timer and
                        // restores the label.
                        postLiveValue(isGetPinCodeEnabled, true)
                    }
                }
        }

    fun getPinCode() {
        // Disables the button and starts the count-down before sending, so the code cannot be
        // requested again while this call is in flight.
        postLiveValue(isGetPinCodeEnabled, false)
        viewModelScope.launch {
            val req =
                InAppGetPinCodeReq().apply {
                    appId = 18
                    seqId = ProtoSourceHelper.getInstance().getNextSeqId()
                    deviceId = DeviceId.getDeviceId(AppState.getContext())
                    tel = 0L
                    lang = DeviceUtils.getLanguageCode()
                    flag = 2
                    osType = 1
                    clientVersion = AppVersion.getVersionCode()
                }
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<InAppGetPinCodeRsp>(req)
            Logger.e("ForgetPasswordViewModel", "PCS_InAppGetPinCodeReq, res = $res")
            // No response (e.g. timeout): leave the state to the count-down
            if (res == null) {
                return@launch
            }
            // For 453, and for 200 and 522, the button stays disabled until the count-down ends.
            // Only other codes re-enable it at once.
            when (res.resCode) {
                200 -> {
                    postLiveValue(pinCodeHint, AppUtils.getString(R.string.login_pin_code_sent_hint, res.tel ?: ""))
                    publishMessage(errorMessage, AppUtils.getString(R.string.login_pin_code_sent_200))
                }
                453 -> {
                    publishMessage(errorMessage, AppUtils.getString(R.string.login_pin_code_over_times_453))
                }
                522 -> {
                    postLiveValue(pinCodeHint, AppUtils.getString(R.string.login_pin_code_sent_hint, res.tel ?: ""))
                    publishMessage(errorMessage, AppUtils.getString(R.string.login_pin_code_already_522))
                }
                else -> {
                    publishMessage(errorMessage, AppUtils.getString(R.string.dialog_bind_phone_net_error))
                    // Through the mediator, this also cancels the count-down started in
                    // getPinCode.
                    postLiveValue(isGetPinCodeEnabled, true)
                }
            }
        }
    }

    /**
     * Every LiveData write in this class passes through here to emitLiveData, since the fields are
     * exposed as read-only LiveData.
     */
    private fun <T> postLiveValue(liveData: LiveData<T>, value: T) = emitLiveData(liveData, value)

    private fun <T> publishMessage(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)
}
