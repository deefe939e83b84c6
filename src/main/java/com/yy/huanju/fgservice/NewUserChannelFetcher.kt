/*
 * Fetches a new-user channel configuration from the server, applies it to SecondLabelManager's
 * landing-tab state and stores it through AppConfigUtil. pullNewUserChannelInfo sends the request
 * in appScope and passes a successful response's JSON to parseNewUserChannelInfo(String). That
 * method deserializes the JSON on the main thread and hands it to the private overload. The
 * overload sets the first tab name, resolves the second tab name by label id, saves the info as
 * JSON, and sets tabIndex and the game id lists. Any other response clears the stored info to an
 * empty string.
 */
package com.yy.huanju.fgservice

import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.arch.base.runOnMainThread
import app.main.common.json.JsonUtils
import app.gameplay.proto.GetHelloRoomListLabelReq
import app.gameplay.proto.GetHelloRoomListLabelRes
import app.mainpage.filter.SecondLabelManager
import main.app.core.config.AppConfigUtil
import m.a.c.r.i.NewUserChannelRequest
import m.a.c.r.i.NewUserChannelResponse
import app.logging.Logger as LogUtils
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

object NewUserChannelFetcher {
    fun pullNewUserChannelInfo() {
        appScope.launch {
            val request = NewUserChannelRequest()
            val res: NewUserChannelResponse? = ProtoSourceHelper.getInstance().ensureSendCoroutine(request)
            LogUtils.e(TAG, "pullNewUserChannelInfo, res: $res")
            withContext(AppDispatchers.d()) {
                runOnMainThread {
                    // Only code 0 together with status 1 counts as success; a null response, or
                    // code 0 with status 2, falls to the else branch and clears the stored config.
                    if (res != null && res.code == 0 && res.status == 1) {
                        //存储配置
                        parseNewUserChannelInfo(res.info)
                    } else {
                        AppConfigUtil.setNewUserChannelInfo("")
                    }
                }
            }
        }
    }

    fun parseNewUserChannelInfo(json: String) {
        runOnMainThread {
            val info: NewUserChannelInfo = JsonUtils.fromJson(json, NewUserChannelInfo::class.java)
            parseNewUserChannelInfo(info)
        }
    }

    //applyConfig
    private fun parseNewUserChannelInfo(info: NewUserChannelInfo) {
        //解析一级tab
        val firstLabel = info.landingFirstLabel
        // landingFirstLabel 0 and 1 map to the two supported first-tab names; any other value,
        // e.g. 2, logs and yields null, which skips all second-label handling but still stores the
        // info and sets the lists below.
        val firstTab: String? = when (firstLabel) {
            0 -> {
                "\u5a31\u4e50"
            }
            1 -> {
                "\u6e38\u620f"
            }
            else -> {
                LogUtils.e(TAG, "landingFirstLabel invalid: $firstLabel")
                null
            }
        }
        if (firstTab != null) {
            SecondLabelManager.jumpFirstTabName = firstTab
            LogUtils.e("SecondLabelManager", "setJumpFirstTabName: $firstTab")
            //设置二级标签名称
            if (info.landingSecondLabelName.isNotBlank()) {
                SecondLabelManager.setJumpSecondTabName(info.landingSecondLabelName)
            }
            //优先用二级标签id更新
            val secondLabelId = info.landingSecondLabelId
            when (firstTab) {
                //通过二级标签id获取名字
                "\u5a31\u4e50" -> {
                    // The lookup runs in its own coroutine and suspends on a network call, so it
                    // can finish after the JSON below has been stored; the name it writes into
                    // info may then be missing from that stored copy.
                    appScope.launch {
                        val secondLabelName = getSecondEaLabel(secondLabelId)
                        SecondLabelManager.setJumpSecondTabName(secondLabelName)
                        info.landingSecondLabelName = secondLabelName
                        //如果二级标签非法或者获取名称失败
                        if (secondLabelName.isBlank()) {
                            LogUtils.d(TAG, "landingSecondLabel invalid: $secondLabelId, or get name fail")
                        }
                    }
                }
                "\u6e38\u620f" -> {
                    // The Long id is narrowed with toInt for the game config lookup; the callback
                    // sets the name the same way as the other branch.
                    GameConfigDataManager.getInstance().getLabelName(secondLabelId.toInt()) {
                        SecondLabelManager.setJumpSecondTabName(it)
                        info.landingSecondLabelName = it
                        //如果二级标签非法或者获取名称失败
                        if (it.isBlank()) {
                            LogUtils.d(TAG, "landingSecondLabel invalid: $secondLabelId, or get name fail")
                        }
                    }
                }
                else -> {
                    LogUtils.e(TAG, "landingSecondLabel invalid: $secondLabelId，because of firstTab：$firstTab unprocessed")
                }
            }
        }
        //存储到本地
        AppConfigUtil.setNewUserChannelInfo(JsonUtils.toJson(info))
        // Any jumpFlag other than 1, e.g. 0, forces tabIndex to 3; with 1, tabIndex keeps its
        // current value.
        if (info.jumpFlag != 1) {
            SecondLabelManager.tabIndex = 3
        }
        //设置一级标签数据
        SecondLabelManager.gameIdFilter = if (info.labelsByTab[1].isNullOrEmpty()) emptyList() else info.labelsByTab[1]!!
        SecondLabelManager.gameIdList = if (info.labelsByTab[0].isNullOrEmpty()) emptyList() else info.labelsByTab[0]!!
    }

    //通过版本号获取ea标签名称
    suspend fun getSecondEaLabel(id: Long): String {
        val request = GetHelloRoomListLabelReq().apply {
            extra[WHICH_VERSION] = VERSION_LABEL_PARAM.toString()
        }
        val res: GetHelloRoomListLabelRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(request)
        LogUtils.e(TAG, "pull ea channels,recCode=${res?.rescode},labels.size=${res?.labelNames?.size},labelInfos.size=${res?.labelInfos?.size}")
        // Only rescode 200 is accepted; the label whose labelId equals id supplies the name. A
        // missing label, another rescode or a null response returns an empty string.
        return if (res?.rescode == 200) {
            val labelInfo = res.labelInfos.firstOrNull {
                it.labelId == id
            }
            labelInfo?.name ?: ""
        } else {
            ""
        }
    }

    private const val TAG = "NewUserChannelFetcher"

    private const val WHICH_VERSION = "version_flag"
    private const val VERSION_LABEL_PARAM = 1L
}
