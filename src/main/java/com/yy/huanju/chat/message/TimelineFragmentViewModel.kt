/*
 * Keeps the chat timeline's sweetness state and turns it into the visible chat tool list,
 * publishing one-shot events for toasts, greetings and lock prompts. Sweetness info arrives from a
 * fetch by friend uid in getSocoalIntimacyInfo or from pushed update notifies on the tunnel
 * listener registered in init and removed in releaseResources. Both emit into sweetnessInfo, and
 * the mediator rebuilds chatToolItems from each new value. notifyChatToolLocked and
 * tryShowGreeting read the latest value, so they see null until one of those paths has delivered.
 */
package com.yy.huanju.chat.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.chat.message.data.chatToolMap
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.emoji.data.ImEmotionCenter
import com.yy.huanju.util.GsonUtils
import app.message.ipc.MessageIpcUtils
import app.callbacks.RennoRexUtils as AccountHelper
import app.chat.cache.ChatManager as ChatSessionManager
import q.y.a.h2.provider.SettingAdapter
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import chat.message.toolitem.ChatToolItemData
import app.chatbackground.SweetnessHelper
import app.logging.Logger
import app.pref.Preferences
import app.misc.getUpdateNotifyPath
import app.misc.getSweetnessInfo
import app.settings.SettingsProvider
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as ResourceUtils
import app.lifecycle.viewmodel.BaseViewModel
import net.melsatia.ResponseCallback
import app.tunnel.TunnelDelegate
import sg.bigo.arch.mvvm.PublishData
import hello.sweetness.`SweetnessManager$SweetnessInfo` as SweetnessInfo
import hello.sweetness.`SweetnessManager$SweetnessUpdateNotify` as SweetnessUpdateNotify

class TimelineFragmentViewModel : BaseViewModel() {
    //region properties
    val isLoading = MutableLiveData<Boolean>()

    val toastMessage: PublishData<Int> = PublishLiveData<Int>()//toast消息

    val sweetnessInfo: LiveData<SweetnessInfo> = MutableLiveData<SweetnessInfo>()

    val chatToolItems: LiveData<List<ChatToolItemData>> =
        MediatorLiveData<List<ChatToolItemData>>().apply {
            // Rebuilt on every sweetnessInfo change. A null value is skipped, so the previous list
            // stays.
            addSource(sweetnessInfo) { item ->
                item ?: return@addSource
                val items = mutableListOf<ChatToolItemData>()
                val unlockedMap = item.unlockStatusMap
                chatToolMap.forEach {
                    // A tool whose unlock status is not 1, including a missing key, is dropped
                    // unless it is "photo", "take_photos", or "sweetness_wall" when the config
                    // flag is 1. So a locked "photo" stays in the list, while another locked key
                    // is left out.
                    if (unlockedMap[it.key] != 1) {
                        //未解锁的工具只保留默认可用的几项，sweetnessFunctionOpenStatus为1时加入sweetness_wall
                        if (!mutableListOf("photo", "take_photos").apply {
                                // The config is read again for each tool that is not unlocked.
                                if (SettingsProvider.get(HelloAppConfigSettings::class.java).sweetnessFunctionOpenStatus == 1) {
                                    add(
                                        "sweetness_wall"
                                    )
                                }
                            }.contains(it.key)) {
                            return@forEach
                        }
                    }
                    // Copies the map entry's fields into a fresh item, then overwrites isLocked
                    // below.
                    val data = it.value.run {
                        ChatToolItemData(id, nameRes, iconRes, isLocked)
                    }.apply {
                        // Locked when the overall status is not 1 or this tool is not unlocked,
                        // but sweetness_wall is never locked. For example, status 1 with unlock 1
                        // gives unlocked, and status 0 with unlock 1 gives locked.
                        isLocked = (item.status != 1 || unlockedMap[it.key] != 1) && it.key != "sweetness_wall"
                    }
                    items.add(data)
                }
                // Emits to the mediator itself, with items in chatToolMap iteration order.
                chatToolItems.emit(items)
            }
        }

    val greetingSentEvent: PublishData<Unit> = PublishLiveData<Unit>()

    val sweetnessScoreEvent: PublishData<Int> = PublishLiveData<Int>()

    val greetingText: PublishData<String> = PublishLiveData<String>()

    //endregion

    //region life cycle
    override fun init() {
        TunnelDelegate.instance
            .registerListener(getUpdateNotifyPath(), sweetnessListener)
    }

    override fun releaseResources() {
        TunnelDelegate.instance
            .unregisterListener(getUpdateNotifyPath(), sweetnessListener)
    }

    //endregion

    fun notifyChatToolLocked(chatToolKey: String): Boolean {
        val info = getCurrentSweetnessInfo()
        // Null info or a missing key counts as locked. It publishes the threshold's score, or 52
        // when no threshold is stored, and returns true.
        if (info?.unlockStatusMap?.get(chatToolKey) != 1) {
            sweetnessScoreEvent.publish(SweetnessHelper.sweetnessThreshold?.threeSweetnessScore ?: 52)
            return true
        }
        return false
    }

    fun tryShowGreeting(): Boolean {
        // Status 1 suppresses the greeting. Any other status, or null info, publishes the event
        // and returns true.
        if (getCurrentSweetnessInfo()?.status == 1) {
            return false
        }
        greetingSentEvent.publish(Unit)
        return true
    }

    private val sweetnessListener = object : ResponseCallback<GeneratedMessageLite<*, *>>() {
        override fun onResponse(message: GeneratedMessageLite<*, *>?) {
            // Treats the message as an update notify. A null message does nothing.
            val notify = message as SweetnessUpdateNotify?
            val text = "SweetnessUpdateNotify notify = $notify"
            notify?.run {
                val uid1 = uid1
                val uid2 = uid2
                // The friend is whichever of the two uids is not the current account.
                val friendUid = if (uid1 == AccountHelper.getCurrentUid()) uid2 else uid1
                // Applied only when the friend uid is not 10003 and maps to the chat that is
                // currently open.
                if (friendUid != 10003 && MessageIpcUtils.uidToChatId(friendUid) == ChatSessionManager.getInstance()
                        .chatState.chatId
                ) {
                    // The qualified receiver is needed because inside run, a bare sweetnessInfo
                    // would be the notify's own field.
                    this@TimelineFragmentViewModel.sweetnessInfo.emit(sweetnessInfo)
                }
            }
        }
    }

    //region public functions
    fun getCurrentSweetnessInfo(): SweetnessInfo? {
        // Returns null before the first emit.
        return sweetnessInfo.value
    }

    fun loadGreetingText() {
        //每日问候语走配置表，加入失败的保底文案
        val greetingString: String = try {
            val sweetnessGreetingConfig = Preferences.ImPrefHolder.instance.sweetnessGreetingConfig.get()
            // An empty list makes random() throw, so it lands in the catch just like a parse
            // failure.
            GsonUtils.fromJsonToList(
                sweetnessGreetingConfig,
                String::class.java
            )
                .random()
        } catch (e: Exception) {
            Logger.e(
                "SocialIntimacyUtils",
                "sweetness greeting config transform to list fail, message: ${e.message}"
            )
            // Fallback text, so greetingText always receives a string.
            ResourceUtils.getString(R.string.bwf)
        }
        greetingText.publish(greetingString)
    }

    fun addImCustomizeEmotion(url: String) {
        viewModelScope.launch {
            // Result codes other than these four publish no toast. Only 200 also tells
            // SettingAdapter subscribers to refresh the custom emotions.
            when (ImEmotionCenter.addImCustomizeEmotion(url)) {
                200 -> {
                    toastMessage.publish(R.string.ap)
                    EventCenter.publish(SettingAdapter::class.java).updateImCustomizeEmotion()
                }
                1001 -> {
                    toastMessage.publish(R.string.ao)
                }
                1002 -> {
                    toastMessage.publish(R.string.an)
                }
                1003 -> {
                    toastMessage.publish(R.string.ahl)
                }
            }
        }
    }

    fun getSocoalIntimacyInfo(friendUid: Int) {
        viewModelScope.launch {
            val res = getSweetnessInfo(friendUid)
            // Failures are only logged, and sweetnessInfo keeps its previous value.
            if (res == null || res.rescode != 200) {
                Logger.e("TimelineFragmentViewModel", "getSocoalIntimacyInfo error=$res")
            } else {
                // Stores the threshold globally before emitting, so notifyChatToolLocked can read
                // its score later.
                SweetnessHelper.sweetnessThreshold = res.sweetnessThreshold
                sweetnessInfo.emit(res.sweetnessInfo)
            }
        }
    }

    //endregion
}
