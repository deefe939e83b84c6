/*
 * Shows the seat holder's name under the avatar inside the inherited micNameLayout, next to a VIP
 * card. The name TextView is built lazily from the constructor's text size and placed with the
 * card when initView runs. After that, MicNameColorObserver follows the view model's seat-occupied
 * data and MicNameTextObserver follows the name data, both tied to the view lifecycle owner.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.nickname

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.decorate.observer.MicNameVipCardDecor
import app.jaldevik.observers.nickname.MicNameColorObserver
import app.jaldevik.observers.nickname.MicNameTextObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 主播的名字以及vipcard
 */
open class MicNameDecor(
    context: Context,
    private var textSize: Int,
    @JvmField var marginTop: Int
) : MicNameVipCardDecor<MicNameViewModel>(context) {


    /**
     * Built on first access without synchronisation, so it must be touched only from the UI
     * thread.
     */
    private val micName: TextView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            // The size is taken as dp, so a textSize of 12 scales with screen density.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, this@MicNameDecor.textSize.toFloat())
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            id = R.id.mic_name
        }
    }

    /**
     * initView inserts whatever this returns, so a subclass can put in a different name view.
     */
    open fun getNameView(): TextView = micName

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_avatar
            // marginTop is read each time params are built, so changing it later moves the name
            // only when params are rebuilt.
            topMargin = marginTop
        }
    }

    override fun createViewModel(): MicNameViewModel = MicNameViewModel()

    override fun initView() {
        // This returns before super.initView, so with no owner neither the parent setup nor the
        // VIP card is added.
        val lifecycleOwner = viewLifecycleOwner ?: return
        super.initView()
        // This has to run before observers update the name, so the text view is already in the
        // layout.
        micNameLayout.addVipCardWithText(getNameView())

        (viewModel as MicNameViewModel).micOccupiedLiveData.observe(
            lifecycleOwner,
            MicNameColorObserver(this)
        )

        (viewModel as MicNameViewModel).micNameLiveData.observe(
            lifecycleOwner,
            MicNameTextObserver(this)
        )
    }
}
