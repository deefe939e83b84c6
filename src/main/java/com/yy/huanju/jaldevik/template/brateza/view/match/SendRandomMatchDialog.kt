/*
 * Shows a full-screen waiting dialog while a random PK match is in progress and lets the user
 * shrink it or cancel it. onActivityCreated stretches the window, loads a fixed head image, sets a
 * fixed waiting text and wires two buttons. The shrink icon posts an ActionEvent and dismisses;
 * the cancel button calls PkDataSource.observeStatus for the current room and dismisses at once.
 * When that callback delivers a non-null value, it reports stat code 25, posts the cancel event
 * and clears BrateZaSessionManager.pkStageInfo.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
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

class SendRandomMatchDialog : SafeDialogFragment() {

    companion object {
        const val TAG = "SendRandomMatchDialog"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Logger.info(TAG, "onActivityCreated")
        // Without a dialog or window none of the image, text or listeners below are set.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        requireView().findViewById<HelloImageView>(R.id.headImage).setImageUrl("https://static.example/ktv/1c1/2AmKBb.webp")

        requireView().findViewById<ImageView>(R.id.scaleIv).setOnClickListener{
            EventBus.getDefault().post(ActionEvent("action_random_match_scale"))
            // dismissAllowingStateLoss lets the dismissal go through even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        // Unlike the friend dialog, the waiting text is fixed and needs no name lookup.
        requireView().findViewById<TextView>(R.id.waitingTv).text = AppUtils2.getString2(R.string.y6)

        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            // A missing PkDataSource service makes this a no-op, but the dismissal below still
            // happens.
            ServiceLocator.getService(PkDataSource::class.java)?.observeStatus(
                RoomSessionManager.getInstance().currentRoomId
            ) { start ->
                start?: return@observeStatus
                BrateZaStatManager.getInstance().stopAndReport(25)
                EventBus.getDefault().post(ActionEvent("action_cancel_random_match"))
                BrateZaSessionManager.pkStageInfo.resetStage(null)
            }
            // Dismissal does not wait for the callback.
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
        // Makes the dialog non-cancelable after setCanceledOnTouchOutside(true), so back presses
        // do not close it; only the two buttons dismiss it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        Logger.info(TAG, "onCreateView")
        return inflater.inflate(R.layout.k6, container, false)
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
