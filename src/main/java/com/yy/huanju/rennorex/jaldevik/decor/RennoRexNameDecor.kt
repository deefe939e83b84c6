/*
 * Shows the seat user's nickname in a small label that starts hidden, sits under the avatar and is
 * embedded in micNameLayout beside the VIP card. initView feeds the label's visibility from
 * isDecorVisibleLD and its text from micNameLiveData. It also passes micVipCardVisible to a
 * RennoRexNameObserver built on this decor.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.ScreenUtils
import rennorex.decor.observer.RennoRexNameObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameDecor
import dora.voice.changer.R
import app.apm.util.AppUtils2 as CommonExt

class RennoRexNameDecor(context: Context) : BaseMicNameDecor<BaseDecorateViewModel>(context) {

    /**
     * Built lazily without locking, so it must only be touched on one thread.
     */
    private val micNameView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setTextColor(CommonExt.getColor(R.color.d1))
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            visibility = View.GONE
        }
    }

    override fun createViewModel(): BaseDecorateViewModel = RennoRexNameViewModel()

    override fun initView() {
        // Without a lifecycle owner the label is never added to the layout or bound.
        val owner = viewLifecycleOwner ?: return
        // The label is added before any observer is registered, so updates always land on a view
        // already in the layout.
        micNameLayout.addVipCardWithText(micNameView)
        with(viewModel as RennoRexNameViewModel) {
            isDecorVisibleLD.let {
                val visibility = CommonExt.distinctUntilChanged(it)
                CommonExt.observeLiveData(visibility, owner) {
                    micNameView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            micNameLiveData.observeWithLifecycle(owner) {
                micNameView.text = it
            }
            // Bound to the owner's lifecycle like the other subscriptions.
            micVipCardVisible.observe(owner, RennoRexNameObserver(this@RennoRexNameDecor))
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_avatar
            topMargin = ScreenUtils.dpToPx(5)
        }
    }
}
