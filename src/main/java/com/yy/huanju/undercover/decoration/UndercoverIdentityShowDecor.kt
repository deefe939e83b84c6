/*
 * Shows a small role icon pinned to a top corner of the seat avatar. Seats numbered 4 or lower use
 * the avatar's start edge, and later seats use its end edge. isUserRoleVisibleLd toggles whether
 * the icon shows. userRole picks the icon through IdentityIconObserver.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.download2.DeviceUtils
import undercover.decoration.observer.IdentityIconObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive as observeWith

class UndercoverIdentityShowDecor(context: Context, @JvmField val micIndex: Int): BaseDecorateView<BaseDecorateViewModel>() {

    val identityView by lazy(LazyThreadSafetyMode.NONE){
        ImageView(context).apply {
            // The icon starts hidden and appears only once the view model reports it as visible.
            visibility = View.GONE
        }
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return UndercoverUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // For example, micIndex 4 aligns to the avatar's start and micIndex 5 to its end.
        val isLeft = micIndex <= 4

        return ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DeviceUtils.systemDpToPx(20)
        ).apply {
            if (isLeft) {
                startToStart = R.id.mic_avatar
            } else {
                endToEnd = R.id.mic_avatar
            }
            // The top edge lines up with the avatar's top in both cases.
            topToTop = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.undercover_mic_identity_show
    }

    override fun getView(): View {
        return identityView
    }

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as UndercoverUserInfoViewModel).let {
            it.isUserRoleVisibleLd.distinctUntilChanged().observeWith(lifecycleOwner) {
                // The inner it is the Boolean value, which shadows the view model's it from the
                // outer let.
                identityView.isVisible = it
            }

            // Unlike visibility, userRole is observed without distinctUntilChanged, so repeated
            // roles are passed on again.
            it.userRole.observe(lifecycleOwner, IdentityIconObserver(this))
        }
    }
}
