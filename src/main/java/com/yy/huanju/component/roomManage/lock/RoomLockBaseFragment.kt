/*
 * Provides a bottom dialog base for locking and unlocking the current chat room, with subclasses
 * supplying the layout through onCreateView. onViewCreated wires up the password field, its length
 * counter and clear button, and observes the view model's lock result. performLockChatRoomClick
 * and performUnLockChatRoomClick check the input, show progress and send action 2, 3 or 1 through
 * the view model. The observer then hides progress, shows toasts, stores the lock mode, reports
 * statistics and calls the handleLockSuccess or handleUnLockSuccess hooks. Both perform methods
 * depend on onViewCreated having run first, because until then viewModel is null and the request
 * is skipped.
 */
package com.yy.huanju.component.roomManage.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import app.groupchat.pcs.panel.GroupChatPanel
import app.logging.Logger
import app.pref.Preferences
import app.room.session.RoomSessionManager
import q.y.a.roomstat.ViewPageTracker
import app.login.YYGlobals
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel
import com.yy.huanju.util.HelloToast
import com.yy.sdk.util.NetWorkStateCache
import app.room.call.MediaStateListener
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import app.livestats.StatisManager
import dora.voice.changer.R

abstract class RoomLockBaseFragment : BottomWrapDialogFragment(), View.OnClickListener {

    var mCallback: MediaStateListener? = null
    var mInputClear: ImageView? = null
    var mInputNumberTip: TextView? = null
    var mLockPwdBtn: ConstraintLayout? = null
    /**
     * Holds the password last read from the field. The result observer checks it after a password
     * lock succeeds to choose the toast.
     */
    var mPassWord = ""
    var viewModel: RoomLockDialogViewModel? = null

    /**
     * Set in onCreate from the EXTRA_ROOM_ID argument, defaulting to 0. It is sent as roomid in
     * every report from this class.
     */
    var mRoomId = 0L

    private var mRoomPassEditText: EditText? = null

    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    private fun clearPassWord() {
        mPassWord = ""
        mRoomPassEditText?.setText("")
    }

    /**
     * With isClick true, sends event 0103140 carrying only roomid. Otherwise sends 0103139 with
     * is_success, and on success it adds digit and letter counts read from the field. For example,
     * "ab12" gives number_num 2 and letter_num 2, so the field must not be cleared before this
     * runs.
     */
    private fun reportClickResult(isClick: Boolean, success: Boolean) {
        val params = mutableMapOf<String, String>().apply {
            this["roomid"] = mRoomId.toString()
        }
        if (isClick) {
            StatisManager.instance.reportEvent("0103140", params)
        } else {
            params["is_success"] = if (success) "1" else "0"
            if (success) {
                val password = mRoomPassEditText?.text?.toString() ?: ""
                var numberCount = 0
                var letterCount = 0
                // Counts only ASCII digits and letters, so any other character adds to neither
                // count.
                password.forEach {
                    when (it) {
                        in '0'..'9' -> {
                            numberCount += 1
                        }
                        in 'a' .. 'z', in 'A'..'Z' -> {
                            letterCount += 1
                        }
                    }
                }
                params["number_num"] = numberCount.toString()
                params["letter_num"] = letterCount.toString()
            }
            StatisManager.instance.reportEvent("0103139", params)
        }
    }

    /**
     * Empty hook, called by the result observer after a successful action 2 or 3 lock.
     */
    open fun handleLockSuccess() {

    }

    /**
     * Empty hook, called by the result observer after a successful unlock reports its statistics.
     */
    open fun handleUnLockSuccess() {

    }

    override fun getDialogStyle(): Int {
        return R.style.gc
    }

    // lockState: 2 locks with the typed password, 3 locks with the whitelist
    fun performLockChatRoomClick(lockState: Int, whitelist: List<Int>) {
        // Hides the keyboard before any check, so it closes even when the method returns early.
        val baseActivity = activity
        if(baseActivity is BaseActivity<*>) {
            baseActivity.hideKeyboard()
        }
        // Returns silently when unbound, with no toast and no report.
        if (!YYGlobals.isBound()) {
            return
        }
        when (lockState) {
            2 -> {
                mPassWord = mRoomPassEditText?.text.toString()
                // Accepts only one or more ASCII letters or digits. For example, "ab 1" fails,
                // shows an alert and reports a failed attempt.
                if (TextUtils.isEmpty(mPassWord) || !mPassWord.matches(Regex("[A-Za-z0-9]+"))) {
                    val baseActivityInside = activity
                    if(baseActivityInside is BaseActivity<*>) {
                        baseActivityInside.showAlert(R.string.ail,R.string.o6)
                    }
                    reportClickResult(false, false)
                    return
                }
                // When offline, shows a toast and returns before progress appears, and no failure
                // is reported.
                if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected) {
                    HelloToast.showResToastDelayedDefault(R.string.b16, 0)
                    return
                }
                val baseActivityThird = activity
                if(baseActivityThird is BaseActivity<*>) {
                    // This progress dialog is hidden by the lock result observer.
                    baseActivityThird.showProgress(R.string.oa)
                }
                mPassWord = mRoomPassEditText?.text.toString()
                viewModel?.performRequest(2, mPassWord, whitelist, false)
            }
            3 -> {
                // The whitelist lock skips password checks, the network check and the progress
                // dialog.
                viewModel?.performRequest(3, "", whitelist, false)
            }
        }
    }

    fun performUnLockChatRoomClick(forceUnlock: Boolean) {
        if (!YYGlobals.isBound()) {
            return
        }

        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected) {
            HelloToast.showResToastDelayedDefault(R.string.b16, 0)
            return
        }

        val baseActivity = activity
        if(baseActivity is BaseActivity<*>) {
            baseActivity.showProgress(R.string.oz)
        }
        // Sends action 1 with an empty password and an empty whitelist, passing forceUnlock
        // through unchanged.
        viewModel?.performRequest(1, "", java.util.ArrayList<Int>(), forceUnlock)
    }

    fun isLock(): Boolean {
        val roomSession = RoomSessionManager.getInstance().currentRoom
        // This reports false when there is no current room and expects the current room to be a
        // RoomEntity.
        return roomSession != null && (roomSession as RoomEntity).isLocked
    }

    /**
     * Only the clear icon is handled here, and clicks on any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            mInputClear -> {
                clearPassWord()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when arguments are absent or lack the key.
        mRoomId = arguments?.getLong(EXTRA_ROOM_ID, 0L) ?: 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the observer below sees results from the
        // requests sent here.
        viewModel = ViewModelProviders.of(this).get(RoomLockDialogViewModel::class.java)
        mRoomPassEditText = view.findViewById<View>(R.id.et_chatroom_edit) as EditText
        mRoomPassEditText?.setHint(R.string.o7)
        mLockPwdBtn = view.findViewById<View>(R.id.btnPwdLayout) as ConstraintLayout
        // This watcher is attached before mInputNumberTip and mInputClear are found, so its
        // null-safe calls skip those views until they are assigned.
        mRoomPassEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Uses the trimmed text. For example, " ab1 " enables the button and shows "3/10".
                if (s?.trim()?.isNotEmpty() == true) {
                    mLockPwdBtn?.isEnabled = true
                    mInputNumberTip?.text = "${s.trim().length}/10"
                    mInputClear?.visibility = View.VISIBLE
                    mInputNumberTip?.visibility = View.VISIBLE
                } else {
                    // For a blank field the button is disabled only when the room is not locked,
                    // so a locked room keeps it enabled.
                    if (!isLock()) {
                        this@RoomLockBaseFragment.mLockPwdBtn?.isEnabled = false
                    }
                    mInputClear?.visibility = View.INVISIBLE
                    mInputNumberTip?.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                Logger.e(TAG, "afterTextChanged length :" + s.trim().length)
            }
        })
        mInputNumberTip = view.findViewById<View>(R.id.tv_input_number_tip) as TextView
        mInputClear = view.findViewById<View>(R.id.iv_input_clear) as ImageView
        mInputClear?.setOnClickListener(this)
        // Tied to the view lifecycle. Every result first hides progress, including whitelist and
        // unlock results.
        viewModel?.lockResultData?.observeLambda(viewLifecycleOwner) { lockResult ->
            val lockAction = lockResult.action
            val isSuccess = lockResult.success
            val errCode = lockResult.errorCode
            val baseActivity = activity
            if(baseActivity is BaseActivity<*>) {
                baseActivity.hideProgress()
            }

            if(isSuccess) {
                // 1: unlocked, 2: locked with password, 3: locked with whitelist
                when (lockAction) {
                    2 -> {
                        // Reports success while the field still holds the password, before
                        // clearPassWord runs below.
                        reportClickResult(false, isSuccess)
                        // A digits-only password such as "1234" shows the oc toast and also sends
                        // the click event 0103140. A password such as "ab12" shows the ob toast.
                        if (TextUtils.isDigitsOnly(mPassWord)) {
                            HelloToast.showResToastDelayedDefault(R.string.oc, 0)
                            reportClickResult(true, true)
                        } else {
                            HelloToast.showResToastDelayedDefault(R.string.ob, 0)
                        }
                        // Stores 0 for a password lock, and the whitelist branch stores 1.
                        Preferences.setRoomLockState(0)
                        handleLockSuccess()
                        clearPassWord()
                        ChatRoomStatReport.LOCK_ROOM_SUCCESS.ReportParams(
                            mRoomId,
                            roomTagType = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.roomTag,
                            tagName = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.tagName,
                            lockState = viewModel?.lockState.toString()
                        ).report()
                    }
                    3 -> {
                        Preferences.setRoomLockState(1)
                        HelloToast.showResToastDelayedDefault(R.string.am3)
                        handleLockSuccess()
                        ChatRoomStatReport.LOCK_ROOM_SUCCESS.ReportParams(
                            mRoomId,
                            roomTagType = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.roomTag,
                            tagName = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.tagName,
                            lockState = viewModel?.lockState.toString()
                        ).report()
                    }
                    1 -> {
                        // The unlock report takes the room id from the session manager instead of
                        // mRoomId.
                        ChatRoomStatReport.UNLOCK_ROOM_SUCCESS.ReportParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            roomTagType = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.roomTag,
                            tagName = ServiceLocator.getService(GroupChatPanel::class.java)?.getState()?.tagName,
                            lockState = viewModel?.lockState.toString()
                        ).report()
                        handleUnLockSuccess()
                    }
                }
            } else {
                // Error code 406 gets its own toast for any action. Other failures are told apart
                // only by whether the action was an unlock.
                if (errCode == 406) {
                    HelloToast.showResToastDelayedDefault(R.string.am2)
                } else {
                    if (lockAction == 1) {
                        HelloToast.showResToastDelayedDefault(R.string.bmg)
                    } else {
                        HelloToast.showResToastDelayedDefault(R.string.alz)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the page view on every resume, not only on the first showing.
        ViewPageTracker.getInstance().markViewPage("T3022")
    }

    companion object {

        /**
         * Used as the log tag for the text-length messages.
         */
        const val TAG = "ChatRoomLockActivity"
        const val EXTRA_ROOM_ID = "extra_room_id"
    }

}
