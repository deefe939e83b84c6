/*
 * A dialog that sends a greeting message to another user as a buddy request, and can also follow
 * that user. The caller supplies the target's data through setData and a result callback through
 * setTerraCallback before the dialog is shown. onCreateView binds the layout, onViewCreated wires
 * the views from the stored data, and onStart sizes the window. A send checks connectivity,
 * reports a stat and checks the block list, then launches a coroutine that runs requestAddFriend.
 * That call may run a human-machine verification and retry before it reports true or false to the
 * callback.
 */
package com.yy.huanju.moment.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.AppUtils
import app.contact.db.BlackListDao
import app.ui.binding.AvatarCheckBinding2 as AvatarCheckBinding
import app.soldezo.HMVerifyLauncher
import app.soldezo.VerifyResult
import app.soldezo.callback.ContinuationCallback
import app.download2.DeviceUtils
import contact.UserRelationProvider
import app.client.base.user.isRobot
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.humanmachineverify.dingxiang.DXVerifier
import com.yy.huanju.moment.MomentStatReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.AppState
import bridge.module.MethodResult
import app.service.ServiceLocator
import app.util.toIntOrDefault as toIntOrDefaultMasked
import app.apm.util.AppUtils2
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import sg.bigo.kt.view.setDrawableLeft

class DialogMomentSayHi : SafeDialogFragment() {
    private var mUid = 0
    private var mUserAvatar = ""
    private var mName: String = ""
    private var mLocation: String = ""
    private var mSecondTag = ""

    /**
     * Null means nobody hears the outcome; every report goes through a safe call.
     */
    private var mTerraCallback: MethodResult<Boolean>? = null
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var mViewBinding: AvatarCheckBinding

    fun hideSoftInputAndDismiss() {
        (activity as? BaseActivity<*>)?.hideKeyboard()
        dismiss()
    }

    private fun initViews() {
        // For a robot uid the follow checkbox loses its icon, is unchecked and cannot be clicked,
        // so the user cannot ask to follow.
        if (mUid.isRobot()) {
            mViewBinding.checkBox.apply {
                text = getText(R.string.avh)
                // An empty builder removes the left drawable
                setDrawableLeft { }
                isChecked = false
                isClickable = false
            }
        }

        // An empty avatar clears the image instead of trying to load an empty URL.
        if (mUserAvatar.isEmpty()) {
            mViewBinding.avatar.setImageURI("")
        } else {
            mViewBinding.avatar.setImageUrl(mUserAvatar)
        }

        mViewBinding.button.setOnClickListener {
            val msg = mViewBinding.textView.text.toString().trim()
            // When offline, the click reports false and closes the dialog before any stat or
            // request is sent.
            if (!NetWorkStateCache.Holder.INSTANCE.isConnected) {
                HelloToast.showToast(R.string.a3o, 1)
                mTerraCallback?.sendSuccess(false)
                hideSoftInputAndDismiss()
                return@setOnClickListener
            }
            // An empty location gives 1; otherwise the string is parsed with toIntOrDefaultMasked.
            val from = if (mLocation.isNotEmpty()) mLocation.toIntOrDefaultMasked() else 1
            // The two reports differ only in one field: 1 when follow is checked, 2 when it is
            // not.
            if (mViewBinding.checkBox.isChecked) {
                MomentStatReport.HI_SEND.Reporter(null, null, null, null, null, from, null, null, null, null, null, null, null, null, null, null, null, 1, null, 0).report()
            } else {
                MomentStatReport.HI_SEND.Reporter(null, null, null, null, null, from, null, null, null, null, null, null, null, null, null, null, null, 2, null, 0).report()
            }

            // A blocked target only gets a toast: the dialog stays open and the callback is not
            // called.
            if (BlackListDao.isInBlackList(AppState.getContext(), mUid)) {
                HelloToast.showToastText(AppUtils2.getString2(R.string.byq))
                return@setOnClickListener
            }

            // The checkbox state is read at click time, before the coroutine starts, so later view
            // changes do not affect the send.
            val isChecked = mViewBinding.checkBox.isChecked
            appScope.launch(AppDispatchers.d()) {
                requestAddFriend(msg)
                // The follow runs after requestAddFriend returns, whatever its result was.
                if (isChecked) {
                    ServiceLocator.get(UserRelationProvider::class.java)
                        ?.followUser(mUid, 1, 2, mSecondTag)
                }
                hideSoftInputAndDismiss()
            }
        }

        mViewBinding.imageView.setOnClickListener {
            hideSoftInputAndDismiss()
            mTerraCallback?.sendSuccess(false)
        }
    }

    private suspend fun requestAddFriend(info: String) {
        // The provider result is cast to Int?, so a missing provider gives null, which falls
        // through to the else branch.
        val res =
            ServiceLocator.get(UserRelationProvider::class.java)?.requestAddBuddyWithMessage(
                mUid,
                mName,
                info,
                2,
                mSecondTag
            ) as Int?
        when {
            res == 200 -> {
                mTerraCallback?.sendSuccess(true)
            }
            // The coroutine suspends until the verifier resumes it through ContinuationCallback.
            // On success the same message is sent again recursively, so each further verification
            // demand adds another round.
            res == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue().toInt() -> {
                val currentActivity = activity
                val requestId = UUID.randomUUID().toString()
                val verifier = HMVerifyLauncher.verifier as DXVerifier
                val result = suspendCancellableCoroutine<VerifyResult> { cont ->
                    verifier.startVerify(requestId, 8, 12, currentActivity, "", 0, ContinuationCallback(cont))
                }
                if (result == VerifyResult.Success.INSTANCE) {
                    requestAddFriend(info)
                } else {
                    mTerraCallback?.sendSuccess(false)
                }
            }
            res == 13 -> {
                HelloToast.showToast(R.string.a3o, 1)
                mTerraCallback?.sendSuccess(false)
            }
            else -> {
                // A null result is handed on as 14.
                AppUtils.handleAddBuddyError(res ?: 14)
                mTerraCallback?.sendSuccess(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fm, null, false)
        mViewBinding = AvatarCheckBinding.bind(view)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val screenSide = DeviceUtils.getScreenMinSide()
            // The width is 80% of the smaller screen side, for example 1080 px gives 864 px; the
            // height wraps the content.
            window.setLayout((screenSide * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back can close the dialog, but taps outside it cannot.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Must be called before the view is created, because initViews reads these fields only once.
     */
    fun setData(avatar: String, uid: Int, name: String, location: String, secondTag: String) {
        this.mUserAvatar = avatar
        this.mUid = uid
        this.mName = name
        this.mLocation = location
        this.mSecondTag = secondTag
    }

    fun setTerraCallback(callback: MethodResult<Boolean>) {
        this.mTerraCallback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "DialogMomentSayHi"
    }
}
