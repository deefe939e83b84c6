/*
 * Runs the fragment's save check on each back press and only closes the dialog normally when no
 * confirmation alert was shown.
 */
package com.yy.huanju.component.roomManage.topic.v1

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import dora.voice.changer.R

class TopicEditDialog(activity: FragmentActivity, private val fragment: ChatRoomTopicDialogFragmentV1): Dialog(activity, R.style.fk) {

    override fun onBackPressed() {
        if(fragment.showSaveConfirmDialogIfNeed()) {
            return
        }
        super.onBackPressed()
    }
}
