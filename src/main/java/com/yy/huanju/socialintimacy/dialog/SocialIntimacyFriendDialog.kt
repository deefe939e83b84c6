/*
 * Shows a dialog that offers a gift to a friend whose uid arrives in the fragment arguments, and
 * sends a ChatStatReport stat at each step. onViewCreated creates the GiftBoardPresenterV2. It
 * then runs initView, which reads the uid, starts the view model's fetch and wires the clicks, and
 * then initData, which binds the view model's LiveData to the views. A click on the title calls
 * viewModel.sendGift. The status later posted to pendingCount picks a toast or a follow-up dialog,
 * sends a result stat and closes this dialog. Failure codes lead to limit, noble, real-name or SMS
 * pincode dialogs, and the pincode exchange runs through mPresenter, with mPincodeResultListener
 * turning each result code into a toast.
 */
package com.yy.huanju.socialintimacy.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2.getColor2
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.getString2
import app.core.AppState as ActivityHelper
import app.logging.ScreenUtils as DisplayUtils
import app.ui.binding.RoomInfoBinding
import q.y.a.u2.g0.contract.GiftPanelCallbacks
import q.y.a.u2.g0.contract.GiftPanelView
import app.gift.send2.GiftSendErrorHandler
import app.gift.send.callback.GiftSendListener
import app.config3.RpVerifyManager
import app.ui.gift.DebouncedClickListener
import app.gift.pcs.PincodeResult
import app.gift.pcs.PincodeVerifyResult
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.chat.statics.ChatStatReport
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.gift.boardv2.presenter.GiftBoardPresenterV2
import com.yy.huanju.noble.GuideBecomeNobleDialog
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.socialintimacy.viewmodel.SocialMakeFriendViewModel
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.GiftNeedRealNameDialog
import com.yy.huanju.widget.dialog.PincodeSmsDialog
import dora.voice.changer.R

/**
 * Implements GiftPanelCallbacks so the presenter can call back into it; five of those callbacks
 * have empty bodies, so those presenter updates change nothing here.
 */
class SocialIntimacyFriendDialog : CommonDialogFragment<RoomInfoBinding>(), GiftPanelCallbacks {

    companion object {
        const val TAG = "SocialIntimacyFriendDialog"
        /**
         * Argument key read in initView; when the key is missing, getInt falls back to 0.
         */
        const val KEY_FRIEND_UID = "friend_uid"
    }

    /**
     * Notified from the dismiss override before the dialog closes, so every close path reaches it:
     * the close icon, freeGiftEnded and every send status.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Set through setListen; while it is null, dismiss notifies nobody.
     */
    private var listener: DismissListener? = null
    /**
     * Assigned in onViewCreated; the pincode callbacks use it, and reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: GiftPanelView

    /**
     * Screen width minus 72dp; for example, a 1080px-wide screen at density 3 gives 1080 - 216 =
     * 864px.
     */
    override var width: Int = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(72f)
    override var dimAmount: Float = 0.5f
    /**
     * Taps outside do not close the dialog; it closes only through the icon, the free-gift end or
     * a send status.
     */
    override var isCanceledOnTouchOutSide = false
    /**
     * Nullable because arguments?.getInt yields null when the fragment has no arguments; the value
     * is passed as-is to the view model and the stats.
     */
    private var friendUid: Int? = 0

    /**
     * Resolved on first use in initView and scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(SocialMakeFriendViewModel::class.java) }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RoomInfoBinding {
        return RoomInfoBinding.inflate(inflater, container, false)
    }

    private fun initView() {
        friendUid = arguments?.getInt(KEY_FRIEND_UID, 0)
        // The friend uid is given to the view model as its requestType before the fetch below is
        // started.
        viewModel.requestType = friendUid
        viewModel.fetchMakeFriendInfo("client")
        // A click asks the view model to send and reports a click stat with the uid; the outcome
        // arrives later through pendingCount in initData.
        binding.titleText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                viewModel.sendGift()
                ChatStatReport.SOCIAL_FRIEND_DIALOG_SEND_GIFT_CLICK.StatParams(
                    friendUid, null, null, null, null, null, null, 126
                ).send()
            }
        })

        // Closes through the overridden dismiss, so the DismissListener fires.
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {

        // All observers are bound to viewLifecycleOwner, so initData must run after the view
        // exists, as onViewCreated ensures, and the observers stop when the view is destroyed.
        viewModel.giftInfo.observe(viewLifecycleOwner, {
            binding.subtitleText.text = it.mName
            binding.coverImage.setImageUrl(it.mImageUrl)
            binding.countText.text = getFormattedString(R.string.bu3, it.mMoneyCount)
        })

        viewModel.freeGiftInfo.observe(viewLifecycleOwner, {
            binding.avatarImage.setImageUrl(it.mImageUrl)
            // content is the name followed by the formatted count. With a 4-char name and a 6-char
            // suffix, the first span covers 0..4 and the second covers 4..10, both in the same
            // colour.
            val content = it.mName + getFormattedString(R.string.btx, it.mMoneyCount)
            val spanBuilder = SpannableStringBuilder(content)
            spanBuilder.setSpanSafely(
                ForegroundColorSpan(getColor2(R.color.bx)),
                0,
                it.mName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanBuilder.setSpanSafely(
                ForegroundColorSpan(getColor2(R.color.bx)),
                it.mName.length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.timeText.text = spanBuilder
        })

        // Each countdown emission reformats statusText.
        viewModel.countDownText.observe(viewLifecycleOwner, {
            binding.statusText.text = getFormattedString(R.string.bu1, it)
        })

        // The emitted value is ignored; any emission closes the dialog.
        viewModel.freeGiftEnded.observe(viewLifecycleOwner, {
            dismiss()
        })

        // 送礼状态：5 为成功，6 为服务端返回失败
        viewModel.pendingCount.observe(viewLifecycleOwner, { sendGiftStatus ->
            when (sendGiftStatus) {
                // Statuses 2 and 3 both open the money dialog, with moneyType 1 and 2
                // respectively. Values outside 1–6 show nothing but are still reported and still
                // close the dialog.
                1 -> HelloToast.showResToast(R.string.aax)
                2 -> showNotEnoughMoneyTipsDialog(1)
                3 -> showNotEnoughMoneyTipsDialog(2)
                4 -> showNotEnoughPkgGiftTipsDialog()
                5 -> HelloToast.showResToast(R.string.bu0)
                6 -> onSendGiftFailed(viewModel.selectedIndex)
            }
            // The stat's result flag is 1 only for status 5 and 0 for every other status.
            ChatStatReport.SOCIAL_FRIEND_DIALOG_SEND_GIFT_RES.StatParams(
                friendUid, null, null, null, null, null,
                (if (sendGiftStatus == 5) 1 else 0), 62
            ).send()
            // Every status, known or not, closes this dialog after the handling and the stat
            // above.
            dismiss()
        })

    }

    /**
     * 处理各种返回
     */
    fun onSendGiftFailed(result: Int) {
        // Unmatched codes fall through to GiftSendErrorHandler; each matched code opens its own
        // dialog.
        when (result) {
            301 ->
                showNotEnoughPkgGiftTipsDialog()
            // The Boolean returned by checkNobleGiftTipsDialog is discarded here.
            1001 -> checkNobleGiftTipsDialog()
            10020 ->
                showExceedSingleDialog()
            10021 ->
                showExceedSmsDialog()
            10022 ->
                showExceedForzenDialog()
            10023 ->
                showExceedAythDialog()
            10024 ->
                showUserNeedRealNameDialog()
            else -> {
                GiftSendErrorHandler.showSendGiftFailure(result)
            }
        }
    }

    override fun updateUserNobleInfo(isNobleGift: Boolean) {

    }

    override fun updateMoneyInfo(diamond: Int, coins: Int) {

    }

    override fun onStartSendGift() {
    }

    override fun updateUserBar(
        map: SparseArray<String>
    ) {
    }

    override fun updatePkgGiftExpireRemind(hasExpiredStuff: Boolean) {
    }

    /**
     * 背包礼物不足
     */
    override fun showNotEnoughPkgGiftTipsDialog() {
        // Returns without showing anything when the fragment is not added or is detached, because
        // the dialog is shown on this fragment's fragmentManager.
        if (!isAdded || isDetached) {
            return
        }
        val contentTxt = getString2(R.string.abe)

        val buttonTxt = getString2(R.string.b_5)
        CommonDialogV3.Builder().apply {
            this.title = contentTxt
            this.message = buttonTxt
            this.cancelable = false
            this.canceledOnTouchOutside = false
        }.show(fragmentManager)
    }

    /**
     * 金币或钻石不足时的提示弹窗
     */
    override fun showNotEnoughMoneyTipsDialog(moneyType: Int) {
        // Also requires an activity, since the negative button can start the recharge screen.
        if (!isAdded || isDetached || activity == null) {
            return
        }
        // Defaults are used for any moneyType other than 2; moneyType 2 swaps in a different
        // message and button text.
        var message = R.string.aba
        var negative = R.string.b62
        if (moneyType == 2) {
            message = R.string.abb
            negative = R.string.abc
        }
        val title = getString2(R.string.abe)
        val contentTxt = getString2(message)
        val buttonTxt = getString2(negative)
        val buttonCancel = getString2(R.string.i5)
        CommonDialogV3.Builder().apply {
            this.title = title
            this.message = contentTxt
            this.negativeText = buttonTxt
            // Acts only for moneyType 2. It opens RECHARGE from this fragment's activity, or from
            // the top activity if the fragment has lost its activity by the time the button is
            // pressed.
            this.onNegative = {
                if (moneyType == 2) {
                    FragmentContainerActivity.startAction(
                        activity ?: ActivityHelper.getTopActivity(),
                        FragmentContainerActivity.FragmentEnum.RECHARGE
                    )
                }

            }
            // negativeColor = true: CommonDialogV3 has no option for the negative button colour
            this.positiveText = buttonCancel

        }.show(fragmentManager)
    }

    private fun checkNobleGiftTipsDialog(): Boolean {
        if (!isAdded || isDetached) {
            return false
        }
        // Falls back to level 0 when no gift info has arrived yet.
        val userNobleLevel = viewModel.giftInfo.value?.nobleLevel ?: 0
        //未开通尊贵特权提示
        val guideBecomeNobleDialog = fragmentManager?.let {
            GuideBecomeNobleDialog().apply {
                val bundle = Bundle().apply {
                    putInt("key_noble_level", userNobleLevel)
                }
                arguments = bundle
            }.show(it, "")
        }
        // True only when a fragmentManager was available and the noble dialog was shown.
        return guideBecomeNobleDialog != null
    }

    /**
     * 短信验证
     */
    private fun showExceedSmsDialog() {

        // Replaces the listener each time; the same PincodeSmsDialog instance is reused across
        // calls.
        mPincodeSmsDialog.setOnPincodeSmsClickListener(object : PincodeSmsDialog.PincodeSmsListener {
            override fun onGetCaptchaClick() {
                //获取验证码
                mPresenter.onGetPincode(
                    mPincodeResultListener
                )
            }

            override fun onConfirmClick(pincode: String) {
                //提交验证码
                mPresenter.onSendPincode(pincode, mPincodeResultListener)
            }
        })
        // Shows nothing when the fragment has no fragmentManager.
        fragmentManager?.let { mPincodeSmsDialog.show(it, "") }
    }

    private fun showExceedAythDialog() {

        val title = getString2(R.string.ac1)
        val message = getString2(R.string.ab4)
        val cancel = getString2(R.string.abp)
        val ok = getString2(R.string.ab5)
        CommonDialogV3.Builder().apply {
            this.title = title
            this.message = message
            this.gravity = Gravity.CENTER
            this.negativeText = ok
            // Only the negative button requests the web token; the positive button just closes the
            // dialog.
            this.onNegative = { RpVerifyManager.instance.requestWebToken() }
            // negativeColor = true: CommonDialogV3 has no option for the negative button colour
            this.positiveText = cancel
        }.show(fragmentManager)
    }

    private fun showExceedForzenDialog() {

        val title = getString2(R.string.ac1)
        // The message embeds the calm-down value stored in SharePrefManager.
        val message = getFormattedString(
            R.string.ab3,
            SharePrefManager.getRewardLimitCalmDown()
        )
        val ok = getString2(R.string.aby)
        CommonDialogV3.Builder().apply {
            this.title = title
            this.message = message
            this.gravity = Gravity.CENTER
            this.negativeText = ok
        }.show(fragmentManager)
    }

    private fun showExceedSingleDialog() {
        val title = getString2(R.string.ac1)
        // The message embeds the single-diamond limit stored in SharePrefManager.
        val message = getFormattedString(
            R.string.abx,
            SharePrefManager.getRewardLimitSingleDiamond()
        )
        val ok = getString2(R.string.aby)
        CommonDialogV3.Builder().apply {
            this.title = title
            this.message = message
            this.gravity = Gravity.CENTER
            this.negativeText = ok
        }.show(fragmentManager)
    }

    private fun showUserNeedRealNameDialog() {
        fragmentManager?.let {
            // Does nothing when the fragment has no fragmentManager.
            GiftNeedRealNameDialog().show(it, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initView and initData, because the pincode dialog that a send status can
        // open calls mPresenter.
        mPresenter = GiftBoardPresenterV2(this)
        initView()
        initData()
        // Sent after initView, so friendUid has already been read from the arguments; before that
        // it would still be 0.
        ChatStatReport.SOCIAL_FRIEND_DIALOG_SHOW.StatParams(
            friendUid, null, null, null, null, null, null, 126
        ).send()
    }

    /**
     * Only calls super; the observers are released through viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 关闭按钮要加上callback 回调
     */
    override fun dismiss() {
        // The listener runs before super.dismiss, so it is notified even when the close comes from
        // a LiveData observer.
        listener?.onDismiss()
        super.dismiss()
    }

    fun setListen(callBack: DismissListener) {
        this.listener = callBack
    }

    /**
     * 验证码弹窗
     */
    private val mPincodeSmsDialog = PincodeSmsDialog()
    /**
     * Turns pincode result codes into toasts. A null result takes the else branch in both methods.
     * In onSendStart, code 200 shows the server detail in a formatted string, and 502 and 503 have
     * their own messages. In onSendResponse, only 200 dismisses the SMS dialog; every other code
     * leaves it open so the user can try again.
     */
    private val mPincodeResultListener: GiftSendListener = object : GiftSendListener() {
        override fun onSendStart(pincodeResult: PincodeResult?) {
            when (pincodeResult?.resCode) {
                200 -> {
                    HelloToast.showTextToast(
                        getFormattedString(R.string.ac3, pincodeResult?.detail), 0
                    )
                }
                502 -> {
                    HelloToast.showResToast(R.string.ac4, 0)
                }
                503 -> {
                    HelloToast.showResToast(R.string.ac5, 0)
                }
                else -> {
                    HelloToast.showResToast(R.string.ac2, 0)
                }
            }
        }

        // Shows the same toast as onSendEnd.
        override fun onSendRetry() {
            HelloToast.showResToast(R.string.c5g, 0)
        }

        override fun onSendResponse(pincodeVerifyResult: PincodeVerifyResult?) {
            when (pincodeVerifyResult?.resCode) {
                200 -> {
                    HelloToast.showResToast(R.string.acc, 0)
                    mPincodeSmsDialog.dismiss()
                }
                502 -> {
                    HelloToast.showResToast(R.string.acd, 0)
                }
                501 -> {
                    HelloToast.showResToast(R.string.acb, 0)
                }
                else -> {
                    HelloToast.showResToast(R.string.aca, 0)
                }
            }
        }

        // Shows the same toast as onSendRetry.
        override fun onSendEnd() {
            HelloToast.showResToast(R.string.c5g, 0)
        }
    }
}
