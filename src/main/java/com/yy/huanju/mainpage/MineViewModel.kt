/*
 * Backs the mine page with observable state: each public fetch launches a coroutine in the view
 * model scope, calls a service found through ServiceLocator or sends a request, and pushes the
 * result into a LiveData field the page observes. init registers the model as an event observer
 * and releaseResources removes it; between those calls, onPageSelected keeps the hw entrance flag
 * in step with the selected page. The fetches share no state except myUid and can be called in any
 * order, while gotoSolriTixPage tracks its own progress with solriTixOpening and solriTixLoading.
 */
package com.yy.huanju.mainpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import contact.BigClientInfoProvider
import contact.UserLevelInfoProvider
import contact.UserNobleInfoProvider
import app.core.MainPageType
import app.core.AppState as MyApplication
import app.ipc.client.ProtoSourceHelper
import q.y.a.level.LevelProvider
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.PublishLiveData
import app.logging.Logger
import app.login.bind.protocol.GetUserNameBindStatusReq
import app.login.bind.protocol.GetUserNameBindStatusRsp
import app.mainpage.SolriTixModel
import app.mainpage.events.PageSelectListener
import app.core.MainPageType as Holder
import net.melsatia.ProgressResponseCallback
import app.buddy.remark.BigCustomerInfo
import solrilin.AppUtils
import app.service.ServiceLocator
import app.tunnel.TunnelDelegate
import app.voicechanger.api.VoiceChangerApi
import app.pelverix.repo.WeekSignRepository
import app.pelverix.repo.model.WeekSignConfig
import com.google.common.primitives.UnsignedInts
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.bindphone.BindPhoneInAppManager
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.mainpage.SafeCenterStatus.NOT_BIND_PHONE
import com.yy.huanju.mainpage.SafeCenterStatus.NOT_OPEN_USERNAME
import com.yy.huanju.mainpage.SafeCenterStatus.NOT_REAL_NAME_AUTH
import com.yy.huanju.mainpage.SafeCenterStatus.NO_STATUS
import com.yy.huanju.sharepreference.SharePrefManager
import dl.voice_ticket.`DlVoiceTicket$InvitationCodeEntranceReq` as InvitationCodeEntranceReq
import dl.voice_ticket.`DlVoiceTicket$InvitationCodeEntranceResp` as InvitationCodeEntranceResp
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MineViewModel : BaseViewModel(), PageSelectListener {

    /**
     * Read once when the view model is built, so every request from this instance uses the same
     * uid.
     */
    val myUid = app.config.uidcache.ConfigUidCache.getInstance().uid

    val nobleIconUrl: SafeLiveData<String> = SafeLiveData()
    val levelBadge: SafeLiveData<Int> = SafeLiveData()
    val honorInfo: SafeLiveData<BigCustomerInfo> = SafeLiveData()

    /**
     * A new instance hides the entrance and holds empty title and url strings.
     */
    data class DNFData(var isShowEntrance: Boolean = false, var viceTitle: String = "", var url: String = "")
    val dnfData: SafeLiveData<DNFData> = SafeLiveData()

    val solriTixState: SafeLiveData<SolriTixModel> = SafeLiveData()
    var solriTixLoading: SafeLiveData<Boolean> = SafeLiveData()
    /**
     * Set and cleared only by gotoSolriTixPage, which checks it at the start of each launched
     * coroutine.
     */
    var solriTixOpening = false

    /**
     * Typed as read-only LiveData so observers cannot write it; the class updates it through emit.
     */
    val safeCenterStatus: LiveData<SafeCenterStatus> = MutableLiveData()

    val signInData: PublishLiveData<WeekSignConfig?> = PublishLiveData()

    val voiceCollectNumType0: LiveData<Int> = MutableLiveData()
    val voiceCollectNumType1: LiveData<Int> = MutableLiveData()

    val firstLockedTimbrePkgName: LiveData<String> = MutableLiveData()

    val showHwEntrance: LiveData<Boolean> = MutableLiveData()
    val showInvitationEntrance: LiveData<Boolean> = MutableLiveData()

    /**
     * Returns true both when no reply arrives and when the reply has no userName, so a failed
     * request counts as an unopened username.
     */
    private suspend fun isNeedOpenUsername(): Boolean {
        val res: GetUserNameBindStatusRsp? =
            ProtoSourceHelper.getInstance().ensureSendCoroutine(GetUserNameBindStatusReq())
        Logger.e(TAG, "PCS_GetUserNameBindStatusReq res -> $res")
        return res?.userName == null
    }

    override fun onPageSelected(mainPageType: Int) {
        updateHwEntrance(mainPageType)
    }

    /**
     * Computes the flag from the current main page type at once, so it is correct before the first
     * page-select event arrives.
     */
    override fun init() {
        addObserver(this)
        updateHwEntrance(Holder.mainPageType.get())
    }

    override fun releaseResources() {
        removeObserver(this)
    }

    /**
     * True only when the given page is the mine page and the default tag equals "hw"; with tag
     * "hw", switching to any other page emits false.
     */
    fun updateHwEntrance(mainPageType: Int) {
        emit(
            showHwEntrance,
            MainPageType.getMinePageType() == mainPageType && "hw" == AppUtils.defaultTag
        )
    }

    /**
     * Once NO_STATUS is held, later calls return without checking again. Otherwise the checks run
     * in a fixed order and the first that fails decides: with an auth status of 2,
     * NOT_REAL_NAME_AUTH is emitted and the phone and username checks never run.
     */
    fun updateSafeCenterStatus() {
        if (safeCenterStatus.value == NO_STATUS) {
            return
        }

        // Runs in a coroutine because the username check suspends on a network reply.
        scope().launch {
            if (SharePrefManager.getRealNameAuthStatus(MyApplication.getContext()) != 3) {
                // 未实名认证
                emit(safeCenterStatus, NOT_REAL_NAME_AUTH)
                return@launch
            }

            if (BindPhoneInAppManager.getInstance().isNeedBindPhone()) {
                // 已实名认证，未绑定手机号
                emit(safeCenterStatus, NOT_BIND_PHONE)
                return@launch
            }

            if (isNeedOpenUsername()) {
                // 已实名认证，已绑定手机号，未开通用户名
                emit(safeCenterStatus, NOT_OPEN_USERNAME)
                return@launch
            }

            emit(safeCenterStatus, NO_STATUS)
        }
    }

    fun getFirstLockedTimbrePkgName() {
        scope().launch {
            // Falls back to an empty string when VoiceChangerApi is not registered or returns
            // null.
            val pkgName = ServiceLocator.get(VoiceChangerApi::class.java)?.fetchTimbreName().orEmpty()
            emit(firstLockedTimbrePkgName, pkgName)
        }
    }

    fun getIcons() {
        scope().launch {
            // The noble and level lookups start concurrently and are awaited only after the big
            // client info is read in this coroutine.
            val nobleEntityDeferred = async { ServiceLocator.get(UserNobleInfoProvider::class.java)?.getUserNobleInfo(myUid) }
            val levelInfoDeferred = async { ServiceLocator.get(UserLevelInfoProvider::class.java)?.getUserLevelInfos(listOf(myUid)) }
            // Assigned even when the provider is missing, so honorInfo can become null.
            honorInfo.value = ServiceLocator.get(BigClientInfoProvider::class.java)?.getBigClientInfo(myUid)
            // A null noble result leaves the previous icon url unchanged.
            nobleEntityDeferred.await()?.let { nobleIconUrl.value = it.iconUrl }
            // The badge changes only when the returned map holds an entry for myUid.
            levelInfoDeferred.await()?.get(myUid)?.let {
                levelBadge.value =
                    ServiceLocator.get(LevelProvider::class.java)?.getLevelIconResId(it.userType, it.userLevel)
            }
        }
    }

    fun getInvitationCodeEntrance() {
        scope().launch {
            val req = InvitationCodeEntranceReq.newBuilder().setSeqid(ProtoSourceHelper.getInstance().nextSeqId).build()
            // Turns the callback into a suspension: onResponse resumes with the reply, and
            // onProgress resumes with null, which is handled like a failed request.
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.sendPbWithHeaders(uri, req, null, object : ProgressResponseCallback<InvitationCodeEntranceResp>() {
                    override fun onResponse(res: InvitationCodeEntranceResp?) {
                        cont.resume(res)
                    }

                    override fun onProgress(reason: Int) {
                        cont.resume(null)
                    }
                })
            } as InvitationCodeEntranceResp?
            Logger.e(TAG, "getInvitationCodeEntrance rescode = ${res?.rescode}, entrance:${res?.entrance}")
            // Only rescode 200 updates the flag; entrance 1 shows it, any other value hides it,
            // and failures keep the last value.
            res?.takeIf { it.rescode == 200 }?.let {
                emit(showInvitationEntrance, it.entrance == 1)
            }
        }
    }

    fun fetchSignInData() {
        scope().launch {
            // With no repository registered, nothing is published.
            val weekSignRepository = ServiceLocator.get(WeekSignRepository::class.java) ?: return@launch

            val result = weekSignRepository.getSignConfig()
            // A null result publishes nothing, while a non-200 code publishes null so observers
            // can clear the sign-in view.
            if (result != null) {
                if (result.resCode == 200) {
                    val config = result.signConfig
                    // Marks the config for automatic sign-in before publishing; if signConfig is
                    // null, null is published even on code 200.
                    config?.isAutoSignIn = true
                    signInData.publish(config)
                } else {
                    signInData.publish(null)
                    Logger.e(TAG, "getSignData failed=${result.resCode}, sign=${result.signConfig?.isSignInToday}")
                }
            }
        }
    }

    fun getVoiceCollectNum() {
        scope().launch {
            val numType = listOf(0, 1)
            val collectNums =
                ServiceLocator.get(VoiceChangerApi::class.java)?.fetchUnlockStatus(numType, listOf(true, true))

            // When the service is missing or returns null, both counts fall back to 0.
            val collectNum0 = collectNums?.get(0) ?: 0
            val collectNum1 = collectNums?.get(1) ?: 0

            emit(voiceCollectNumType0, collectNum0)
            emit(voiceCollectNumType1, collectNum1)
        }
    }

    fun gotoSolriTixPage() {
        scope().launch {
            // Checked before the flag is set, so a call made while another coroutine holds the
            // flag returns here.
            if (solriTixOpening) {
                return@launch
            }
            solriTixLoading.value = true
            solriTixOpening = true

            // 本地状态校验
            if (SharePrefManager.getSolriTixStatus(MyApplication.getContext()) == 3) {
                return@launch
            }
            solriTixLoading.value = true
            // The whitelist check and the base info request run concurrently, and both finish
            // before any decision is made.
            val radioLiveWhiteListRes = async {
                SolriTixProtoHelper.checkInRadioLiveWhiteList()
            }
            val solriTixBaseInfoRes = async { SolriTixProtoHelper.getSolriTixBaseInfo(UnsignedInts.toLong(myUid), 3) }

            val stateResult = radioLiveWhiteListRes.await()
            val groupInfoResult = solriTixBaseInfoRes.await()
            solriTixLoading.value = false

            // 校验不通过
            if (stateResult == null || stateResult.resCode != 200 || stateResult.state != 1) {
                solriTixState.value = SolriTixModel(false, null)
                return@launch
            }

            // 校验通过
            solriTixState.value = SolriTixModel(true, groupInfoResult?.baseInfo)
            Logger.e(TAG, "gotoSolriTixPage -> $groupInfoResult")
        }.invokeOnCompletion {
            solriTixLoading.value = false
            solriTixOpening = false
        }
    }

    companion object {
        private const val TAG = "MineViewModel"
        /**
         * Service path that getInvitationCodeEntrance passes to TunnelDelegate for the invitation
         * request.
         */
        private const val uri = "dl.voice_ticket/VoiceTicketService/GetInvitationCodeEntrance"
    }
}
