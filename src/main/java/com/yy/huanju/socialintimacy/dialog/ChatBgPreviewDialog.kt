package com.yy.huanju.socialintimacy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yy.huanju.image.HelloImageView

/**
 * Full-screen preview of a chat background: shows the picture at the "chat_bg_url" argument; a tap
 * closes it.
 */
class ChatBgPreviewDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HelloImageView(inflater.context, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setImageUrl(arguments?.getString("chat_bg_url").orEmpty())
            setOnClickListener { dismiss() }
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
