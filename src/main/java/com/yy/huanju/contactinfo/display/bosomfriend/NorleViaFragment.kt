/*
 * Shows a profile's special-friend slots as a three-column grid, and reports each view and tap to
 * a stats service. A presenter is created only in onLazyLoad and drives the fragment through the
 * view callbacks: updateContent, showEmptyMyself, showEmptyOther and updateFail. Each callback
 * shows one layout state, hides the others and records that data has arrived. onSelectedBlive uses
 * that record to decide whether a tab reselection is reported. Every handler that touches
 * mNorleViaPresenter allows for it still being null, and onDestroy unregisters the receiver the
 * presenter exposes.
 */
package com.yy.huanju.contactinfo.display.bosomfriend

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravik.commonView.FragmentContainerActivity
import com.draravik.contactinfo.display.bosomfriend.memory.NorleViaMemoryActivity
import dora.voice.changer.R
import com.yy.huanju.contactinfo.base.BaseContactFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.contactinfo.display.norlevia.INorleViaView as BosomFriendView
import norlevia.proto.SpecialFriendsBaseInfo as BosomFriendInfo
import norlevia.callback.NorleViaPresenter as BosomFriendService
import app.profile.contract.PincodeView as CommonContactPresenter
import com.yy.huanju.contactinfo.display.norlevia.NorleViaAdapter
import com.yy.huanju.contactinfo.display.norlevia.NorleViaPresenter
import app.core.ToastUtil
import app.core.BroadcastUtils as ReceiverRegistry
import app.service.ServiceLocator
import app.livestats.StatReporter
import app.apm.util.AppUtils2 as ResourceUtils
import app.web.WebPageLauncher as WebPageHelper

class NorleViaFragment : BaseContactFragment(), BosomFriendView {
    /**
     * Null until onLazyLoad runs, so anything that fires earlier sees no presenter and falls back
     * to "0" values or skips its work.
     */
    var mNorleViaPresenter: NorleViaPresenter? = null
    /**
     * Built on first access without locking, so it must only be touched from one thread. In this
     * file that is the UI callbacks.
     */
    private val mNorleViaAdapter: NorleViaAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NorleViaAdapter()
    }
    /**
     * Kept only so onActivityCreated can clear the background of the inflated root after creation.
     */
    private var mRootView: View? = null
    /**
     * Cleared on the first onSelectedBlive call, so the first selection is never reported.
     */
    private var mIsFirstSelected = true
    /**
     * Set to true by every display callback. It stays false until the presenter has produced a
     * result.
     */
    private var mIsNorleViaUpdated = false

    /**
     * Gives "1" only when a presenter exists and isSelf() is true. A missing presenter counts the
     * same as another user's profile.
     */
    val isMeReportValue: String
        get() = if (mNorleViaPresenter?.isSelf() == true) "1" else "0"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRootView?.background = null
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root is not attached here and the fragment framework
        // adds it to the container.
        mRootView = inflater.inflate(dora.voice.changer.R.layout.h5, null)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when onLazyLoad never ran, because then there is no receiver to unregister.
        mNorleViaPresenter?.let {
            ReceiverRegistry.unregister(it.addedReceiver)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        mNorleViaPresenter = NorleViaPresenter(this)
    }

    /**
     * Reports only on reselections after content has loaded. For example, the first selection just
     * clears the flag; a later one, after updateContent, reports none_intimate "1".
     */
    override fun onSelectedBlive() {
        if (mIsNorleViaUpdated && !mIsFirstSelected) {
            val isMe = isMeReportValue
            // The grid is visible only after updateContent, so this reads "1" for loaded slots. It
            // reads "0" after either empty state or a failure.
            val nonIntimate = if (requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).visibility == View.VISIBLE) {
                "1"
            } else {
                "0"
            }
            StatReporter.Holder.instance.report("0102042", mapOf("action" to "52", "is_mine" to isMe, "none_intimate" to nonIntimate))
        }
        this.mIsFirstSelected = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).let {
            it.adapter = mNorleViaAdapter
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(context, 3)
        }
        requireView().findViewById<TextView>(R.id.bosom_friend_memory)
            .setOnClickListener(ActionClickListener(0, this))
        // The click is reported before the activity check, so it is counted even when no dialog
        // can be shown.
        requireView().findViewById<LinearLayout>(R.id.more_bosom_position).setOnClickListener {
            StatReporter.Holder.instance.report("0102042", mapOf("action" to "56", "is_mine" to isMeReportValue, "location" to "2"))
            if (activity != null) {
                val message = ResourceUtils.getString(dora.voice.changer.R.string.qi)
                val positiveButtonLabel = ResourceUtils.getString(dora.voice.changer.R.string.wz)
                val negativeButtonLabel = ResourceUtils.getString(dora.voice.changer.R.string.wy)
                val dialog = CommonDialogV3.newInstance(null, message, 17, positiveButtonLabel, {
                    StatReporter.Holder.instance.report("0102042", mapOf("action" to "57", "is_mine" to isMeReportValue, "window_action" to "1"))
                    // The unlock request is skipped if the presenter is missing or no service is
                    // registered for that class.
                    mNorleViaPresenter?.let { presenter ->
                        ServiceLocator.get(BosomFriendService::class.java)?.unlockMorePosition(presenter.uid)
                    }
                }, true, negativeButtonLabel, {
                    StatReporter.Holder.instance.report("0102042", mapOf("action" to "57", "is_mine" to isMeReportValue, "window_action" to "0"))
                }, false, null, false, null, null, null, false, null, false, null, false, null, true)
                // Only the confirm button sends the unlock request; the cancel button only
                // reports.
                dialog.show(fragmentManager)
            }
        }
        requireView().findViewById<ImageView>(R.id.bosom_friend_tip)
            .setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * level is formatted into the HTML string resource and parsed, so markup in that resource
     * renders as styled text.
     */
    override fun showEmptyMyself(level: Int) {
        requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.more_bosom_position).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bosom_friend_space).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.other_empty_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.me_empty_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.network_err).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.how_many_person_have_bosom_friend).let {
            it.text = Html.fromHtml(getString(dora.voice.changer.R.string.qn, level))
        }
        // Each display outcome sets mIsNorleViaUpdated so later reselections may report.
        StatReporter.Holder.instance.report("0102042", mapOf("action" to "52", "is_mine" to isMeReportValue, "none_intimate" to "0"))
        this.mIsNorleViaUpdated = true
    }

    /**
     * Unlike the self-empty state, this state shows the layout meant for another user's profile.
     */
    override fun showEmptyOther() {
        requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.more_bosom_position).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bosom_friend_space).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.other_empty_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.network_err).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.me_empty_layout).visibility = View.GONE
        // The listener is attached again on every call, replacing the previous one. A click with
        // no fragment manager returns before any report is sent.
        requireView().findViewById<Button>(R.id.other_unlock_btn).setOnClickListener {
            val manager = fragmentManager ?: return@setOnClickListener
            StatReporter.Holder.instance.report("0102042", mapOf("action" to "59"))
            val norleViaHelper = getCommonPresenter(CommonContactPresenter::class.java)
            norleViaHelper?.showDialog(manager, 1, true)
        }
        StatReporter.Holder.instance.report("0102042", mapOf("action" to "52", "is_mine" to isMeReportValue, "none_intimate" to "0"))
        this.mIsNorleViaUpdated = true
    }

    /**
     * Only result code 500 shows a toast. Any other code is ignored.
     */
    override fun showToast(resultCode: Int) {
        when (resultCode) {
            500 -> ToastUtil.showRes(dora.voice.changer.R.string.bzj, 0, 0L, 4)
            else -> Unit
        }
    }

    override fun showUnderDiamondDialog() {
        val title = getString(dora.voice.changer.R.string.abn)
        val message = getString(dora.voice.changer.R.string.h_)
        val positiveButtonLabel = getString(dora.voice.changer.R.string.abl)
        val negativeButtonLabel = getString(dora.voice.changer.R.string.abm)
        // The confirm action reports first. It opens the recharge screen only if the fragment is
        // still attached to an activity, and otherwise leaves the lambda early.
        CommonDialogV3.newInstance(title, message, 17, positiveButtonLabel, {
            StatReporter.Holder.instance.report("0102042", mapOf("action" to "58", "is_mine" to isMeReportValue, "window_action" to "1"))
            FragmentContainerActivity.startAction(activity ?: return@newInstance, FragmentContainerActivity.FragmentEnum.RECHARGE)
        }, true, negativeButtonLabel, {
            StatReporter.Holder.instance.report("0102042", mapOf("action" to "58", "is_mine" to isMeReportValue, "window_action" to "0"))
        }, false, null, false, null, null, null, false, null, true, null, true, null,
            true
        ).show(fragmentManager)
    }

    /**
     * Merges rather than replaces. Each incoming key overwrites its old value, keys absent from
     * the map keep their data, and an empty map only triggers a refresh.
     */
    override fun updateNorleViaListInfo(list: Map<Int, List<String>>) {
        val adapter = mNorleViaAdapter
        for ((key, value) in list) {
            if (adapter.userInfoMap.containsKey(key)) {
                adapter.userInfoMap.remove(key)
            }
            adapter.userInfoMap[key] = value
        }
        adapter.notifyDataSetChanged()
    }

    override fun updateContent(helloId: String, positionCount: Int, list: List<BosomFriendInfo>) {
        requireView().findViewById<LinearLayout>(R.id.network_err).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).visibility = View.VISIBLE
        // Reads the field once into a local, so the checks below all use the same presenter
        // reference.
        val mNorleViaPresenter = mNorleViaPresenter
        val space = requireView().findViewById<TextView>(R.id.bosom_friend_space)
        if (mNorleViaPresenter?.isSelf() == true) {
            space.visibility = View.VISIBLE
        } else {
            space.visibility = View.GONE
        }
        // The "more positions" entry only shows when every row of three is filled
        val position = requireView().findViewById<LinearLayout>(R.id.more_bosom_position)
        // For example, 6 positions gives 6 % 3 == 0 and shows the entry, while 7 leaves 1 and
        // hides it.
        if (positionCount % 3 == 0) {
            position.visibility = View.VISIBLE
        } else {
            position.visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.other_empty_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.me_empty_layout).visibility = View.GONE

        val adapter = mNorleViaAdapter

        // Falls back to uid 0 when no presenter exists.
        adapter.targetUid = mNorleViaPresenter?.uid ?: 0
        adapter.subtitle = helloId
        adapter.totalCount = positionCount

        // The slot list is replaced as a whole, so the grid shows exactly the items from this
        // call.
        adapter.items.clear()
        adapter.items.addAll(list)

        adapter.notifyDataSetChanged()

        StatReporter.Holder.instance.report("0102042", mapOf("action" to "52", "is_mine" to isMeReportValue, "none_intimate" to "1"))
        this.mIsNorleViaUpdated = true
    }

    override fun updateFail() {
        requireView().findViewById<LinearLayout>(R.id.network_err).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.norleViaRecyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.more_bosom_position).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bosom_friend_space).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.me_empty_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.other_empty_layout).visibility = View.GONE
        StatReporter.Holder.instance.report("0102042", mapOf("action" to "52", "is_mine" to isMeReportValue, "none_intimate" to "0"))
        this.mIsNorleViaUpdated = true
    }

    /**
     * After the toast, the service is asked to refresh the tab for the presenter's uid, or for 0
     * when there is no presenter.
     */
    override fun updateSeatNum(resultCode: Int) {
        val message = getString(dora.voice.changer.R.string.qh)
        ToastUtil.show(message, 0, 0L, 6)
        ServiceLocator.get(BosomFriendService::class.java)?.onTabSelected(mNorleViaPresenter?.uid ?: 0)
    }

    // type 0: bosom friend memory entry, type 1: intro tip
    class ActionClickListener(
        private val type: Int,
        private val fragment: NorleViaFragment,
    ) : View.OnClickListener {
        /**
         * Any type other than 0 or 1 does nothing.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> {
                    val presenter = fragment.mNorleViaPresenter
                    // Only the profile owner can open the memory entry. Clicks from other users,
                    // or before the presenter exists, are ignored without a report.
                    presenter ?: return
                    if (!presenter.isSelf()) return
                    // A seatIndex of 0 blocks access: it shows a toast and reports is_access "0"
                    // instead of navigating.
                    if (presenter.seatIndex == 0) {
                        StatReporter.Holder.instance.report("0102042", mapOf("action" to "54", "is_mine" to "1", "is_access" to "0"))
                        ToastUtil.show(fragment.getString(dora.voice.changer.R.string.qm), 0, 0L, 6)
                    } else {
                        StatReporter.Holder.instance.report("0102042", mapOf("action" to "54", "is_mine" to "1", "is_access" to "1"))
                        NorleViaMemoryActivity.navigate(fragment, presenter.uid, 1)
                    }
                }
                1 -> {
                    // Unlike type 0, this branch runs for any viewer and reports whether the
                    // profile is the viewer's own.
                    StatReporter.Holder.instance.report("0102042", mapOf("action" to "53", "is_mine" to fragment.isMeReportValue))
                    WebPageHelper.openWebPage(fragment.context, "https://h5-static.voiceapp.example/live/app-15408/index.html#/friends/intro", "", true, true, 782612)
                }
            }
        }
    }
}
