/*
 * Loads the game tab's function-block configuration from the server and publishes it as a list of
 * FunctionBlockItem through functionBlockLiveData. The pulling flag keeps a second pull from
 * starting while one is running. It is cleared when a pull fails, when it completes and in
 * releaseResources. Entries of type 1 also suspend while task and activity data is fetched with an
 * auth token. init and releaseResources add and remove the config listener as a pair.
 */
package com.yy.huanju.mainpage.view.viewmodel

import androidx.lifecycle.viewModelScope
import app.config3.CommonActivityConfigManager
import app.mainpage.gamecenter.data.GameLoginListener
import app.voice.main.home.gamecenter.data.TaskActivityInfo
import app.mainpage.gamecenter.data.TaskInfoCallback
import app.gameplay.proto.PullGamePlayConfigReq
import app.gameplay.proto.PullGamePlayConfigRes
import app.logging.Logger
import app.media.transfer.WebJsUtils
import app.threading.isLoggedIn
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.AppVersion2
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.PublishLiveData
import app.ipc.client.ProtoSourceHelper
import kotlin.coroutines.resume

class MainPageGameViewModel : BaseViewModel() {
    @JvmField
    val tag = "MainPageGameViewModel"
    var pulling = false

    val functionBlockLiveData = SafeLiveData<List<FunctionBlockItem>>()
    /**
     * Holds the last published list; a successful pull replaces it rather than editing it.
     */
    var functionBlockItems = mutableListOf<FunctionBlockItem>()

    val connectionListener: CommonActivityConfigManager.Listener = GameLoginListener(this)
    val boolState = PublishLiveData<Boolean>()

    override fun init() {
        CommonActivityConfigManager.getInstance().addListener(connectionListener)
    }

    override fun releaseResources() {
        pulling = false
        functionBlockItems.clear()
        CommonActivityConfigManager.getInstance().removeListener(connectionListener)
    }

    /**
     * 拉取后台功能区块数据
     */
    fun pullFunctionConfig() {
        // A call made while a pull is running does nothing, so no duplicate request is sent.
        if (pulling) return

        pulling = true
        viewModelScope.launch {
            val req = PullGamePlayConfigReq()
            req.version = AppVersion2.versionCode()
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId
            req.tab = 1
            req.appId = 110
            req.platform = 1

            Logger.e(tag, req.toString())
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<PullGamePlayConfigRes>(req)
            Logger.e(tag, res.toString())

            // A null response or any rescode other than 200 ends the pull without touching the
            // LiveData, and the cleared flag lets a later call retry.
            if (res == null || res.rescode != 200) {
                pulling = false
                return@launch
            }
            //生成item列表，回调数据类
            val items = res.gamePlays.mapTo(ArrayList()) {
                // The mapping lambda suspends here, so type-1 entries are fetched one after
                // another, in list order.
                val dataHolder = when (it.type) {
                    1 -> {
                        suspendCancellableCoroutine<TaskActivityInfo?> {
                            if (!isLoggedIn()) {
                                Logger.e(tag, "disConnected")
                                // When the user is not logged in, the coroutine resumes at once
                                // and the item gets a null data holder.
                                it.resume(null)
                                return@suspendCancellableCoroutine
                            }
                            Logger.e(tag, "pull")
                            val url = "https://gateway.voiceapp.example/ta_web_family/family/taskAndActivityInfo"
                            // The continuation goes to TaskInfoCallback, and the coroutine stays
                            // suspended until that callback resumes it.
                            WebJsUtils.getAuthToken(url, TaskInfoCallback(url, it, this@MainPageGameViewModel))
                        }
                    }
                    else -> {
                        null
                    }
                }
                // The first argument is the server's full entry count, not the capped size: with
                // 12 entries, each kept item still receives 12.
                FunctionBlockItem(res.gamePlays.size, it, 0, "0", dataHolder)
            }.let {
                // Every entry is built, including its fetch, before the cap; with 12 entries only
                // the first 10 are kept.
                if (it.size > 10) it.subList(0, 10) else it
            }

            functionBlockItems = items
            functionBlockLiveData.value = functionBlockItems
            pulling = false
        }
    }
}
