/*
 * Base for live video view components that gives each one a lazily fetched
 * LiveVideoFragmentViewModel. It is scoped to the fragment returned by getViewFragment, so
 * components on the same fragment share one instance.
 */
package com.yy.huanju.livevideo.vc.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.ui.dialog.LiveVideoFragmentViewModel
import app.helper.getViewFragment
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseViewComponent
import kotlin.LazyThreadSafetyMode

/**
 * 直播视频相关 ViewComponent 父类，实现通用逻辑
 *
 */
abstract class BaseLiveVideoViewComponent constructor(lifecycleOwner: LifecycleOwner, myUid: Int = -1) : ChatRoomBaseViewComponent(lifecycleOwner, myUid) {

    @Suppress("MemberVisibilityCanBePrivate")
    val fragmentViewModel: LiveVideoFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(getViewFragment()).get(LiveVideoFragmentViewModel::class.java)
    }

}
