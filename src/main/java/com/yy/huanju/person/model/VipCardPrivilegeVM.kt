/*
 * Loads a user's custom premium details and its cost, and submits a new customization, exposing
 * the outcomes to observers through three LiveData streams. Both operations run in viewModelScope
 * and read the mutable userId, so callers set it before invoking them. The fetch path decides
 * availability from the two server result codes. The submit path reports a stat on success and
 * shows a toast for each kind of failure.
 */
package com.yy.huanju.person.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.main.AppUtils
import q.y.a.m4.vipcard.model.UserCustomPremiumData
import com.yy.huanju.VipCardStatReport
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import app.livedata.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetCustomizePremiumCostRes` as GetCustomizePremiumCostRes
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$GetUserCustomPremiumInfoRes` as GetUserCustomPremiumInfoRes

class VipCardPrivilegeVM : BaseViewModel() {

    private val premiumInfo: LiveData<UserCustomPremiumData> = MutableLiveData<UserCustomPremiumData>()

    private val setPremiumSuccess: LiveData<Boolean> = MutableLiveData<Boolean>()

    private val premiumAvailable: LiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * Target user for every request. It defaults to 0 until a caller assigns it.
     */
    var userId = 0

    fun fetchUserCustomPremiumInfo() {
        viewModelScope.launch {
            // Both requests run in parallel
            val reqPremiumTask: Deferred<GetUserCustomPremiumInfoRes?> = async {
                AppUtils.getUserCustomPremiumInfo(userId)
            }
            val reqMedalCostTask: Deferred<GetCustomizePremiumCostRes?> = async {
                AppUtils.getCustomizePremiumCost(userId)
            }

            // Both tasks are already running, so awaiting the premium task first does not
            // serialize them. Evaluation continues only after both have finished.
            val premiumRes = reqPremiumTask.await()
            val medalCostRes = reqMedalCostTask.await()
            // Result code 407 marks the customization as unavailable for this user
            if (premiumRes != null && premiumRes.resCode == 407) {
                premiumAvailable.emit(false)
                return@launch
            }
            // One successful response is enough to mark customization available. The info field is
            // null when the premium request failed, and the cost response rides along either way.
            // When neither request succeeds, nothing is emitted, so observers keep their previous
            // values.
            if ((premiumRes != null && premiumRes.resCode == 0) || (medalCostRes != null && medalCostRes.resCode == 0)) {
                premiumAvailable.emit(true)
                premiumInfo.emit(UserCustomPremiumData(premiumRes?.info, medalCostRes))
            }
        }
    }

    fun setPremiumInfo(appId: Int, type: Int, text: String, from: String) {
        viewModelScope.launch {
            val premiumRes = AppUtils.applyCustomizePremium(
                userId,
                appId,
                type,
                text
            )
            // A null response emits nothing and shows no toast.
            premiumRes?.run {
                if (resCode == 0) {
                    setPremiumSuccess.emit(true)
                    // A type of 1 is reported as 2, and any other type as 3. The entry source is 1
                    // only when from equals "vip", otherwise 0.
                    VipCardStatReport.VIP_CARD_CUSTOM_DIALOG_EDIT_CLICK.StatParams(
                        type = if (type == 1) 2 else 3,
                        customEntrySource = if (from == "vip") {
                            1
                        } else {
                            0
                        }
                    ).report()
                } else if (resCode == 10009) {
                    HelloToast.showTextToastDelayedDefault(ResourceUtils.getString(R.string.c79))
                } else if (resCode == 403) {
                    // The limit comes from the response and is formatted into the toast text.
                    val modifyLimit = this.modifyLimit
                    HelloToast.showTextToastDelayedDefault(
                        ResourceUtils.getFormattedString(
                            R.string.c7_,
                            modifyLimit
                        )
                    )
                } else {
                    HelloToast.showTextToastDelayedDefault(ResourceUtils.getString(R.string.c78))
                }
            }
        }
    }

    /**
     * Callers only get the read-only LiveData view.
     */
    fun getSetPremiumSuccess(): LiveData<Boolean> {
        return setPremiumSuccess
    }

    fun getPremiumAvailable(): LiveData<Boolean> {
        return premiumAvailable
    }

    fun getPremiumInfo(): LiveData<UserCustomPremiumData> {
        return premiumInfo
    }
}
