/*
 * Holds main-page state for two features: whether to show a match tag, and the list of function
 * blocks built from the server's gameplay config. Each feature runs in a scope() coroutine guarded
 * by its own busy flag, so repeated calls while one is in flight return at once. The tag check
 * combines a remaining-times query with a silence period after the tag was closed, read from
 * preferences. The config pull runs when called directly, or when the visitor state listener
 * reports the idle state; that listener is registered in init and removed in onCleared.
 */
package com.yy.huanju.mainpage.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.threading.isLoggedIn
import app.anonymous.quiz.AnonymousQuizService
import app.logging.Logger
import app.mainpage.gamecenter.data.GameCenterData
import app.mainpage.data.FamilyTaskInfoCallback
import app.gameplay.proto.PullGamePlayConfigReq
import app.gameplay.proto.PullGamePlayConfigRes
import mainpage.MainPagePresenter
import app.pref.Preferences
import app.room.session.RoomSessionManager
import app.media.transfer.WebJsUtils
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.visitor.VisitorStateManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.core.AppVersion2 as AppVersion
import app.livedata.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator

class MainPageRoomViewModel : BaseViewModel(), VisitorStateListener {
    /**
     * Callers must set this to true before shouldCheckMatchTag can ever return true.
     */
    var isMatchTagEnabled: Boolean = false
    private var isCheckingMatchTag = false
    val matchTagStatus: LiveData<Boolean> = MutableLiveData()
    /**
     * 维护一个正在拉取玩法配置的标识位，已防多次拉取
     */
    private var isPullingFunctionConfig = false
    val functionBlocksLiveData = SafeLiveData<List<FunctionBlockItem>>()
    var functionBlockItems: MutableList<FunctionBlockItem> = mutableListOf<FunctionBlockItem>()

    init {
        VisitorStateManager.addListener(this)
    }

    fun checkMatchTagStatus() {
        // In the visitor-enabled state the check is skipped entirely, and matchTagStatus keeps its
        // previous value.
        if (VisitorStateManager.isEnabled("checkMatchTagStatus"))
            return
        if (isCheckingMatchTag) return

        if (!shouldCheckMatchTag()) {
            setLiveValue(matchTagStatus, false)
            isCheckingMatchTag = false
            return
        }

        isCheckingMatchTag = true

        scope().launch {
            val res = ServiceLocator.get(AnonymousQuizService::class.java)
                ?.getRemainingTimes()
            // shouldCheckMatchTag is evaluated again after the suspending query. A room entered or
            // a tag closed while waiting therefore still hides the tag.
            var show = (res?.remainingTimes ?: 0) > 0 && shouldCheckMatchTag()
            if (show) {
                // Clearing closedTwiceTag puts the next closure back on the shorter silence window
                // in shouldCheckMatchTag.
                Preferences.gameMatch.closedTwiceTag.set(false)
            }
            setLiveValue(matchTagStatus, show)
            isCheckingMatchTag = false
        }
    }

    fun pullFunctionConfig() {
        if (isPullingFunctionConfig) {
            return
        }
        isPullingFunctionConfig = true
        scope().launch {
            val req = PullGamePlayConfigReq()
            req.version = AppVersion.getVersionCode().toLong()
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
            req.tab = 2
            req.appId = 110
            req.platform = 1
            Logger.e("MainPageRoomViewModel", req.toString())
            // On a null result, or a rescode other than 200, the previous list and LiveData are
            // left untouched and only the busy flag is reset.
            val res: PullGamePlayConfigRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            Logger.e("MainPageRoomViewModel", res.toString())
            if (res != null && res.rescode == 200) {
                var functionBlockItemList: MutableList<FunctionBlockItem> = mutableListOf<FunctionBlockItem>()
                for (it in res.gamePlays) {
                    var avatar = mutableListOf<String>()
                    var number = 0
                    var gameCenterData: GameCenterData? = null
                    when (it.type) {
                        7 ->
                            number = ServiceLocator.get(AnonymousQuizService::class.java)
                                ?.getRemainingTimes()?.remainingTimes ?: 0
                        8 ->
                            avatar = MainPagePresenter.getNearbyAvatarUrls()
                        // Each type 1 entry suspends the loop until the auth-token callback
                        // resumes the continuation, so these entries are resolved one after
                        // another. When not logged in, it resumes with null at once.
                        1 ->
                            gameCenterData = suspendCancellableCoroutine<GameCenterData?> { continuation ->
                                if (!isLoggedIn()) {
                                    //未登录直接返回
                                    Logger.e("MainPageRoomViewModel", "disConnected");
                                    continuation.resume(null)
                                    return@suspendCancellableCoroutine
                                }
                                Logger.e("MainPageRoomViewModel", "pull");
                                val familyUrl = "https://gateway.voiceapp.example/ta_web_family/family/taskAndActivityInfo";
                                val callback = FamilyTaskInfoCallback(familyUrl, continuation);
                                WebJsUtils.getAuthToken(familyUrl, callback)

                            }
                        else ->
                            Logger.e("MainPageRoomViewModel", "error else")
                    }
                    // The first argument is the full gamePlays count, even when the list is cut to
                    // ten below.
                    functionBlockItemList.add(
                        FunctionBlockItem(
                            res.gamePlays.size,
                            it,
                            number,
                            "1",
                            gameCenterData,
                            avatar
                        )
                    )
                }
                // subList returns a view backed by the built list that keeps only the first ten
                // entries.
                if (functionBlockItemList.size > 10) {
                    functionBlockItemList = functionBlockItemList.subList(0, 10)
                }
                functionBlockItems = functionBlockItemList
                functionBlocksLiveData.value = functionBlockItems
            }
            isPullingFunctionConfig = false
        }
    }

    fun shouldCheckMatchTag(): Boolean =
        if (isMatchTagEnabled && !RoomSessionManager.getInstance().isInRoom) {
            val diff = System.currentTimeMillis() - SharePrefManager.getMatchTagClosedTs()
            // 默认静默 3 天，isLongWindow 时静默 14 天
            if (!(diff <= 259200000L
                || Preferences.gameMatch.closedTwiceTag.get()
                && diff <= 1209600000L)
            ) {
                true
            } else false
        } else false


    fun updateNearByIconUrls(iconUrls: List<String>) {
        // Mutates the cached items in place and republishes the same list instance, so observers
        // see the new nearby icons without a new pull.
        functionBlockItems.forEach {
            it.nearByIconUrls = iconUrls
        }
        functionBlocksLiveData.value = functionBlockItems
    }

    override fun onCleared() {
        super.onCleared()
        isPullingFunctionConfig = false
        functionBlockItems.clear()
        VisitorStateManager.removeListener(this)
    }

    override fun onVisitorStateChange(state: VisitorState) {
        if (state == VisitorState.IdleState.instance) {
            pullFunctionConfig()
        }
    }
}
