/*
 * Shows a full-screen waiting dialog for a pending friend PK invitation and lets the user shrink
 * it or cancel the invitation. Everything is wired in onActivityCreated: the window is stretched,
 * the shrink icon posts an ActionEvent and dismisses, the friend's name is fetched to fill the
 * waiting text, and the cancel button asks PkDataSource to withdraw the request for the current
 * room. BrateZaSessionManager.pkStageInfo is shared state: its friendUid is read when the dialog
 * opens, and resetStage(null) clears it once cancellation is confirmed.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.avatarbox.loader.ContactInfoCache as ContactInfoManager
import app.logging.Logger
import app.brateza.event.ActionEvent
import app.brateza.model.PkDataSource
import app.room.session.RoomSessionManager
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import app.apm.util.AppUtils2
import app.room.pkstat.BrateZaStatManager
import app.service.ServiceLocator

class SendFriendMatchDialog : SafeDialogFragment() {

    companion object {
        const val TAG = "SendFriendMatchDialog"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Logger.info(TAG, "onActivityCreated")
        // Without a dialog or window nothing below runs, so no text, image or click listener is
        // set.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The non-null assertion holds because onCreateView always returns an inflated layout.
        view!!.findViewById<ImageView>(R.id.scaleIv).setOnClickListener{
            EventBus.getDefault().post(ActionEvent("action_invite_friend_scale"))
            dismissAllowingStateLoss()
        }

        val friendUid = BrateZaSessionManager.pkStageInfo.friendUid
        // Only 0 counts as "no friend"; any other value, negative ones included, goes to the
        // lookup.
        if (friendUid != 0) {
            // The callback uses view?. so that a view destroyed before the names arrive makes the
            // update a no-op instead of throwing.
            ContactInfoManager.getInstance().fetchBatch(intArrayOf(friendUid)) { userInfoStructMap ->
                if (userInfoStructMap.size() == 0 || TextUtils.isEmpty(userInfoStructMap[friendUid]?.name)) {
                    Logger.error(TAG, "pull userName fail")
                    view?.findViewById<TextView>(R.id.waitingTv)?.text = AppUtils2.getString2(R.string.cck)
                } else {
                    Logger.info(TAG, "pull userName suc, userName is ${userInfoStructMap[friendUid]?.name}")
                    // The friend's name fills the placeholder in the formatted string.
                    view?.findViewById<TextView>(R.id.waitingTv)?.text = AppUtils2.getFormattedString(R.string.ccj, userInfoStructMap[friendUid]?.name)
                }
            }
        } else {
            Logger.error(TAG, "friendUid is -1, state is Error")
            // requireView() is used here because this branch runs synchronously inside
            // onActivityCreated, while the view exists.
            requireView().findViewById<TextView>(R.id.waitingTv).text = AppUtils2.getString2(R.string.cck)
        }

        requireView().findViewById<HelloImageView>(R.id.headImage).setImageUrl("https://static.example/ktv/1c1/2BnLDu.png")

        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            // If no PkDataSource is registered the ?. skips the request entirely, yet the dialog
            // is still dismissed below.
            ServiceLocator.getService(PkDataSource::class.java)?.cancelFriendPKRequest(
                RoomSessionManager.getInstance().currentRoomId
            ) { status ->
                status?: return@cancelFriendPKRequest
                BrateZaStatManager.getInstance().stopAndReport(17)
                EventBus.getDefault().post(ActionEvent("action_cancel_invite_friend"))
                BrateZaSessionManager.pkStageInfo.resetStage(null)
            }
            // Dismissal does not wait for the callback, so the cleanup above runs after the dialog
            // is gone.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.hk)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.info(TAG, "onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // Set after setCanceledOnTouchOutside(true), this makes the dialog non-cancelable, so back
        // presses do not close it; the shrink icon and cancel button dismiss it themselves.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        Logger.info(TAG, "onCreateView")
        return inflater.inflate(R.layout.k5, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.info(TAG, "onDestroyView")
    }
}
