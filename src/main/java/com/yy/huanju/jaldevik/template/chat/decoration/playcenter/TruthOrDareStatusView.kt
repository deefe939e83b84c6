package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.observers.playcenter.TruthOrDareStatusObserver
import app.apm.util.AppUtils2 as AppUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * des:真心话大冒险麦位文案
 */
class TruthOrDareStatusView(private val context: Context): BaseDecorateView<BaseDecorateViewModel>() {
    val velteNorStatus: TextView by lazy {
        TextView(context).apply {
            setText(R.string.b4v)
            // SP units make the text follow the user's font scale, unlike the DIP size used in
            // VelteNorDecor.
            setTextSize(TypedValue.COMPLEX_UNIT_SP,9f)
            isSingleLine = true
            setTextColor(AppUtils.getColor(R.color.uw))
            gravity = Gravity.CENTER
            includeFontPadding = false
            compoundDrawablePadding = DeviceUtils.dpToPx(2f)
            // setCompoundDrawables draws a drawable using the bounds it already has, so the 9 dp
            // bounds must be set first. Without them the icon would have no size.
            AppUtils.getDrawable(R.drawable.ax2).let {
                it.setBounds(0, 0, DeviceUtils.dpToPx(9F), DeviceUtils.dpToPx(9F))
                setCompoundDrawables(it,null,null,null)
            }
            visibility = View.GONE
        }
    }

    override fun getView(): View {
        return velteNorStatus
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return TruthOrDareViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Width wraps the text while height stays fixed at 13 dp. Turning includeFontPadding off
        // keeps 9 sp text within that height.
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.systemDpToPx(13)).apply {
            topToBottom = R.id.mic_name_layout
            // Start and end are both tied to the avatar, which centres the label horizontally
            // under it. The top is anchored to the name layout instead.
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topMargin = DeviceUtils.systemDpToPx(2)
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as TruthOrDareViewModel).let {
            it.mTruthOrDareShowLD.observe(owner, TruthOrDareStatusObserver(this))
        }
    }

    override fun getSeatIndex() = R.id.mic_truth_or_dare_status
}
