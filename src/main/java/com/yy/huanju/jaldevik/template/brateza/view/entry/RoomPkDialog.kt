/*
 * Shows a bottom dialog with PK entry points: a hot rank page, a rules page, a friend PK entry, a
 * random PK entry and two switches that forbid friend or random PK. When the view is created, it
 * sets up throttled click streams and loads the random-PK time limit and both forbid switches from
 * BrateZaRepository. It also registers with the linkd client and the event center, and
 * onDestroyView calls unregisterListener and removeObserver. Every click goes to onClick, which
 * compares the clicked view with views looked up by id. The two status fields hold the last status
 * the repository reported and decide which status a toggle requests next.
 */
package com.yy.huanju.jaldevik.template.brateza.view.entry

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.jakewharton.rxbinding3.view.clicks
import dora.voice.changer.R
import com.yy.huanju.commonView.BottomWrapDialogFragment
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.util.HelloToast

import java.util.concurrent.TimeUnit

import app.util.CommonUtils
import app.AppUtils
import app.voice.core.jaldevik.template.brateza.helper.BrateZaLimitUtil
import app.brateza.countdown.BrateZaOperateTips
import app.brateza.model.BrateZaRepository
import app.brateza.model.PkDataSource
import app.brateza.view.entry.ForbidFriendStatusListener
import app.numeric.service.VelteNorPresenter
import app.room.session.RoomSessionManager
import app.webview.client.WebViewDialogUtilKt
import app.threading.unregisterListener
import app.login.YYGlobals
import app.web.WebPageLauncher
import net.renvatec.listener.LinkdConnListener
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import app.apm.util.AppUtils2.getString as getResString
import app.core.DensityUtils
import org.greenrobot.eventbus.EventBus

class RoomPkDialog : BottomWrapDialogFragment(), View.OnClickListener, ForbidFriendStatusListener, LinkdConnListener {

    /**
     * Created on the first unblocked friend-PK click and reused for later clicks while this dialog
     * instance lives.
     */
    private var roomPkFriendsDialog: RoomPkFriendsDialog? = null
    /**
     * Last friend-PK forbid status reported by the repository, SWITCH_OFF until a reply arrives; a
     * toggle requests the opposite of this value.
     */
    private var forbidFriendStatus = SWITCH_OFF
    private var forbidRandomStatus = SWITCH_OFF

    companion object {
        const val TAG = "RoomPkDialog"

        /**
         * Any status other than SWITCH_OFF is drawn with the "on" background, so an unexpected
         * value such as 2 looks like SWITCH_ON.
         */
        const val SWITCH_OFF = 0
        const val SWITCH_ON = 1

        @JvmStatic
        fun newInstance() = RoomPkDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(dora.voice.changer.R.layout.g1, container, false)

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        super.show(fragmentManager, tag)
        // Exposure is reported on every show call, after the superclass show, with the current
        // room id.
        BrateZaStatReport.PK_DIALOG_EXPOSURE.StatParams(RoomSessionManager.getInstance().currentRoomId).report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets fresh click subscriptions and
        // reloads its state from the repository.
        initView()
        refreshData()
        // This registration lets onLinkdConnStat reload the data when the connection state
        // changes.
        YYGlobals.linkdClient.addListener(this)
        addObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterListener(this)
        removeObserver(this)
    }

    private fun initView() {
        // The casts are unchecked against null, so a layout missing any of these ids throws here.
        val titleIv = requireView().findViewById(R.id.titleIv) as HelloImageView
        titleIv.setImageUrl("https://img.example/ktv/1c1/20cA7U.jpg")
        val hotRankTv = requireView().findViewById(R.id.hotRankTv) as TextView
        val ruleIntroTv = requireView().findViewById(R.id.ruleIntroTv) as TextView
        val friendPk = requireView().findViewById(R.id.friendPk) as ConstraintLayout
        val randomPk = requireView().findViewById(R.id.randomPk) as ConstraintLayout
        val forbidFriendPkBtn = requireView().findViewById(R.id.forbidFriendPkBtn) as Button
        val forbidRandomPkBtn = requireView().findViewById(R.id.forbidRandomPkBtn) as Button
        setOnClickListeners(hotRankTv, ruleIntroTv, friendPk, randomPk, forbidFriendPkBtn, forbidRandomPkBtn)
    }

    private fun refreshData() {
        // Each callback looks its view up again because it may arrive after the view is gone; view
        // is then null and the safe calls skip the update. A null name hides the time-limit text.
        ServiceLocator.get(BrateZaRepository::class.java)?.getPkTimeLimit { name ->
            val randomPkTimeLimitTv = view?.findViewById<TextView>(R.id.randomPkTimeLimitTv)
            if (name != null) {
                randomPkTimeLimitTv?.text = name
                randomPkTimeLimitTv?.visibility = View.VISIBLE
            } else {
                randomPkTimeLimitTv?.visibility = View.GONE
            }
        }
        // A null status leaves the cached field and the button as they were.
        ServiceLocator.get(BrateZaRepository::class.java)?.isForbidFriendPk {
            it?.let { updateForbidFriendStatus(it) }
        }
        ServiceLocator.get(BrateZaRepository::class.java)?.isForbidRandomPk {
            it?.let { updateForbidRandomStatus(it) }
        }
    }

    /**
     * Overrides ForbidFriendStatusListener, so other code can also push a status here; it caches
     * the status and sets background b0f for SWITCH_OFF and azx otherwise.
     */
    override fun updateForbidFriendStatus(status: Int) {
        forbidFriendStatus = status
        val forbidFriendPkBtn = view?.findViewById<Button>(R.id.forbidFriendPkBtn)
        forbidFriendPkBtn?.setBackgroundResource(if (forbidFriendStatus == SWITCH_OFF) dora.voice.changer.R.drawable.b0f else dora.voice.changer.R.drawable.azx)
    }

    /**
     * Works like updateForbidFriendStatus, but for the random switch, and only this class calls
     * it.
     */
    private fun updateForbidRandomStatus(status: Int) {
        forbidRandomStatus = status
        val forbidRandomPkBtn = view?.findViewById<Button>(R.id.forbidRandomPkBtn)
        forbidRandomPkBtn?.setBackgroundResource(if (forbidRandomStatus == SWITCH_OFF) dora.voice.changer.R.drawable.b0f else dora.voice.changer.R.drawable.azx)
    }

    @SuppressLint("CheckResult")
    private fun setOnClickListeners(vararg views: View) {
        // With throttleFirst, clicks at 0, 300 and 700 ms reach onClick at 0 and 700 ms, because
        // the 600 ms window opens at the first click that passes.
        for (view in views) {
            // Repeated clicks within 600 ms are ignored
            val disposable = view.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe {
                onClick(view)
            }
            // The disposable is handed to AppUtils.addDisposable together with the fragment
            // lifecycle instead of being kept in a field.
            AppUtils.addDisposable(disposable, lifecycle)
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares v with the view that has that id in the current layout, looked up
        // again on every click.
        when (v) {
            view?.findViewById<TextView>(R.id.hotRankTv) -> {
                BrateZaStatReport.CLICK_PK_RANK_LIST.StatParams(RoomSessionManager.getInstance().currentRoomId).report()
                WebPageLauncher.openWebPage(context, "https://h5.example/live/hello/app-31604/index.html", getString(dora.voice.changer.R.string.b_2), false, true, 788756, dora.voice.changer.R.drawable.b7_)
            }
            view?.findViewById<TextView>(R.id.ruleIntroTv) -> {
                BrateZaStatReport.CLICK_PK_INTRODUCTION.StatParams(RoomSessionManager.getInstance().currentRoomId).report()
                // The rules dialog height is 458.5 dp converted to pixels.
                val intrRulesH = DensityUtils.dp2px(458.5f)

                WebViewDialogUtilKt.showDialogWithHeight(context, intrRulesH, "https://h5.example/live/hello/app-31604/introduction.html", 789012, true)
            }
            view?.findViewById<ConstraintLayout>(R.id.friendPk) -> {
                // The second argument is 0 for the friend entry and 1 for the random entry below.
                BrateZaStatReport.CLICK_BUDDY_OR_RANDOM_PK_ENTRANCE.StatParams(
                    RoomSessionManager.getInstance().currentRoomId,
                    0
                ).report()
                // Each blocking condition shows its own toast
                val room = RoomSessionManager.getInstance().currentRoom
                // The checks run in this order and stop at the first match: room PK limit, then a
                // running game, then template blocking.
                val isBlocked = when {
                    room != null && (room as RoomEntity).isPkLimited -> {
                        HelloToast.show(dora.voice.changer.R.string.bku)
                        true
                    }
                    ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning() == true -> {
                        HelloToast.show(dora.voice.changer.R.string.bkt)
                        true
                    }
                    TemplateManager.isTemplateBlockingPk() -> {
                        HelloToast.show(dora.voice.changer.R.string.bkv)
                        true
                    }
                    else -> false
                }
                if (isBlocked) {
                    return
                }
                // Keeping one instance means repeated clicks show the same friends dialog object.
                if (roomPkFriendsDialog == null) {
                    roomPkFriendsDialog = RoomPkFriendsDialog.newInstance()
                }
                // fragmentManager can be null when the fragment is detached; nothing is shown
                // then.
                val fm = fragmentManager
                val dialog = roomPkFriendsDialog
                if (fm != null && dialog != null) {
                    dialog.show(fm)
                }
            }
            view?.findViewById<ConstraintLayout>(R.id.randomPk) -> {
                BrateZaStatReport.CLICK_BUDDY_OR_RANDOM_PK_ENTRANCE.StatParams(
                    RoomSessionManager.getInstance().currentRoomId,
                    1
                ).report()
                BrateZaStatReport.TRY_START_PK_REQ.StatParams(
                    RoomSessionManager.getInstance().currentRoomId,
                    1
                ).report()
                // Before any limit check, this requests forbid-random status 0, which equals
                // SWITCH_OFF, and redraws the button from the reply.
                ServiceLocator.get(BrateZaRepository::class.java)?.switchForbidRandomPk(0) {
                    it?.let { updateForbidRandomStatus(it) }
                }
                // If any of these three checks is true, the click ends silently, after the stats
                // and the switch request above have already been sent.
                if (BrateZaLimitUtil.isPkMatchingBlocked() || BrateZaLimitUtil.isPkSessionBlocked() || BrateZaLimitUtil.isRoomPkBlocked()) {
                    return
                }
                // Match type 1 is written to the shared pkStageInfo before the pairing callback is
                // registered.
                BrateZaSessionManager.pkStageInfo.matchType = 1
                // A null code is ignored. Code 6 shows the returned message, or a fallback string
                // if the message is blank. Codes 13 and 14 show fixed strings. Any other code goes
                // to BrateZaOperateTips under op_random_match, and 200 also posts
                // action_random_match on the default EventBus.
                ServiceLocator.get(PkDataSource::class.java)?.setPairCallback { code, msg ->
                    when (code) {
                        null -> return@setPairCallback
                        6 -> {
                            if (!msg.isNullOrBlank()) {
                                HelloToast.showText(msg)
                            } else {
                                HelloToast.showText(getResString(dora.voice.changer.R.string.xq))
                            }
                        }
                        13 -> {
                            HelloToast.showText(getResString(dora.voice.changer.R.string.y0))
                        }
                        14 -> {
                            HelloToast.showText(getResString(dora.voice.changer.R.string.y8))
                        }
                        else -> {
                            BrateZaOperateTips.showTips(code, "op_random_match")
                            if (code == 200) {
                                CommonUtils.postActionEvent("action_random_match", EventBus.getDefault())
                            }
                        }
                    }
                }
            }
            view?.findViewById<Button>(R.id.forbidFriendPkBtn) -> {
                // The field changes only when the repository answers, so taps made before a reply
                // all request the same target, for example SWITCH_ON while the cached value is
                // still SWITCH_OFF.
                val targetForbidFriendStatus: Int = if (forbidFriendStatus == SWITCH_OFF) {
                    SWITCH_ON
                } else {
                    SWITCH_OFF
                }
                ServiceLocator.get(BrateZaRepository::class.java)?.switchForbidFriendPk(targetForbidFriendStatus) {
                    it?.let {
                        updateForbidFriendStatus(it)
                        // Reported after updateForbidFriendStatus, so the stat carries the status
                        // the repository just returned.
                        BrateZaStatReport.CLICK_NOT_ACCESS_FRIEND_PK.StatParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            forbidFriendStatus
                        ).report()
                    }
                }
            }
            view?.findViewById<Button>(R.id.forbidRandomPkBtn) -> {
                val targetForbidRandomStatus: Int = if (forbidRandomStatus == SWITCH_OFF) {
                    SWITCH_ON
                } else {
                    SWITCH_OFF
                }
                // Mirrors the friend toggle: it requests the opposite of the cached random status,
                // and the stat reads the field after the update.
                ServiceLocator.get(BrateZaRepository::class.java)?.switchForbidRandomPk(targetForbidRandomStatus) {
                    it?.let {
                        updateForbidRandomStatus(it)
                        BrateZaStatReport.CLICK_NOT_ACCESS_RANDOM_PK.StatParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            forbidRandomStatus
                        ).report()
                    }
                }
            }
        }
    }

    override fun onLinkdConnStat(stat: Int) {
        // Only state 2 reloads the time limit and both switches; all other states are ignored.
        if (stat == 2) {
            refreshData()
        }
    }

    /**
     * Cookie changes need no handling here; the empty body satisfies LinkdConnListener.
     */
    override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) {}
}
