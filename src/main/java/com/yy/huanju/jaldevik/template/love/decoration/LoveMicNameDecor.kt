/*
 * Supplies the seat's name text inside the vip-card layout inherited from MicNameVipCardDecor,
 * placed below mic_avatar. After the base setup, initView adds the text view to micNameLayout and
 * attaches two observers of a LoveUserInfoViewModel: one for the name and one, through
 * observeMicGender, for the gender drawable.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.ScreenUtils
import app.jaldevik.decorate.observer.MicNameVipCardDecor
import app.jaldevik.love.decor.LoveMicNameDrawableObserver
import app.jaldevik.love.decor.LoveMicNameObserver
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

/**
 * micNameTextSize is read as dip when the text view is built, while topMargin is used as a raw
 * pixel margin.
 */
open class LoveMicNameDecor(context: Context, var micNameTextSize: Int, var topMargin: Int) : MicNameVipCardDecor<LoveUserInfoViewModel>(context) {

    /**
     * The lazy block reads micNameTextSize only on first access, so changing it afterwards does
     * not resize an already built view.
     */
    val micName: TextView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, micNameTextSize.toFloat())
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            // 左右内边距2dp
            setPadding(DeviceUtils.systemDpToPx(2), 0, DeviceUtils.systemDpToPx(2), 0)
            compoundDrawablePadding = ScreenUtils.dpToPx(3)
            // The id is set so other views can refer to this text as mic_name.
            id = R.id.mic_name
        }
    }

    override fun createViewModel(): LoveUserInfoViewModel {
        return LoveUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_avatar
            // The qualified this is needed because LayoutParams has its own topMargin, and a bare
            // name would assign that field to itself.
            topMargin = this@LoveMicNameDecor.topMargin
        }
    }

    override fun initView() {
        // The owner check comes before super.initView, so with no owner neither the base setup nor
        // any observer runs.
        val owner = viewLifecycleOwner ?: return
        super.initView()
        micNameLayout.addVipCardWithText(micName)

        (viewModel as LoveUserInfoViewModel)
                .micNameInfoLD
                .observe(owner, LoveMicNameObserver(this))

        // Open so subclasses can change or drop how the gender drawable is observed.
        observeMicGender()
    }

    open fun observeMicGender() {
        val owner = viewLifecycleOwner ?: return

        (viewModel as LoveUserInfoViewModel)
                .micGenderLD
                .observe(owner, LoveMicNameDrawableObserver(this))
    }
}
