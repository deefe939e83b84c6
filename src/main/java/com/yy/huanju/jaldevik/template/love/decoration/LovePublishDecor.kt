/*
 * Inflates a publish panel over a mic seat's avatar and links it to LovePublishViewModel. Unlike
 * the picking decors, the panel starts visible. initView first looks up four child views into
 * public fields. It then registers observers on publishVisibleLD and publishResultLiveData, and a
 * click listener on the publish button, each given this decor.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.love.decor.LovePublishClickListener
import app.jaldevik.love.decor.LovePublishObserver
import app.jaldevik.love.decor.PublishDecorVisibilityObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class LovePublishDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    val lovePublishDecor: View by lazy {
        View.inflate(context, R.layout.e_, null).apply {
            visibility = View.VISIBLE
        }
    }

    override fun getSeatIndex() = R.id.mic_love_publish

    override fun getView() = lovePublishDecor
    override fun createViewModel(): BaseDecorateViewModel = LovePublishViewModel()

    @JvmField
    var publishButton: TextView? = null
    @JvmField
    var selectMicLayout: ConstraintLayout? = null
    @JvmField
    var noMicTextView: TextView? = null
    @JvmField
    var noSelectLayout: ConstraintLayout? = null

    override fun createLayoutParams() = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        startToStart = R.id.mic_avatar
        endToEnd = R.id.mic_avatar
        topToTop = R.id.mic_avatar
        // The panel is wrap-content and centred across the avatar, with its top 2 dp below the
        // avatar's top.
        topMargin = DeviceUtils.systemDpToPx(2)
    }

    override fun initView() {
        getViewLifecycleOwner()?.let {
            // Lookups come before the observers and the click listener are attached. This way
            // those objects get a decor whose fields are already filled.
            publishButton = lovePublishDecor.findViewById(R.id.publish)
            selectMicLayout = lovePublishDecor.findViewById(R.id.select_mic)
            noMicTextView = lovePublishDecor.findViewById(R.id.mic_no_text_view)
            noSelectLayout = lovePublishDecor.findViewById(R.id.no_select)

            (getViewModel() as LovePublishViewModel).publishVisibleLD.observe(it, PublishDecorVisibilityObserver(this))
            (getViewModel() as LovePublishViewModel).publishResultLiveData.observe(it, LovePublishObserver(this))

            publishButton?.setOnClickListener(LovePublishClickListener(this))
        }
    }
}
