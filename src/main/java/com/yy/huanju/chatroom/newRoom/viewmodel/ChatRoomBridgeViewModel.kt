/*
 * Shared chat room state: the room theme as LiveData and the info for the room being entered. The
 * lazily created listener pushes each fetched theme into themeLiveData through setLiveValue.
 * onCleared removes that same listener from the ThemeFetcher singleton. Set enterRoomInfo before
 * calling getRoomTheme.
 */
package com.yy.huanju.chatroom.newRoom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.room.session.EnterRoomInfo
import com.yy.huanju.theme.ThemeFetcher
import com.yy.sdk.module.theme.ThemeConfig
import app.livedata.BaseViewModel
import app.callbacks.RennoRexUtils
import app.chatroom.theme.RoomThemeCallback

/**
 * @desc 投递给子层级Fragment或者更高层级Activity的数据
 */

class ChatRoomBridgeViewModel : BaseViewModel() {
    /**
     * Exposed read-only; writes go through setLiveValue on the underlying mutable instance.
     */
    val themeLiveData: LiveData<ThemeConfig> = MutableLiveData<ThemeConfig>()
    var enterRoomInfo: EnterRoomInfo? = null
    /**
     * lazy keeps one listener object per ViewModel, so removeListener in onCleared receives the
     * same instance that callers read from this property.
     */
    val dlAndUnzipListener by lazy {
        object : ThemeFetcher.ThemeUpdateListener {
            override fun onThemeFetched(config: ThemeConfig) {
                setLiveValue(themeLiveData, config)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ThemeFetcher.getInstance().run {
            removeListener(
                listener = dlAndUnzipListener
            )
        }
    }

    /** Asks the theme service for the theme status of the room to enter; RoomThemeCallback applies it. */
    fun getRoomTheme() {
        // Silently does nothing when enterRoomInfo has not been set.
        val info = enterRoomInfo ?: return
        RennoRexUtils.fetchThemeItem(RennoRexUtils.getUid(), info.roomId, RoomThemeCallback(info, this))
    }
}
