/*
 * Shows a full-screen dialog that previews an owned avatar frame over the user's own avatar, with
 * the frame's name, the time left until it expires and an action label. The frame info travels as
 * a Parcelable argument. show puts it in the bundle under the same constant it uses as the
 * fragment tag, and onCreate requires that it is present. onViewCreated then reads it and binds
 * the views, and onActivityCreated, which runs later, fills them in. The dialog closes itself two
 * seconds after being filled, or on any click; a click on the buy container first hands the frame
 * to the owned-frames fragment of the hosting activity.
 */
package com.yy.huanju.syvinex.avatar.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.apm.util.AppUtils2

import com.draravik.syvinex.base.SyviNexActivity
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloGiftImageView
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.sdk.module.avatarbox.AvatarFrameInfo

import dora.voice.changer.R

import app.core.MainThreadHandler

import solrilin.AppUtils
import solrilin.ServerConfigHelper

import app.avatar.shop.holder.AvatarFrameSelectListener
import app.callbacks.RennoRexUtils
import app.download2.ServerTimeUtils
import app.base.core.time.toUnsignedLong

class AvatarBoxMinePreviewFragment : SafeDialogFragment(), View.OnClickListener {
    private lateinit var mValidityTime: TextView
    private lateinit var mDiscountPastTime: TextView
    private lateinit var mBuyContainer: View
    private lateinit var mOtherInfo: View
    private lateinit var mAvatarShow: HelloImageView
    private lateinit var mName: TextView
    private lateinit var mCoinType: HelloGiftImageView
    private lateinit var mTvBuy: TextView


    private lateinit var mMineAvatar: HelloAvatar
    /**
     * Set from the arguments in onViewCreated; onActivityCreated and onClick read it afterwards.
     */
    private var mAvatarIInfo: AvatarFrameInfo? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no dialog or window, nothing below runs, so the views stay as the layout left them.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        mMineAvatar.setImageUrl(ServerConfigHelper.resolveUrl(
                RennoRexUtils.getRemoteSummary()))
        // Relies on the argument read in onViewCreated, which runs before this method, being
        // non-null.
        val it = mAvatarIInfo!!
        mAvatarShow.visibility = View.VISIBLE
        mAvatarShow.setImageUrl(ServerConfigHelper.resolveUrl(it.imgUrl))
        mName.text = it.avatarName

        // mills is a count of seconds: expireTime is read as unsigned seconds, and the server time
        // is cut from milliseconds to seconds. At zero or below, the frame counts as expired and
        // the whole info block is hidden instead.
        val mills = it.expireTime.toUnsignedLong() - ServerTimeUtils.getServerTimeMillis() / 1000
        if (mills > 0) {
            mValidityTime.visibility = View.VISIBLE
            // Picks the largest unit that the remaining time exceeds and rounds to the nearest
            // whole number. For example, 90000 s gives 90000/86400 = 1.04, shown as 1 day; 5000 s
            // gives 5000/3600 = 1.39, shown as 1 hour; 100 s gives 100/60 = 1.67, shown as 2
            // minutes.
            val text = when {
                mills > 24 * 60 * 60 -> {
                    val untilTime = AppUtils2.getString2(R.string.iv)
                    AppUtils.formatString(untilTime,
                            Math.rint((mills.toFloat() / (24 * 60 * 60)).toDouble())
                                    .toFloat().toInt())
                }
                mills > 60 * 60 -> {
                    val untilTime = AppUtils2.getString2(R.string.fi)
                    AppUtils.formatString(untilTime,
                            Math.rint((mills.toFloat() / (60 * 60)).toDouble())
                                    .toFloat().toInt())
                }
                else -> {
                    val untilTime = AppUtils2.getString2(R.string.fj)
                    AppUtils.formatString(untilTime,
                            if (mills > 30) Math.rint((mills.toFloat() / 60).toDouble()).toFloat().toInt() else 0)
                }
            }
            mValidityTime.text = text
        } else {
            mOtherInfo.visibility = View.GONE
        }
        // An isUsing value of 1 selects one label, and any other value selects the other.
        mTvBuy.setText(if (it.isUsing.toInt() == 1) R.string.io else R.string.iw)
        mTvBuy.setTextColor(-0x1)

        // Closes the dialog two seconds after it is filled. The checks skip the dismiss once the
        // fragment is detached, being removed or no longer added, as happens when a click has
        // already closed it.
        MainThreadHandler.handler.postDelayed(Runnable {
            if (isDetached || isRemoving || !isAdded) {
                return@Runnable
            }
            dismissAllowingStateLoss()
        }, 2000L)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the buy container, and only with frame info, triggers saving; the close button
            // and any other click fall through to the dismiss below.
            R.id.buyContainer -> if (mAvatarIInfo != null) {
                val act = activity
                if (act is SyviNexActivity) {
                    // The second pager fragment of SyviNexActivity is expected to be the
                    // owned-frames list; any other type is ignored.
                    val fragment = act.fragments[1]
                    val boxMineFragment =
                            if (fragment is AvatarBoxMineFragment) fragment else null
                    boxMineFragment?.onSaveAvatar(mAvatarIInfo!!)
                }
            }
        }
        // Every click closes the dialog, whether or not a frame was handed on.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException unless the argument key that show sets is present, so the
        // fragment has to be created through show.
        if (!(arguments?.containsKey(SafeDialogFragment) == true)) {
            error("Check failed.")
        }
        setStyle(STYLE_NORMAL, R.style.hk)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The super result is ignored; the view always comes from this layout, inflated without
        // attaching it to the container.
        return inflater.inflate(R.layout.h_, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated, which relies on this field and on the lateinit views
        // bound here.
        mAvatarIInfo = arguments!!.getParcelable(SafeDialogFragment)
        mMineAvatar = view.findViewById(R.id.v_head_icon)
        mAvatarShow = view.findViewById(R.id.webp_avatar_show)
        mName = view.findViewById(R.id.tv_avatar_name)
        mOtherInfo = view.findViewById(R.id.otherInfo)
        mValidityTime = view.findViewById(R.id.validityTime)
        mDiscountPastTime = view.findViewById(R.id.discountPastTime)
        // The discount time and the coin type are hidden, and the buy container is shown and made
        // clickable.
        mDiscountPastTime.visibility = View.GONE
        mBuyContainer = view.findViewById(R.id.buyContainer)
        mBuyContainer.visibility = View.VISIBLE
        mBuyContainer.setOnClickListener(this)
        mCoinType = view.findViewById(R.id.tv_coin_type)
        mCoinType.visibility = View.GONE
        mTvBuy = view.findViewById(R.id.tv_buy)
        // The close button shares onClick with the buy container, so it only dismisses the dialog.
        view.findViewById<View>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * One constant serves as both the argument key and the fragment tag.
         */
        private const val SafeDialogFragment =
                "SafeDialogFragment"


        @JvmStatic
        fun isAvatarBoxMinePreviewShowing(fm: FragmentManager?): Boolean {
            // A null manager counts as showing, so show does nothing in that case; otherwise the
            // dialog counts as showing when a fragment with the tag exists.
            return fm?.let {
                it.findFragmentByTag(SafeDialogFragment) as AvatarBoxMinePreviewFragment? != null
            } ?: true
        }

        @JvmStatic
        fun show(activity: FragmentActivity,
                 avatarInfo: AvatarFrameInfo,
                 listener: AvatarFrameSelectListener) {
            // Skips when the activity is finishing or a preview is already up, so each manager
            // holds at most one preview.
            if (!activity.isFinishing && !isAvatarBoxMinePreviewShowing(activity.supportFragmentManager)) {
                val fragment = AvatarBoxMinePreviewFragment()
                val bundle = Bundle(1)
                bundle.putParcelable(SafeDialogFragment, avatarInfo)
                fragment.arguments = bundle
                val fm = activity.supportFragmentManager
                fragment.show(fm, SafeDialogFragment)
            }
        }
    }
}
