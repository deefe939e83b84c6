/*
 * Shows the MVP user's avatar on the owner seat. When the value carries a nonzero uid, it also
 * shows a delayed toast built from the user's nickname.
 */
package com.yy.huanju.ralvolor.component

import androidx.lifecycle.LifecycleOwner
import app.helper.getViewFragment
import app.ui.binding.RalvolorMicSeatsBinding
import app.voice.playmethod.proto.PlayMethodUserInfo
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2
import sg.bigo.arch.mvvm.ViewComponent

public class RalvolorMvpViewComponent(lifecycleOwner: LifecycleOwner, private val binding: RalvolorMicSeatsBinding) : ViewComponent(lifecycleOwner) {
    private val viewModel: RalvolorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(getViewFragment(), RalvolorViewModel::class.java, null)
    }

    override fun onCreate() {
        super.onCreate()
        // The default image is set before observing, so it is in place before the first emission
        // arrives.
        binding.ownerAvatar.setDefaultImageResId(R.drawable.aur)
        // distinctUntilChanged keeps an equal user info value from reloading the avatar and
        // repeating the toast.
        AppUtils2.observeWithOwner(AppUtils2.distinctUntilChanged(viewModel.mvpUserInfoLD), viewLifecycleOwner) { playMethodUserInfo: PlayMethodUserInfo ->
            binding.ownerAvatar.setImageUrl(playMethodUserInfo.avatar)
            // A uid of 0 still updates the avatar but shows no toast.
            if (playMethodUserInfo.uid != 0) {
                HelloToast.showTextToastDelayedDefault(AppUtils2.getFormattedString(R.string.wq, playMethodUserInfo.nickName), 0, 0L)
            }
        }
    }
}
