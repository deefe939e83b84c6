/*
 * Abstract view model that loads one group's data through SolriTixProtoHelper and publishes it in
 * LiveData fields for observers. loadGroupData starts two independent coroutines. One fetches the
 * join config. The other fetches base info, then the owner's and current user's contacts, then the
 * member count and the user's own member info in parallel. groupInfo is the shared state behind
 * currentGroupId, so the two update methods query group 0 until base info has loaded. Subclasses
 * supply the log tag and can react through onMemberInfoChanged.
 */
package com.yy.huanju.solritix.common

import androidx.lifecycle.viewModelScope
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache
import contact.ContactInfoProvider
import app.solritix.pcs.BatchGetSolriTixMemberRes as GuardGroupMemberInfoRes
import app.solritix.pcs.SolriTixMemberYY
import app.logging.Logger
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.service.ServiceLocator
import app.lifecycle.viewmodel.BaseViewModel

abstract class BaseSolriTixViewModel : BaseViewModel() {

    /**
     * Subclasses override this to tag every log line; the default tag is empty.
     */
    open fun getLogTag(): String = ""

    /**
     * Read once when the view model is built, so a later change to the cached uid is not seen
     * here.
     */
    val myUid: Int = ConfigUidCache.getInstance().uid

    var ownerContact = MutableLiveData<SimpleContactStruct>()
    var selfContact = MutableLiveData<SimpleContactStruct>()

    var memberCount = MutableLiveData<Int>()
    val groupInfo = MutableLiveData<SolriTixBaseInfoYY>()
    val selfMemberInfo = MutableLiveData<SolriTixMemberYY>()

    //入群配置
    val configIntValue = MutableLiveData<Int>()
    val configStringValue = MutableLiveData<String>()

    /**
     * Returns 0 before base info loads and after a failed load, because failure sets groupInfo to
     * null.
     */
    fun currentGroupId() = groupInfo.value?.groupId ?: 0L

    var roomId: Long = 0L

    /**
     * Overriders must call super, or none of these loads run; the config and base-info coroutines
     * have no order between them.
     */
    @CallSuper
    open fun loadGroupData(pullId: Long, type: Int) {
        //入群配置
        viewModelScope.launch {
            val res = SolriTixProtoHelper.pullSolriTixConfig() ?: return@launch
            configIntValue.value = res.joinCost
            configStringValue.value = res.config
        }

        viewModelScope.launch {
            val res = SolriTixProtoHelper.getSolriTixBaseInfo(pullId, type)
            Logger.e(getLogTag(), "initGroupInfo -> groupInfoRes:" + res)

            // A null response or any rescode other than 200 clears groupInfo, so observers receive
            // null.
            if (res == null || res.rescode != 200) {
                groupInfo.value = null
                return@launch
            }
            roomId = res.baseInfo.roomId
            groupInfo.value = res.baseInfo

            val uid = res.baseInfo.uid
            val uidList = listOf(uid, myUid)
            // Fetch contact info of the group owner and of the current user
            val contacts = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(uidList)
            // If no provider is registered or it returns nothing, both contact fields keep their
            // previous values.
            if (contacts != null && contacts.size() > 0) {
                ownerContact.value = contacts.get(uid)
                selfContact.value = contacts.get(myUid)
            }
            val groupId = res.baseInfo.groupId

            // Member queries also run when groupState is 2, even if groupId is not positive.
            if (groupId > 0 || res.baseInfo.groupState == 2) {
                // Both requests start before either await, so they overlap; the count is published
                // even when the member-info check below fails.
                val countDefferd = async { SolriTixProtoHelper.getSolriTixMemberCount(groupId, 2) }
                val infoDeferred = async { SolriTixProtoHelper.getSolriTixMemberInfo(groupId, myUid) }

                val count = countDefferd.await()
                val memberInfoRes = infoDeferred.await()
                CommonUtils.logErrorStr("initGroupInfo -> count:", count, getLogTag())
                memberCount.value = count

                val selfInfo = memberInfoRes?.members?.get(myUid)
                // On failure selfMemberInfo keeps its old value and the hook is not called.
                if (memberInfoRes == null || memberInfoRes.rescode != 200 || selfInfo == null) {
                    Logger.e(getLogTag(), "initGroupInfo -> memberInfoRes:" + memberInfoRes)
                    return@launch
                } else {
                    selfMemberInfo.value = selfInfo
                    onMemberInfoChanged(selfInfo)
                }
            } else {
                CommonUtils.logELong("initGroupInfo -> groupId:", groupId, getLogTag())
            }
        }
    }

    fun updateMemberInfoOnly() {
        viewModelScope.launch {
            // Waits one second, then queries with the group id current at that moment.
            delay(1000)
            val res: GuardGroupMemberInfoRes? =
                    SolriTixProtoHelper.getSolriTixMemberInfo(currentGroupId(), myUid)
            CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("updateMemberInfoOnly -> size:"), res?.members?.size, getLogTag())
            val selfInfo = res?.members?.get(myUid)
            if (res != null && res.rescode == 200 && selfInfo != null) {
                selfMemberInfo.value = selfInfo
                onMemberInfoChanged(selfInfo)
            }
        }
    }

    // Hook for subclasses, called when the current user's member info is loaded
    open fun onMemberInfoChanged(memberInfo: SolriTixMemberYY) {

    }

    protected fun updateMemberCountOnly() {
        viewModelScope.launch {

            // Uses the same second argument, 2, as the count query in loadGroupData.
            val count = SolriTixProtoHelper.getSolriTixMemberCount(currentGroupId(), 2)
            CommonUtils.logErrorStr("updateMemberCountOnly -> count:", count, getLogTag())
            memberCount.value = count
        }
    }

}
