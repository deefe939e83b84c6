/*
 * Builds a small single-line label with a leading icon that sits centred under the seat avatar and
 * shows the value of the view model's hpLD. The TextView starts hidden. initView ties its
 * visibility to isDecorVisibleLD and its text to hpLD, so nothing appears until the view model
 * reports the decor visible.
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
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import app.apm.util.AppUtils2 as CommonExt

class RennoRexHpDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Created on first access without locking, so it must only be touched from one thread. Both
     * getView and initView reach it.
     */
    private val hpView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setTextColor(CommonExt.getColor(R.color.d1))
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            includeFontPadding = false
            setPadding(DeviceUtils.systemDpToPx(2), 0, DeviceUtils.systemDpToPx(2), 0)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ayp, 0, 0, 0)
            compoundDrawablePadding = ScreenUtils.dpToPx(2)
            visibility = View.GONE
        }
    }

    /**
     * Returns a view id resource, not a numeric seat position.
     */
    override fun getSeatIndex(): Int = R.id.rob_sing_hp_decor

    override fun getView(): View = hpView

    override fun createViewModel(): BaseDecorateViewModel = RennoRexHpViewModel()

    override fun initView() {
        // Without a lifecycle owner nothing is observed, and the label stays hidden.
        val owner = viewLifecycleOwner ?: return
        with(viewModel as RennoRexHpViewModel) {
            isDecorVisibleLD.let {
                // Observing the distinct-until-changed form skips repeated identical visibility
                // values.
                val visibility = CommonExt.distinctUntilChanged(it)
                CommonExt.observeLiveData(visibility, owner) {
                    hpView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            CommonExt.observeLiveData(hpLD, owner) {
                hpView.text = "$it"
            }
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
