/*
 * Applies a new user's landing channel. parseNewUserChannelInfo writes a first tab name, a second
 * tab name, a tab index and two game id lists into SecondLabelManager, then saves the info as
 * JSON. If the info has no second tab name, the name is looked up elsewhere: from the game config
 * for the game tab, or from the labels fetched by getSecondEaLabel for the entertainment tab.
 */
package app.config3

import app.chatroom.proto.NewUserChannelInfo
import app.core3.TimeoutConfig
import app.dorvotor.config.ConfigLoadCallback
import app.gameplay.proto.GetHelloRoomListLabelReq
import app.gameplay.proto.GetHelloRoomListLabelRes
import app.logging.Logger
import app.mainpage.filter.SecondLabelManager
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.GsonUtils
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

object NewUserChannelFetcher {

    private const val TAG = "NewUserChannelFetcher"

    /**
     * 请求 EA 标签列表，返回 labelId 对应的二级标签名，失败或未找到时返回空字符串
     */
    suspend fun getSecondEaLabel(labelId: Long): String {
        val requestEaChannels = GetHelloRoomListLabelReq().apply {
            extra["version_flag"] = 1L.toString()
        }
        val res = requestEaChannels.ensureSendCoroutine<GetHelloRoomListLabelReq, GetHelloRoomListLabelRes>(timeout = TimeoutConfig.getTimeout(false))
        Logger.e(TAG, "pull ea channels,recCode=${res?.rescode}" +
                ",labels.size=${res?.labelNames?.size}" +
                ",labelInfos.size=${res?.labelInfos?.size}")
        return if (res != null && res.rescode == 200) {
            res.labelInfos.firstOrNull { it.labelId == labelId }?.name ?: ""
        } else ""
    }

    /**
     * Everything runs synchronously except those lookups. Because they finish in a callback or
     * coroutine, the second tab name can reach SecondLabelManager after this method returns.
     */
    fun parseNewUserChannelInfo(info: NewUserChannelInfo) {
        val firstTabFlag = info.landingFirstLabel
        // Flag 0 maps to the entertainment tab ("娱乐") and flag 1 to the game tab ("游戏"). Any other
        // value, for example 2, skips tab naming, but the info is still saved and the lists below
        // are still applied.
        if (firstTabFlag in 0..1) {
            val firstTab = if (firstTabFlag == 0) "娱乐" else "游戏"
            SecondLabelManager.setJumpFirstTabName(firstTab)
            val fl2Name = info.landingSecondLabelName
            // A non-blank name from the server is applied at once. Both lookups below set a name
            // only when that field is null or blank, so a name the server gives is never
            // overwritten.
            if (fl2Name?.isBlank() == false) {
                SecondLabelManager.setJumpSecondTabName(fl2Name)
            }
            val secondLabel = info.landingSecondLabel
            when (firstTab) {
                "游戏" -> {
                    GameConfigDataManager.getInstance().run {
                        val gameId = secondLabel.toInt()
                        val onGameName = { gameName: String ->
                            Logger.i(TAG, "landingSecondLabel: $secondLabel, gameName: $gameName")
                            if (info.landingSecondLabelName.isNullOrBlank()) {
                                SecondLabelManager.setJumpSecondTabName(gameName)
                            }
                        }
                        // 游戏名已缓存时直接回调，否则拉取配置后再回调
                        synchronized(this) {
                            if (getGameName(gameId).isNotEmpty()) {
                                onGameName(getGameName(gameId))
                            } else {
                                fetchConfig(ConfigLoadCallback(this, onGameName, gameId))
                            }
                        }
                    }
                }
                "娱乐" -> {
                    // The entertainment label needs a network request, so it runs in appScope. An
                    // empty result leaves the tab name unchanged.
                    appScope.launch {
                        val labelName = getSecondEaLabel(secondLabel)
                        if (labelName.isNotEmpty() && info.landingSecondLabelName.isNullOrBlank()) {
                            SecondLabelManager.setJumpSecondTabName(labelName)
                        }
                    }
                }
                else -> {
                    Logger.d("NewUserChannelFetcher", "landingSecondLabel invalid: $secondLabel，because of firstTab：$firstTab unprocessed")
                }
            }
        } else {
            Logger.d("NewUserChannelFetcher", "landingFirstLabel invalid: $firstTabFlag")
        }
        SharePrefManager.setUserHitChannelInfo(GsonUtils.toJson(info))
        if (info.defaultTab != 1) {
            SecondLabelManager.setTabIndex(3)
        }
        // Entry 1 becomes the game id filter and entry 0 the default game ids. A missing or empty
        // entry becomes an empty list.
        SecondLabelManager.setGameIdFilter(info.labelLists[1]?.takeIf { !it.isNullOrEmpty() }
                ?: emptyList())
        SecondLabelManager.setDefaultGameIds(info.labelLists[0]?.takeIf { !it.isNullOrEmpty() }
                ?: emptyList())
    }

}
