/*
 * Shows a full-screen dialog that previews an avatar frame on the user's own avatar, with the
 * frame's name, its validity and a buy button. The button's state depends on the sale window, the
 * stock and any running discount. The companion show() stores the frame in the arguments and puts
 * the purchase listener in a static field, which onAttach copies into the instance. dismiss,
 * dismissAllowingStateLoss and onCancel each clear that static field. onViewCreated binds the
 * views, onActivityCreated fills them, and a click on the buy area passes the frame to the
 * listener before the dialog closes.
 */
package com.yy.huanju.syvinex.avatar.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.apm.util.AppUtils2
import app.avatar.shop.holder.AvatarPurchaser
import app.callbacks.RennoRexUtils
import app.core.MainThreadHandler
import app.download2.DateUtils2
import app.message.ipc.MessageIpcUtils
import app.download2.ServerTimeUtils
import app.lifecycle.binding.HandlerDelayKt
import solrilin.AppUtils
import solrilin.ServerConfigHelper
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloGiftImageView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.sdk.module.avatarbox.MallAvatarFrameST
import dora.voice.changer.R

class AvatarBoxPreviewFragment :
    SafeDialogFragment(),
    View.OnClickListener {
    /**
     * Read from the arguments in onViewCreated. onActivityCreated and updateDiscountUI use it with
     * !!, so they rely on that call order.
     */
    private var mAvatarIInfo: MallAvatarFrameST? = null
    private lateinit var mMineAvatar: HelloAvatar
    private lateinit var mAvatarShow: HelloImageView
    private lateinit var mAvatarShowSvga: BigoSvgaView
    private lateinit var mOtherInfo: View
    private lateinit var mValidityTime: TextView
    private lateinit var mDiscountPastTime: TextView
    private lateinit var mBuyContainer: View
    private lateinit var mTvBuy: TextView
    private lateinit var mCoinType: HelloGiftImageView
    private lateinit var mName: TextView
    private lateinit var mGroupBuy: Group

    /**
     * Instance copy of the static mListener, taken in onAttach and dropped in onDetach. onClick
     * only ever calls this copy.
     */
    private var mBuyFragmentListener: AvatarPurchaser? = null

    companion object {

        /**
         * Static, so it is shared by all instances and outlives any one fragment. show() only
         * queues the fragment transaction, so assigning this after show() still happens before
         * onAttach reads it.
         */
        private var mListener: AvatarPurchaser? = null

        @JvmStatic
        fun show(activity: FragmentActivity, avatarInfo: MallAvatarFrameST, listener: AvatarPurchaser) {
            // Returns without showing when the activity is finishing or a fragment is already
            // registered under the tag, so a second preview is not added to the same manager.
            if (activity.isFinishing ||
                isAvatarBoxPreviewShowing(activity.supportFragmentManager)
            ) {
                return
            }
            val avatarBoxPreviewFragment = AvatarBoxPreviewFragment()
            // The same string serves as the argument key and the fragment tag, and onCreate and
            // isAvatarBoxPreviewShowing both look it up.
            val bundle = Bundle(1)
            bundle.putParcelable(
                "SafeDialogFragment",
                avatarInfo
            )
            avatarBoxPreviewFragment.setArguments(bundle)
            avatarBoxPreviewFragment.show(
                activity.supportFragmentManager,
                "SafeDialogFragment"
            )
            mListener = listener
        }

        @JvmStatic
        fun isAvatarBoxPreviewShowing(manager: FragmentManager?): Boolean {
            // A null manager counts as showing, so callers give up instead of trying to add the
            // dialog.
            if (manager == null) {
                return true
            }
            return (manager.findFragmentByTag("SafeDialogFragment") as AvatarBoxPreviewFragment?) != null
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (arguments?.containsKey("SafeDialogFragment") == true).let {
            if (!it) throw IllegalStateException("Check failed.")
        }
        setStyle(STYLE_NORMAL, R.style.hk)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mAvatarIInfo = arguments!!.getParcelable("SafeDialogFragment")
        mMineAvatar = view.findViewById(R.id.v_head_icon)
        mAvatarShow = view.findViewById(R.id.webp_avatar_show)
        mAvatarShowSvga = view.findViewById(R.id.avatar_show_svga_view)
        mName = view.findViewById(R.id.tv_avatar_name)
        mOtherInfo = view.findViewById(R.id.otherInfo)
        mValidityTime = view.findViewById(R.id.validityTime)
        // The validity line, the discount countdown and the coin icon start hidden, and
        // onActivityCreated shows them only in the branches that need them.
        mValidityTime.setVisibility(View.GONE)
        mDiscountPastTime = view.findViewById(R.id.discountPastTime)
        mDiscountPastTime.setVisibility(View.GONE)
        mBuyContainer = view.findViewById(R.id.buyContainer)
        mBuyContainer.setOnClickListener(this)
        mCoinType = view.findViewById(R.id.tv_coin_type)
        mCoinType.setVisibility(View.GONE)
        mTvBuy = view.findViewById(R.id.tv_buy)
        mGroupBuy = view.findViewById(R.id.group)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(bundle)
        onCreateDialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        return onCreateDialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        return layoutInflater.inflate(R.layout.h_, viewGroup, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
        window.setLayout(-1, -1)
        mMineAvatar.setImageUrl(ServerConfigHelper.resolveUrl(RennoRexUtils.getRemoteSummary()))
        val mAvatarIInfo = this.mAvatarIInfo!!
        mAvatarShow.setVisibility(View.VISIBLE)
        mAvatarShow.setImageUrl(ServerConfigHelper.resolveUrl(mAvatarIInfo.imgCoverUrl))
        mName.setText(mAvatarIInfo.avatarName)
        // Only type 0 gets the validity line and the buy group. Any other type hides the extra
        // info and the buy group.
        if (mAvatarIInfo.type.toInt() == 0) {
            mValidityTime.setVisibility(View.VISIBLE)
            // A non-zero validity is shown directly. Otherwise the hours come from extraInfo
            // "valid_hours", where a missing or non-numeric value becomes 0: "24" shows 24 and
            // "abc" shows 0.
            if (mAvatarIInfo.validity != 0) {
                mValidityTime.setText(AppUtils2.getFormattedString(R.string.iv, mAvatarIInfo.validity))
            } else {
                var validHours = 0
                mAvatarIInfo.extraInfo["valid_hours"]?.let {
                    validHours = it.toIntOrNull() ?: 0
                }
                mValidityTime.setText(AppUtils2.getFormattedString(R.string.fi, validHours))
            }
            // Status 1 runs the checks below in order: sale ended, out of stock, not yet started,
            // otherwise purchasable. Any other status is treated as off shelf.
            if (mAvatarIInfo.status.toInt() == 1) {
                // Sale dates are unsigned seconds, compared with server milliseconds divided by
                // 1000. An end date equal to the current second already counts as ended.
                if (MessageIpcUtils.toUnsignedLong(mAvatarIInfo.saleEndDate) <= ServerTimeUtils.getServerTimeMillis() / 1000) {
                    onAvatarOffShelf()
                } else if (mAvatarIInfo.remainNum <= 0) {
                    mCoinType.setVisibility(View.GONE)
                    mTvBuy.setText(R.string.it)
                    mTvBuy.setTextColor(AppUtils2.getColor2(R.color.at))
                    mBuyContainer.setBackgroundResource(R.drawable.c1)
                    mBuyContainer.setEnabled(false)
                } else if (MessageIpcUtils.toUnsignedLong(mAvatarIInfo.saleStartDate) > ServerTimeUtils.getServerTimeMillis() / 1000) {
                    mCoinType.setVisibility(View.GONE)
                    mTvBuy.setText(
                        AppUtils.formatString(
                            this@AvatarBoxPreviewFragment.getString(R.string.ip),
                            DateUtils2.formatSmartDate(MessageIpcUtils.toUnsignedLong(mAvatarIInfo.saleStartDate) * 1000)
                        )
                    )
                    mTvBuy.setTextColor(AppUtils2.getColor2(R.color.cg))
                    mBuyContainer.setBackgroundResource(R.drawable.c2)
                    mBuyContainer.setEnabled(false)
                } else {
                    mCoinType.setVisibility(View.VISIBLE)
                    // vmTypeId 1 picks one coin icon, and every other value falls back to the
                    // second icon.
                    if (mAvatarIInfo.vmTypeId.toInt() == 1) {
                        mCoinType.setImageResource(R.drawable.b4s)
                    } else {
                        mCoinType.setImageResource(R.drawable.b4p)
                    }
                    // Sets the button text to a price, which is why this purchasable branch has no
                    // setText of its own.
                    updateDiscountUI()
                    // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                    mTvBuy.setTextColor(-1)
                    mBuyContainer.setBackgroundResource(R.drawable.y7)
                    mBuyContainer.setEnabled(true)
                }
            } else {
                onAvatarOffShelf()
            }
            updateBuyVisibility(true)
        } else {
            mOtherInfo.setVisibility(View.GONE)
            updateBuyVisibility(false)
        }
        // The preview closes itself after two seconds.
        MainThreadHandler.postDelayed(
            { if (!isDetached && !isRemoving && isAdded) {dismissAllowingStateLoss() } },
            2000L
        )
    }

    /**
     * Used both when the sale has ended and when the status is not 1. It leaves the coin icon as
     * onViewCreated set it, which is hidden.
     */
    private fun onAvatarOffShelf() {
        mTvBuy.setText(R.string.iq)
        mTvBuy.setTextColor(resources.getColor(R.color.at))
        mBuyContainer.setBackgroundResource(R.drawable.c1)
        mBuyContainer.setEnabled(false)
    }

    private fun updateDiscountUI() {
        // The discount applies only while isOnDiscount() holds and its end time, in unsigned
        // seconds, is still ahead of server time.
        if (mAvatarIInfo!!.isOnDiscount() && MessageIpcUtils.toUnsignedLong(mAvatarIInfo!!.discountEndTime) > ServerTimeUtils.getServerTimeMillis() / 1000) {
            MessageIpcUtils.toUnsignedLong(mAvatarIInfo!!.discountEndTime)
            ServerTimeUtils.getServerTimeMillis() / 1000
            mAvatarIInfo?.apply {
                mDiscountPastTime.setVisibility(View.VISIBLE)
                // Remaining time is (end - now) seconds times 1000, so 90 seconds left gives
                // formatDuration(90000).
                mDiscountPastTime.setText(
                    AppUtils2.getFormattedString(
                        R.string.ir,
                        DateUtils2.formatDuration((discountEndTime - ServerTimeUtils.getServerTimeMillis() / 1000) * 1000)
                    )
                )
            }
            // Refresh the countdown every second while the fragment's lifecycle allows it.
            view?.handler?.let { HandlerDelayKt.postDelayedWithLifecycle(it, lifecycle, counterBlock(), 1000L) }
            // During a discount the button shows discountVmCount and the method returns. After the
            // discount ends, the next tick hides the countdown, shows vmCount and schedules no
            // further tick.
            mTvBuy.setText(mAvatarIInfo!!.discountVmCount.toString())
            return
        }
        mDiscountPastTime.setVisibility(View.GONE)
        mTvBuy.setText(mAvatarIInfo!!.vmCount.toString())
    }

    /**
     * Each call creates a new Runnable, so stopping the countdown relies on
     * removeCallbacksAndMessages(null) rather than on removing a particular instance.
     */
    private fun counterBlock(): Runnable {
        return Runnable { updateDiscountUI() }
    }

    private fun updateBuyVisibility(visible: Boolean) {
        mGroupBuy.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun showAvatarAnimation(url: String) {
        mAvatarShowSvga.setLoops(-1)
        mAvatarShowSvga.setClearsAfterStop(false)
        if (!TextUtils.isEmpty(url)) {
            mAvatarShowSvga.setUrl(url, callback = SvgaErrorCallback())
        }
    }

    override fun dismissAllowingStateLoss() {
        // Clears every pending callback on the view's handler, including the countdown tick, and
        // drops the static listener before dismissing.
        view?.handler?.removeCallbacksAndMessages(null)
        mListener = null
        super.dismissAllowingStateLoss()
    }

    override fun dismiss() {
        view?.handler?.removeCallbacksAndMessages(null)
        mListener = null
        super.dismiss()
    }

    /**
     * Cancelling through a back press or an outside touch clears the static listener before the
     * default handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        mListener = null
        super.onCancel(dialog)
    }

    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copies the static listener at attach time. If it was already cleared, buy clicks do
        // nothing.
        mBuyFragmentListener = mListener
    }

    override fun onDetach() {
        super.onDetach()
        mBuyFragmentListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any click on the buy area or the close icon closes the dialog. Only the buy area first hands
     * the frame to the listener, and only when both the frame and the listener are present.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.buyContainer) {
            mAvatarIInfo?.let { mBuyFragmentListener?.buyAvatar(it) }
        }
        dismissAllowingStateLoss()
    }
}
