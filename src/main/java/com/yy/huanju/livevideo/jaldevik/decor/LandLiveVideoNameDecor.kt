/*
 * Shows a seat's nickname in live-video mode, using a StrokeTextView that is inflated lazily
 * without a parent and handed to the MicNameDecor base as its name view. initView ties the name's
 * colour to the seat's occupancy through VideoNameColorObserver.
 */
package com.yy.huanju.livevideo.jaldevik.decor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.livevideo.decor.VideoNameColorObserver
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor
import com.yy.huanju.widget.textview.StrokeTextView
import dora.voice.changer.R

/**
 * 直播视频模式下的麦位昵称
 */
@SuppressLint("InflateParams")
class LandLiveVideoNameDecor(context: Context, seatIndex: Int, style: Int) :
    MicNameDecor(context, seatIndex, style) {

    /**
     * The view is built on first access and then reused. Because it is inflated with no parent,
     * its layout params are left for the base decor to attach.
     */
    private val micName: StrokeTextView by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context).inflate(
            R.layout.z7,
            null
        ) as StrokeTextView
    }

    override fun getNameView(): StrokeTextView = micName

    override fun initView() {
        // If there is no view lifecycle owner, neither the base setup nor the colour observer
        // runs.
        val lifecycleOwner = viewLifecycleOwner ?: return
        super.initView()
        viewModel.micOccupiedLiveData.observe(
            lifecycleOwner,
            VideoNameColorObserver(this)
        )
    }

}
