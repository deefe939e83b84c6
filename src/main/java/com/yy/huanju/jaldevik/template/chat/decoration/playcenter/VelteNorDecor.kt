/*
 * Shows a 13 dp high single-line label 2 dp below mic_name_layout, centred under the avatar. It
 * uses the same constraints as TruthOrDareStatusView but registers under its own seat index,
 * mic_numeric. No text or icon is set here. The label starts GONE, and its content and visibility
 * are left to VelteNorIconObserver, which initView attaches to mNumericDataLD of
 * VelteNorViewModel.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.observers.playcenter.VelteNorIconObserver
import app.apm.util.AppUtils2 as AppUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * des: 数字接龙麦位新增面框
 */
class VelteNorDecor(private val context: Context): BaseDecorateView<BaseDecorateViewModel>() {
    val velteNorText: TextView by lazy {
        TextView(context).apply {
            // DIP units keep the text size fixed regardless of the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
            isSingleLine = true
            setTextColor(AppUtils.getColor(R.color.uw))
            gravity = Gravity.CENTER
            includeFontPadding = false
            // This padding only matters once a compound drawable is set on the label elsewhere.
            compoundDrawablePadding = DeviceUtils.dpToPx(2f)
            visibility = View.GONE
        }
    }

    override fun getView(): View {
        return velteNorText
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return VelteNorViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Width wraps whatever text is set later, and height is fixed at 13 dp.
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.systemDpToPx(13)).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_name_layout
            topMargin = DeviceUtils.systemDpToPx(2)
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as VelteNorViewModel).let {
            it.mNumericDataLD.observe(owner, VelteNorIconObserver(this))
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_numeric

}
