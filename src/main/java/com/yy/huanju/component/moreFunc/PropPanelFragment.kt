/*
 * Shows a bottom dialog with a paged grid of props taken from a GiftPagerAdapter set by the
 * caller, plus the user's balance. It listens to GiftManager2 so that list changes refresh the
 * pager and panel height, and status changes refresh the balance text. The confirm button is
 * enabled only while the adapter has a selection. Pressing it buys the selected prop in the
 * current room when the balance covers its cost, and shows an alert otherwise. setAdapter must run
 * before the view is created; the listener is added in onViewCreated and removed in onDismiss.
 */
package com.yy.huanju.component.moreFunc

import android.content.DialogInterface
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.yy.huanju.R.id
import app.callbacks.MainThreadDispatcher
import app.chatroom.gift.GiftPagerAdapter
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.widget.viewpager.CirclePageIndicator
import app.gift.GiftCallbackStub
import app.gift.GiftManager2
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.download2.DeviceUtils
import com.yy.huanju.widget.compat.CompatViewPager
import com.yy.huanju.widget.dialog.SafeDialogFragment
import app.login.YYGlobals
import app.core.sdk.module.prop.PropBuyCallback
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.room.entity.RoomEntity

/**
 * @description 道具面板
 */
class PropPanelFragment : BottomWrapDialogFragment() {
    /**
     * Set only through setAdapter and never saved with the fragment state, so a recreated fragment
     * finds it null and dismisses itself.
     */
    private var mPropPagersAdapter: GiftPagerAdapter? = null
    private val mPropCallBack = object : GiftManager2.GiftListenerAdapter() {
        override fun onGiftListChanged() {
            // Refills the existing adapter's list in place with the manager's visible list, so the
            // pager keeps the same adapter instance.
            mPropPagersAdapter?.apply {
                val propList = GiftManager2.getInstance().visibleGiftList
                gifts.clear()
                gifts.addAll(propList)
                notifyDataSetChanged()
            }

            val frameLayoutParams = requireView().findViewById<LinearLayout>(R.id.propPanel).layoutParams
            val dataSize = mPropPagersAdapter?.gifts?.size
            if (dataSize != null) {
                // Four or fewer items gives the short panel: 3 props means 200dp with the
                // indicator hidden, while 5 props means 210dp with the indicator shown.
                val shortType = dataSize <= 4
                if (shortType) {
                    frameLayoutParams.height = DeviceUtils.systemDpToPx(200)
                    requireView().findViewById<CirclePageIndicator>(R.id.indicator).visibility = View.GONE
                } else {
                    frameLayoutParams.height = DeviceUtils.systemDpToPx(210)
                    requireView().findViewById<CirclePageIndicator>(R.id.indicator).visibility = View.VISIBLE
                }
            }
            // Reassigning layoutParams is what makes the view lay out again with the new height.
            requireView().findViewById<LinearLayout>(R.id.propPanel).layoutParams = frameLayoutParams
        }

        override fun onStatusChanged() {
            // A balance above the cap is shown through R.string.cdt formatted with 9999999; for
            // example, 12000000 never appears as a raw number.
            if (GiftManager2.getInstance().lastStatus > 9999999) {
                requireView().findViewById<TextView>(R.id.tv_yuan_bao_count).text = AppUtils2.getFormattedString(R.string.cdt, 9999999)
            } else {
                requireView().findViewById<TextView>(R.id.tv_yuan_bao_count).text = GiftManager2.getInstance().lastStatus.toString()
            }
        }
    }

    private fun initData() {
        // The listener is added before the status request, so any change that the request brings
        // reaches onStatusChanged.
        GiftManager2.getInstance().addListener(mPropCallBack)
        GiftManager2.getInstance().requestSnatchStatus()
    }

    private fun initView() {
        mPropPagersAdapter?.apply {
            requireView().findViewById<CompatViewPager>(R.id.vp_prop).adapter = this
        }

        mPropPagersAdapter?.apply {
            // Checks the adapter's current selection rather than the clicked position: with no
            // selection the confirm button is disabled and greyed, and with a selection it is
            // enabled.
            itemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                if (mPropPagersAdapter?.selectedGift == null) {
                    requireView().findViewById<TextView>(R.id.btn_prop_confirm).apply {
                        isEnabled = false
                        setTextColor(AppUtils2.getColor2(R.color.b5))
                        setBackgroundResource(R.drawable.st)
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.btn_prop_confirm).apply {
                        isEnabled = true
                        setTextColor(AppUtils2.getColor2(R.color.uw))
                        setBackgroundResource(R.drawable.ss)
                    }
                }
            }
        }

        // Bound after the adapter is attached, so the indicator sees the pager's pages.
        requireView().findViewById<CirclePageIndicator>(R.id.indicator).setViewPager(requireView().findViewById<CompatViewPager>(R.id.vp_prop))
        requireView().findViewById<TextView>(R.id.btn_prop_confirm).setOnClickListener {
            // Returns early when the activity's network check fails, so nothing is bought offline.
            if (!(activity as BaseActivity<*>).checkNetworkStatOrAlert()) {
                return@setOnClickListener
            }

            // Nothing happens without a selection. With a balance of 50, a prop with vm_count 30
            // is bought, while one with vm_count 60 leads to the alert.
            mPropPagersAdapter?.selectedGift?.let {
                if (GiftManager2.getInstance().lastStatus >= it.vm_count) {
                    // Buy the selected prop in the current room
                    val giftManager = GiftManager2.getInstance()
                    val propId = it.id
                    val room = RoomSessionManager.getInstance().getCurrentRoom()
                    // With no current room nothing is sent, but the panel still closes below.
                    if (room != null) {
                        val roomId = (room as RoomEntity).roomId
                        val buyCallback = GiftCallbackStub(giftManager)
                        val propManager = YYGlobals.getPropManager()
                        if (propManager == null) {
                            // A missing prop manager and a RemoteException are both reported as
                            // code 9 to the callback stub through MainThreadDispatcher, instead of
                            // being thrown.
                            MainThreadDispatcher.notifyFailure(buyCallback, 9, "\u72b6\u6001\u65e0\u6548\uff0c\u8bf7\u91cd\u542f")
                        } else {
                            try {
                                propManager.sendPropGift(propId, roomId, PropBuyCallback(buyCallback))
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                                MainThreadDispatcher.notifyFailure(buyCallback, 9, "\u72b6\u6001\u65e0\u6548\uff0c\u8bf7\u91cd\u542f")
                            }
                        }
                    }
                    // Closes the panel whatever the purchase result is; that result goes to
                    // buyCallback.
                    dismiss()
                } else {
                    (activity as BaseActivity<*>).apply {
                        // Insufficient balance: the first alert button hides the alert and the
                        // second does nothing, while the panel stays open.
                        showAlert(0, AppUtils2.getString2(R.string.cdu),
                                R.string.b62,
                                R.string.i5,
                                { (activity as BaseActivity<*>).hideAlert() },
                                {})
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jt, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is removed first, so it no longer updates this fragment's views after the
        // dismissal.
        GiftManager2.getInstance().removeListener(mPropCallBack)
        super.onDismiss(dialog)
    }

    /**
     * Must be called before the view is created; otherwise onViewCreated finds no adapter and
     * closes the panel.
     */
    fun setAdapter(adapter: GiftPagerAdapter) {
        mPropPagersAdapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning here skips initView and initData, so no listener is registered for a panel
        // that is closing.
        if (mPropPagersAdapter == null) {
            Logger.error(TAG, "PropPanelFragment mPropPagersAdapter data recover error")
            dismiss()
            return
        }
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PropPanelFragment"
    }

    fun show(manager: FragmentManager) {
        // Any panel already registered under TAG is dismissed with state loss allowed before this
        // one is shown under the same tag.
        val propPanelFragment: SafeDialogFragment? =  manager.findFragmentByTag(TAG) as? PropPanelFragment



        propPanelFragment?.apply {
            dismissAllowingStateLoss()
        }

        show(manager, TAG)
    }
}
