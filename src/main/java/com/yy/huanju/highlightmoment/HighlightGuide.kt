package com.yy.huanju.highlightmoment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.RennoRexUtils
import com.draravik.highlightmoment.main.HighlightMomentActivity
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

/**
 * One-time guide shown in the room when the user first receives a gift: the gift is kept among the user's
 * highlight moments; tapping the guide opens them and closes it.
 */
class HighlightGuide : SafeDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply {
            setText(R.string.highlight_guide_tips)
            setOnClickListener {
                activity?.let {
                    val bundle = Bundle()
                    bundle.putInt("toUid", RennoRexUtils.getMyUid())
                    HighlightMomentActivity.startActivity(it, bundle)
                }
                dismiss()
            }
        }
    }
}
