/*
 * Draws a fixed bold owner tag over the bottom of the seat avatar. The label's text, colour and
 * background are set once when the view is created. initView binds nothing, so the tag does not
 * change after creation and its view model is not read in this class.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tools.outline.support.OutlineSupport
import app.logging.ScreenUtils
import app.media.transfer.ViewLayoutUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import app.apm.util.AppUtils2 as CommonExt

class RennoRexOwnerTagDecor(
    context: Context
) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Text is anchored bottom-centre with 3dp of bottom padding inside the background drawable.
     */
    private val ownerTagView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            setTextColor(CommonExt.getColor(R.color.uw))
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ViewLayoutUtils.setPaddingBottom(this, ScreenUtils.dpToPx(3))
            text = CommonExt.getString(R.string.bgh)
            setTypeface(null, Typeface.BOLD)
            setBackgroundResource(R.drawable.mc)
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.mic_owner_tag
    }

    override fun getView(): View = ownerTagView

    override fun createViewModel(): BaseDecorateViewModel {
        return RennoRexOwnerTagViewModel()
    }

    override fun initView() {
    }

    /**
     * Width and height both come from the inherited size value. The tag is centred horizontally on
     * the avatar with its bottom aligned to the avatar's bottom.
     */
    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            this.size,
            this.size
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }
}
