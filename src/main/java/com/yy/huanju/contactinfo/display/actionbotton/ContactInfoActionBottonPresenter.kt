/*
 * Drives the bottom action area of a contact profile. It picks between a send-message button and
 * follow buttons, sends follow and unfollow requests, handles special-follow state, and shows an
 * auto-start prompt. The constructor ties several LiveData sources from the PincodeView presenter
 * and followCacheUpdated to the view's lifecycle. Each emission re-runs refreshFriendAction,
 * updateSpecialFollow or updatePublishButton. uid, contactInfo and mView come from
 * ContactBasePresenter, and every view call goes through mView?, so nothing is shown once the view
 * is gone.
 */
package com.yy.huanju.contactinfo.display.actionbotton

import app.profile.contract.LifecycleOwnerHolder
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.contact.friends.FriendRequestSender
import q.y.a.v1.attention.AttentionPresenter
import q.y.a.v1.attention.AttentionView
import q.y.a.v1.attention.HasAttentionCheckTask
import app.util.CommonUtils.getSharedPrefs
import app.compat.guide.BatteryWhitelistHelper
import app.permission.prompt.AutoStartAttentionAction
import app.permission.prompt.AutoStartSettingsAction
import app.profile.contract.ComponentProvider
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import contactinfo.ban.ContactInfoBanPresenter
import app.profile.follow.FollowActionView
import app.profile.follow.FollowRelationView
import norlevia.callback.NorleViaPresenter
import norlevia.callback.NorleViaRecordCallback
import norlevia.proto.SpecialFriendsTaskInfo
import app.login.dispatch.ProtoHelper
import app.contact.loader.ContactPool
import app.navigation.page.PageNameRegistry
import app.callbacks.RennoRexUtils
import app.soldezo.HMVerifyLauncher
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.relationchain.util.BlackListOptHelper
import com.yy.huanju.relationchain.util.RelationStatReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.DeleteFriendDialog
import app.login.YYGlobals
import app.notification2.LoginCallback
import app.notification2.NotifyUtil
import app.core.MainThreadHandler
import app.userinfo.aidl.BaseResultHandler
import app.fans.FollowCache
import dora.voice.changer.R
import app.lifecycle.viewmodel.SafeLiveData
import app.apm.util.AppUtils2
import app.core.AppState
import app.service.ServiceLocator
import app.livestats.StatisManager

class ContactInfoActionBottonPresenter(iContactInfoActionBottonView: FollowRelationView, val reportEnabled: Boolean) : ContactBasePresenter<FollowRelationView>(iContactInfoActionBottonView), FollowActionView, AttentionView, NorleViaRecordCallback {
    /** Set true by the fragment when the follow cache changed for this uid. */
    @JvmField
    val followCacheUpdated = SafeLiveData<Boolean>()

    //为了关注
    @JvmField
    var attentionPresenter: AttentionPresenter? = null

    /**
     * Every observer below needs mView's lifecycle; when mView or its lifecycle is null, none of
     * them is registered.
     */
    init {
        attentionPresenter = AttentionPresenter(this, getPresenter(ComponentProvider::class.java)?.feedback, mView?.pageId)
        observeContactInfo()

        mView?.lifecycle?.let {
            // Only non-null visibility values trigger a refresh; null emissions are ignored.
            getPresenter(PincodeView::class.java)?.observeVisible()?.observe(LifecycleOwnerHolder(it)) {
                it?.let {
                    refreshFriendAction()
                }
            }
        }
        mView?.lifecycle?.let {
            // A non-null result re-applies the special-follow buttons from the current
            // contactInfo, if one is loaded.
            getPresenter(PincodeView::class.java)?.observeResult()?.observe(LifecycleOwnerHolder(it)) {
                it?.let {
                    // UI更新
                    contactInfo?.let {
                        updateSpecialFollow(it)
                    }
                }
            }
        }
        mView?.lifecycle?.let {
            followCacheUpdated.observe(LifecycleOwnerHolder(it)) {
                it?.let {
                    refreshFriendAction()
                }
            }
        }
        mView?.lifecycle?.let {
            // The emitted value is unused; updatePublishButton rereads both flag and submitting
            // itself.
            getPresenter(PincodeView::class.java)?.observeFlag()?.observe(LifecycleOwnerHolder(it)) {
                updatePublishButton()
            }
        }
        mView?.lifecycle?.let {
            getPresenter(PincodeView::class.java)?.observeSubmitting()?.observe(LifecycleOwnerHolder(it)) {
                updatePublishButton()
            }
        }
        mView?.lifecycle?.let { lifecycle ->
            ServiceLocator.get(NorleViaPresenter::class.java)?.let {
                it.observeData(lifecycle, this)
            }
        }
    }

    /**
     * 刷新底部按钮，关注/私聊
     */
    private fun refreshFriendAction() {
        // Being in ContactPool counts as a private-chat relation, which replaces the follow
        // buttons with send-message.
        if (isFollowing()) {
            // 私聊关系，底部就是私聊按钮
            mView?.showSendMsg()
        } else {
            // 非私聊主页只显示关注/互相关注
            mView?.showAddFriend()
            refreshFollowState()
        }
    }

    /**
     * 刷新关注状态（互相/单向/未关注）
     */
    private fun refreshFollowState() {
        // The order matters: a mutual FollowCache entry together with the viewer's own follow
        // shows mutual follow before the one-way check is consulted.
        if (RennoRexUtils.checkRemoteState(uid) && FollowCache.getInstance().isMutual(uid)) {
            mView?.showMutualFollow()
        } else if (RennoRexUtils.checkRemoteState(uid)) {
            mView?.showHadFollow()
        } else {
            mView?.showAddFollow()
        }
    }

    @Suppress("MagicNumber")
    //是否特别关注
    private fun updateSpecialFollow(contactInfo: ContactInfoStruct) {
        // Special-follow buttons appear only for users in ContactPool. After showing the cached
        // state, a HasAttentionCheckTask is posted to the main thread to check it again.
        if (!isFollowing()) {
            // 没有私聊就不显示特别关注按钮
            return
        }
        if (contactInfo.isSpecFollow) {
            mView?.showHadSpecialFollow()
        } else {
            mView?.showSpecialFollow()
        }
        attentionPresenter?.let {
            MainThreadHandler.getMainHandler().post(HasAttentionCheckTask(it, uid))
        }
    }

    override fun onGetRecords(taskList: MutableList<SpecialFriendsTaskInfo>) {
        // flag becomes true if any task matches this uid. An empty list leaves it false, so the
        // dialog is shown.
        var flag = false
        for (task in taskList) {
            if (task.uid == this.uid) {
                flag = true
            }
        }
        if (!flag) { //只开放给不在亲密好友tab
            mView?.showNorleViaDialog()
        }
    }

    fun isFollowing(): Boolean {
        return ContactPool.getInstance().hasContactInfo(uid)
    }

    /** A plain follow of the profile's user (the action button of a non-followed profile). */
    fun addFollow() {
        // Code 1 is also what onActionClick sends on its follow path, and 2 is sent from the
        // unfollow dialog.
        requestFollowAction(1, false)
    }

    private fun requestFollowAction(actionCode: Int, noRecommend: Boolean) {
        val friendUid = uid
        FriendRequestSender.followUsers(
            friendUid,
            actionCode,
            getPresenter(PincodeView::class.java)?.retryCount ?: 12,
            getPresenter(PincodeView::class.java)?.pincode,
            object : BaseResultHandler() {
                override fun onUidStatusChanged(result: Int) {
                    // The when block runs only when mView is non-null. Its Boolean only feeds
                    // takeIf, and the result of takeIf is not used.
                    mView?.takeIf {
                        when (result) {
                            200 -> {
                                // Success starts the countdown, redraws the follow state,
                                // broadcasts the change with its action code and refreshes the ban
                                // status, in that order.
                                getPresenter(PincodeView::class.java)?.setCountdown(actionCode)
                                refreshFollowState()
                                NotifyUtil.sendFollowUpdate(AppState.getContext(), uid, actionCode)
                                getPresenter(ContactInfoBanPresenter::class.java)?.updateBanStatus()
                                //noRecommend==true，添加黑名单
                                if (noRecommend) {
                                    // Blacklisting only happens after a successful request with
                                    // noRecommend set, which the unfollow dialog's checkbox
                                    // supplies. The relation is removed once the blacklist call
                                    // completes.
                                    ProtoHelper.updateBlackList(
                                        intArrayOf(uid),
                                        true,
                                        object : LoginCallback.ClientCallbackStub() {
                                            override fun onCompleted() {
                                                BlackListOptHelper.removeRelationAfterBlack(uid)
                                            }

                                            override fun onResult(code: Int, msg: String?) {}
                                        }
                                    )
                                }
                                true
                            }
                            432 -> {
                                // Verification is launched for code 432 only when following (code
                                // 1); for other codes it falls to false and does nothing.
                                if (actionCode == 1) {
                                    HMVerifyLauncher.startVerify(6, 3, it.viewActivity, "", null)
                                    true
                                } else {
                                    false
                                }
                            }
                            420 -> {
                                // Codes 420, 421 and 422 each show their own toast and leave the
                                // buttons as they are.
                                HelloToast.showResToastDelayedDefault(R.string.ic)
                                true
                            }
                            421 -> {
                                HelloToast.showResToastDelayedDefault(R.string.ib)
                                true
                            }
                            422 -> {
                                HelloToast.showResToastDelayedDefault(R.string.ia)
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                }

                override fun onUidRemoved(code: Int) {
                    // Shows the removal code in a toast and redraws the follow buttons from the
                    // current remote state.
                    HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.a3f, code), 0)
                    refreshFollowState()
                }
            }
        )
    }

    override fun onActionClick() {
        // Without a bound connection the click is dropped with no feedback.
        if (!YYGlobals.isBound()) {
            return
        }
        //取关
        if (RennoRexUtils.checkRemoteState(uid)) {
            val dlg = DeleteFriendDialog.newInstance(
                contactInfo?.headIconUrl.toString(),
                contactInfo?.name.toString(),
                AppUtils2.getFormattedString(R.string.zv, contactInfo?.name.toString()),
                true,
                null,
                null,
                null
            )
            dlg.setOnPositive {
                // The unfollow request goes out only on the dialog's positive button, with its
                // checkbox deciding the blacklist step.
                requestFollowAction(2, dlg.isChecked())

                val params: MutableMap<String, String> = PageNameRegistry.buildReportParams(
                    mView?.pageId,
                    ContactInfoActivityNew::class.java,
                    ContactInfoActivityNew::class.java.simpleName,
                    null
                )
                StatisManager.getInstance().reportEvent("0104094", params)
            }

            val activity = AppState.getTopActivity()
            // The dialog is shown only when the top activity is a FragmentActivity. The 0102042
            // event below is reported either way.
            if (activity is FragmentActivity) {
                dlg.show(activity.supportFragmentManager)
            }

            StatisManager.getInstance().reportEvent(
                "0102042",
                mapOf(
                    "action" to "13",
                    "to_uid" to (uid.toLong() and 0xFFFFFFFF).toString(),
                    "content" to "1"
                )
            )
        } else {
            //关注
            requestFollowAction(1, false)

            val params = PageNameRegistry.buildReportParams(
                mView?.pageId,
                ContactInfoActivityNew::class.java,
                ContactInfoActivityNew::class.java.simpleName, null)
            params["to_uid"] = (uid.toLong() and 0xFFFFFFFF).toString()
            StatisManager.getInstance().reportEvent("0104093", params)

            StatisManager.getInstance().reportEvent(
                "0102042",
                mapOf(
                    "action" to "13",
                    "to_uid" to (uid.toLong() and 0xFFFFFFFF).toString(),
                    "content" to "0"
                )
            )
            // The follow relation stat is sent only when the presenter was built with
            // reportEnabled true.
            if (reportEnabled) {
                RelationStatReport
                    .RELATION_TO_FOLLOW
                    .StatInfo(
                        4, null, null,
                        uid
                    ).report()
            }
        }
    }

    override fun showAttentionTip() {
        if (!isFollowing()) {
            return
        }
        mView?.showHadSpecialFollow()
    }

    override fun isAttentionOn(): Boolean {
        val context: Context? = mView?.viewActivity
        // No prompt without a live activity; false is returned.
        if (mView?.viewActivity?.isFinishing() == true || context == null) {
            return false
        }
        val batteryHelper = BatteryWhitelistHelper.getInstance()
        // The prompt appears only when not whitelisted and neither pref flag is set. Both prefs
        // default to false when missing.
        var willShow = !batteryHelper.canRunInBackground(context)
        if (willShow && getSharedPrefs(context, "user_push", Context.MODE_PRIVATE).getBoolean(
                "permission_auto_start_show_when_attention",
                false
            )
        ) {
            willShow = false
        }
        if (willShow && getSharedPrefs(context, "user_push", Context.MODE_PRIVATE).getBoolean(
                "permission_auto_start_is_permit",
                false
            )
        ) {
            //总开关开启就不再提醒
            willShow = false
        }
        if (willShow) {
            //提醒开启自启动
            RennoRexUtils.showCommonDialog(
                context,
                true,
                AppUtils2.getString2(R.string.b8p),
                AppUtils2.getString2(R.string.b8_),
                null,
                AutoStartSettingsAction(context) as () -> Unit,
                AutoStartAttentionAction(context) as () -> Unit,
                AppUtils2.getString2(R.string.b8d),
                Gravity.CENTER
            )
            // True tells the caller the auto-start dialog was shown.
            return true
        } else {
            return false
        }
    }

    override fun setAttentionOn(on: Boolean) {
        // Redraws the special-follow buttons from contactInfo. Turning attention on also removes
        // this uid from the bosom-friend list.
        contactInfo?.let {
            updateSpecialFollow(it)
        }

        if (on) {
            //从名单移除
            ServiceLocator.get(NorleViaPresenter::class.java)?.removeBosomFriends(listOf(uid))
        }
    }

    override fun initData() {
        contactInfo?.let {
            // Action buttons are hidden on one's own profile and when the PincodeView presenter
            // reports verified. A missing presenter counts as not verified.
            if (!isSelf() && getPresenter(PincodeView::class.java)?.isVerified() != true) {
                mView?.showActionBtn(true)
                updateSpecialFollow(it)
            } else {
                mView?.showActionBtn(false)
            }
        }
    }

    override fun onPrepare() {
        // Same condition as initData, but it redraws the friend buttons instead of special follow.
        // The publish button is recomputed in both branches.
        if (!isSelf() && getPresenter(PincodeView::class.java)?.isVerified() != true) {
            mView?.showActionBtn(true)
            refreshFriendAction()
            updatePublishButton()
        } else {
            mView?.showActionBtn(false)
            updatePublishButton()
        }
    }

    private fun updatePublishButton() {
        // Shown only on one's own profile when flag and submitting both hold true; a null value or
        // a missing presenter hides it.
        mView?.showPublishBtn(isSelf() && getPresenter(PincodeView::class.java)?.observeFlag()?.value == true && getPresenter(PincodeView::class.java)?.observeSubmitting()?.value == true)
    }
}
