/*
 * Adds an image view over a mic seat's avatar that shows an add-wear icon. The view starts hidden.
 * After initView, two LiveData streams from AddWearViewModel drive it: one toggles its visibility
 * and the other sets its drawable resource.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.dress

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class AddWearDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    override fun getSeatIndex(): Int = R.id.mic_add_wear

    /**
     * Created lazily and hidden until the show-status LiveData emits true. Center-crop keeps the
     * icon filling the square slot.
     */
    val addWearView: ImageView by lazy {
        ImageView(context).apply {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Same size as the decoration slot, centered on the avatar
        val layoutParams = ConstraintLayout.LayoutParams(size, size)
        layoutParams.apply {
            topToTop = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }

        return layoutParams
    }

    override fun createViewModel(): BaseDecorateViewModel = AddWearViewModel()

    override fun getView(): View = addWearView

    override fun initView() {
        // Without a lifecycle owner no observers are registered, so the view stays hidden. The
        // casts rely on createViewModel returning an AddWearViewModel.
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as AddWearViewModel).mShowStatusLD.observe(lifecycleOwner, Observer { show ->
            addWearView.visibility = if (show) View.VISIBLE else View.GONE
        })
        (viewModel as AddWearViewModel).mAddWearIconLD.observe(lifecycleOwner, Observer { iconRes ->
            addWearView.setImageResource(iconRes)
        })
    }
}
