/*
 * Runs the contact profile screen for its view. It fills the display fields from the loaded
 * contact, decides whether the action button appears, and connects the gift, share, delete-friend,
 * secret-follow and black-list flows to server calls. Their results come back through callbacks as
 * toasts, EventBus posts and stat reports. For sharing, userBanListener reads a ban query result
 * and may open the share dialog through showShareDialog. Separately, goShare turns a chosen
 * channel into a ShareSelectAction that runs on the main thread once a link is ready. The gift
 * listener is added and removed with the view's lifecycle.
 */
package com.yy.huanju.contactinfo.display.activity

import android.graphics.BitmapFactory
import android.os.RemoteException
import com.draravik.MyApplication
import app.contact.db.BlackListDao
import app.logging.CoroutineTaskRunner
import app.logging.Logger
import com.yy.huanju.component.share.ShareStatReport
import com.yy.huanju.contact.event.FansOpEvent
import com.yy.huanju.contact.event.FriendOpEvent
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import com.yy.huanju.gift.GiftReqHelper
import com.yy.huanju.gift.model.SendGiftRequestModel
import app.gift.send.callback.GiftSendLogger
import app.login.dispatch.ProtoHelper
import app.callbacks.FollowStatusCallback
import app.callbacks.MainThreadDispatcher
import app.callbacks.RennoRexUtils
import app.contact.loader.ContactPool
import com.yy.huanju.relationchain.util.BlackListOptHelper
import com.yy.huanju.sharepreference.SharePrefManager
import app.share.contacts.QqShareHandler
import app.share.contacts.ShareDispatcher
import app.share.contacts.ShareManager
import app.share.contacts.WeChatShareHandler
import app.dialog.AbstractHandler as GetUserBanListener
import app.core.client.contactinfo.display.action.ContactInfoView as IContactInfoActivity
import com.yy.huanju.util.HelloToast
import app.dialog2.ShareDialog2
import contactinfo.action.ShareDialogListener
import com.yy.huanju.widget.dialog.DeleteFriendDialog
import app.friend.AppBuddyManager
import app.fans.EmptyFansResult
import app.fans.FollowCache
import com.yy.sdk.module.friend.BuddyListHelper
import app.gift.pcs.SendGiftError
import app.proto.userban.GetUserBanByTypesRes
import app.notification2.LoginCallback
import app.apm.util.AppUtils2 as AppUtils
import app.apm.util.AppUtils2
import solrilin.AppUtils.formatString
import solrilin.DeviceUtils
import dora.voice.changer.R
import kotlin.jvm.internal.Ref
import com.yy.huanju.utils.ShortLinkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import org.greenrobot.eventbus.EventBus
import sg.bigo.arch.lifecycle.binding.bindLifecycle
import app.core.AppState
import service.plugin.Plugin
import app.livestats.StatisManager
import java.util.Objects
import app.core.client.contactinfo.display.action.AddFriendCallback

class ContactInfoActivityPresenter : ContactBasePresenter<IContactInfoActivity>, Plugin {

    /**
     * Uid reported by showShareDialog when the share dialog opens.
     */
    var sourceUid = 0
    /**
     * Both outcomes of userBanListener clear this flag: a result in handleResult and a timeout in
     * release.
     */
    var isBanQueryPending = false
    /**
     * Set by initData; stays empty until then.
     */
    var headIconUrl = ""
    /**
     * Becomes the share title in goShare and is empty when the contact has no name.
     */
    var displayName = ""
    /**
     * Becomes the share summary in goShare; initData replaces an empty intro with a default
     * string.
     */
    var myIntro = ""

    /**
     * A secondary constructor body runs after all property initializers, so giftListener already
     * exists when the lifecycle lambdas read it.
     */
    constructor(iContactInfoActivity: IContactInfoActivity) : super(iContactInfoActivity) {
        observeContactInfo()

        // When mView is null, nothing is bound and the gift listener is never registered.
        mView?.lifecycle?.bindLifecycle(
            subscribe = { GiftReqHelper.getInstance().addListener(giftListener) },
            unSubscribe = { GiftReqHelper.getInstance().removeListener(giftListener) }
        )
    }

    /**
     * Each override calls the logger's own handling first and only then notifies the view; a null
     * view skips the notice.
     */
    private val giftListener: GiftSendLogger = object : GiftSendLogger() {

        override fun logSendSucceed(
            model: SendGiftRequestModel,
            code: Int,
            error: SendGiftError?
        ) {
            super.logSendSucceed(model, code, error)
            mView?.onSendGiftFailed(code, model)
        }

        override fun logServerInfo(model: SendGiftRequestModel, s: String) {
            super.logServerInfo(model, s)
            mView?.onSendGiftSucceed()
        }
    }

    /**
     * Decides whether the share dialog opens after the ban query. A null result or any rescode
     * other than 200 still opens it. With rescode 200, only a banMap entry for type 19 whose uid
     * is the current user, whose banType is 19 and whose status is 0 opens it. An empty map, a
     * missing entry or any mismatch shows toast a6i instead.
     */
    val userBanListener: GetUserBanListener = object : GetUserBanListener() {

        override fun handleResult(res: GetUserBanByTypesRes?) {
            // Cleared before branching, so every path below leaves no query marked pending.
            isBanQueryPending = false
            if (res != null) {
                val tag = GetUserBanListener.TAG
                Logger.i(tag, "GetUserBanByTypesSuccess, res : $res")
                if (res.rescode == 200) {
                    if (!res.banMap.isNullOrEmpty()) {
                        // 19 is the "deny user share" ban type
                        val banInfo = res.banMap[19]
                        if (banInfo != null) {
                            // All three checks must hold. For example, an entry for my uid with
                            // status 1 falls to the else branch and gets a toast, not the dialog.
                            if (banInfo.uid == RennoRexUtils.getMyUid() && banInfo.banType == 19 && banInfo.status == 0) {
                                showShareDialog(this@ContactInfoActivityPresenter)
                            } else {
                                Logger.i(tag, "GetUserBanByTypesFailed bantype or status error or without me")
                                HelloToast.showResToastDelayedDefault(R.string.a6i, 0)
                            }
                        } else {
                            Logger.i(tag, "GetUserBanByTypesFailed banMap without type ENUM_DENY_USER_SHARE")
                            HelloToast.showResToastDelayedDefault(R.string.a6i, 0)
                        }
                    } else {
                        Logger.i(tag, "GetUserBanByTypesFailed banMap is empty")
                        HelloToast.showResToastDelayedDefault(R.string.a6i, 0)
                    }
                } else {
                    // A non-200 code is only logged, and the user can still share.
                    Logger.i(tag, "GetUserBanByTypesFailed rescode:${res.rescode}, errmsg:${res.errmsg ?: ""}")
                    showShareDialog(this@ContactInfoActivityPresenter)
                }
            } else {
                Logger.i(GetUserBanListener.TAG, "GetUserBanByTypesFailed res is null")
                showShareDialog(this@ContactInfoActivityPresenter)
            }
        }

        // A timeout shows toast a6h and never opens the dialog.
        override fun release() {
            isBanQueryPending = false
            Logger.i(GetUserBanListener.TAG, "GetUserBanByTypesTimeout")
            HelloToast.showResToastDelayedDefault(R.string.a6h, 0)
        }
    }

    /**
     * When contactInfo is null, isNullOrEmpty is true, so myIntro gets the default string rather
     * than empty text; the trailing elvis only applies to the else branch.
     */
    override fun initData() {
        myIntro =
            if (contactInfo?.myIntro.isNullOrEmpty()) AppUtils2.getString2(R.string.ud) else contactInfo?.myIntro
                ?: ""
        headIconUrl = contactInfo?.headIconUrl ?: ""
        displayName = contactInfo?.name ?: ""
    }

    /**
     * Other profiles always get the action button. The user's own profile gets it only when a
     * PincodeView presenter exists and is not yet verified.
     */
    override fun onPrepare() {
        var showActionBotton = true
        if (isSelf) {
            val pincodeView: PincodeView? = getPresenter(
                PincodeView::class.java
            )
            if (pincodeView == null || pincodeView.isVerified) {
                showActionBotton = false
            }
        }
        if (showActionBotton) {
            mView?.showActionBotton()
        }

        // Requested whatever the button outcome, with type 2 and a ProfileBgListener holding this
        // presenter.
        com.yy.huanju.commonModel.UserPageDecorationHelper.getUserPageDecoration(uid, 2, app.core.client.contactinfo.display.action.ProfileBgListener(this))
    }

    /**
     * Shares the profile on channel ("1" WeChat moments, "2" WeChat, "4" QQ, "5" QQ zone) once its
     * avatar is saved at path: the app's share page for the profile's hello id (shortened when the
     * short-link service answers), titled with the name and the intro.
     */
    fun goShare(imageUrl: String, path: String, channel: String, uid: Int) {
        // With no contact loaded, the hello id is empty and the link ends with an empty parameter.
        val helloId = contactInfo?.helloid ?: ""
        val longUrl = "https://act.share.example/app/share?type=user&helloid=$helloId"
        // Starts as the long URL; ShareSelectAction overwrites it with the link it is given when
        // the channel matches.
        val shareLink = Ref.ObjectRef<String>()
        shareLink.element = longUrl
        val action = ShareSelectAction(path, displayName, myIntro, imageUrl, channel, shareLink, helloId, uid)
        // Runs on the main thread; if getShortLink returns null, the long URL is shared as is.
        appScope.launch(Dispatchers.Main) {
            action(ShortLinkUtils.getShortLink(longUrl) ?: longUrl)
        }
    }

    fun showDeleteFriendDialog(online: Boolean) {
        // Leaves without a dialog when the view or its activity is gone.
        if (mView == null || mView!!.viewActivity == null) {
            return
        }
        val dialog = DeleteFriendDialog.newInstance(
            contactInfo?.headIconUrl,
            contactInfo?.name,
            null,
            !online,
            null,
            null,
            null
        )
        // The checkbox state is read only on confirm. It travels with AddFriendCallback into the
        // buddy-list fetch, while a progress indicator covers the wait.
        dialog.setOnPositive {
            val isAddBlackListChecked = dialog.isChecked
            mView?.showProgress(R.string.a02)
            BuddyListHelper.fetchBuddyList(
                MyApplication.instance, uid,
                AddFriendCallback(
                    this, isAddBlackListChecked
                )
            )
        }
        // Only checking the box is validated. If getBlackListCount returns false, a toast shows
        // the limit from ProtoHelper.getBlackListLimit() and the box is set back to unchecked.
        dialog.setOnCheckboxOpt { isChecked ->
            if (isChecked) {
                val context = mView?.viewContext
                if (!BlackListDao.getBlackListCount(context)) {
                    val maxNumStr = formatString(
                        AppState.getContext()
                            .getString(R.string.byr), ProtoHelper.getBlackListLimit()
                    )
                    HelloToast.showTextToastDelayedDefault(maxNumStr, 0)
                    dialog.updateChecked(false)
                }
            }
        }
        // The fragment manager is read again here, so it may be null if the view was cleared after
        // the entry check.
        dialog.show(mView?.supportFragmentManager)
    }

    /**
     * Makes the follow of uid secret or open by asking the buddy manager to set findable to the
     * opposite of isSecret. The outcome arrives at the EmptyFansResult wrapped in a
     * CoroutineTaskRunner.
     */
    fun setSecretFollow(isSecret: Boolean) {
        val findable = !isSecret
        // Captured once so the request targets the uid that was current at call time.
        val targetUid = uid
        val runner = CoroutineTaskRunner(object : EmptyFansResult() {
            // Codes 201 and 30 get their own toasts only when making the follow open. Every
            // failure then reports a secret follow, but only if the stored secret-follow count is
            // under 10 and the cached network state says online.
            override fun onOpFailed(code: Int) {
                if (201 == code && !isSecret) {
                    HelloToast.showResToastDelayedDefault(R.string.a66, 0)
                }
                if (30 == code && !isSecret) {
                    HelloToast.showResToastDelayedDefault(R.string.a65, 0)
                }
                if (SharePrefManager.getSecretFollowCount(AppState.getContext()) < 10) {
                    if (DeviceUtils.isCachedNetworkAvailable()) {
                        ProtoHelper.reportSecretFollow(null)
                    }
                }
            }

            // Toasts the new state, posts FOLLOW_SECRETLY or FOLLOW_OPENLY, and reports action 67
            // for secret or 68 for open.
            override fun onFlagResult(code: Int, isSecretFollow: Boolean, groupId: Int) {
                HelloToast.showResToastDelayedDefault(
                    if (isSecretFollow) R.string.a67 else R.string.a61, 0
                )
                val op = if (isSecretFollow) {
                    FansOpEvent.OP_FANS.FOLLOW_SECRETLY
                } else {
                    FansOpEvent.OP_FANS.FOLLOW_OPENLY
                }
                EventBus.getDefault().post(FansOpEvent(op))
                // uid is reported as an unsigned 32-bit value
                StatisManager.instance.reporter.reportEvent(
                    "0102042",
                    mapOf(
                        "action" to if (isSecretFollow) "67" else "68",
                        "to_uid" to (uid.toLong() and 0xffffffffL).toString()
                    )
                )
            }
        })

        val buddyManager = app.login.YYGlobals.getBuddyManager()
        // Both failure paths below post status 9 to runner.target through MainThreadDispatcher, in
        // place of a callback from setFindable.
        if (buddyManager == null) {
            Logger.e("AppUserLet", "mgr is null in setMySecretFollow")
            MainThreadDispatcher.postStatus(runner.target, 9)
            return
        }
        try {
            buddyManager.setFindable(
                findable,
                targetUid,
                FollowStatusCallback(runner)
            )
        } catch (e: RemoteException) {
            e.printStackTrace()
            MainThreadDispatcher.postStatus(runner.target, 9)
        }
    }

    /**
     * 分享结果回调
     */
    class ShareResultListener internal constructor(private val shareType: String) :
        ShareDispatcher.ShareListener {
        /**
         * Success shows toast ps; cancel and uninstall do nothing.
         */
        override fun onShareSuccess() {
            HelloToast.showResToastDelayedDefault(R.string.ps, 0)
        }

        override fun onShareCancel() {}
        /**
         * Every error shows toast pn. Only the four known channel codes also log a
         * channel-specific warning.
         */
        override fun onShareError() {

            HelloToast.showResToastDelayedDefault(R.string.pn, 0)
            if ("1" == shareType) {
                Logger.w(TAG, "WX MOMENTS onShareUser: onFail")
            } else if ("2" == shareType) {
                Logger.w(TAG, "WX onShareUser: onFail")
            } else if ("5" == shareType) {
                Logger.w(TAG, "QQ ZONE onShareUser: onFail")
            } else if ("4" == shareType) {
                Logger.w(TAG, "QQ onShareUser: onFail")
            }
        }

        override fun onUninstall() {

        }
    }

    /**
     * 个人信息分享按钮回调
     */
    class ShareSelectAction internal constructor(
        private val destPath: String,
        private val title: String,
        private val summary: String,
        private val resUrl: String,
        private val shareType: String,
        private val shareLink: Ref.ObjectRef<String>,
        private val helloId: String,
        private val mShareUid: Int
    ) :
        Function1<String, Unit> {

        /**
         * Builds one ShareContent from the saved avatar file, the name, the intro and the image
         * URL, then picks a handler by shareType. Code 1 gives a moments WeChat share reported as
         * 4, 2 gives WeChat reported as 2, 5 gives QQ zone reported as 3, and 4 gives QQ reported
         * as 1. Any other code leaves the dispatcher null, so nothing is shared or reported.
         */
        override fun invoke(shortUrl: String) {
            var shareDispatcher: ShareDispatcher? = null
            val shareContent = ShareManager.ShareContent()
            // decodeFile returns null when the file at destPath can't be decoded, leaving the
            // share without a thumbnail.
            shareContent.thumbnail = BitmapFactory.decodeFile(destPath)
            shareContent.title = title
            shareContent.summary = summary
            shareContent.imageUrl = resUrl
            shareContent.localImagePath = destPath
            if ("1" == shareType) {
                // Each branch points shareLink at the given URL before using it as the target, so
                // the shared ref ends up holding the link actually sent.
                shareLink.element = shortUrl
                shareContent.targetUrl = shareLink.element
                shareDispatcher = WeChatShareHandler(
                    false,
                    helloId,
                    "moment",
                    RennoRexUtils.getAccountInfo(),
                    null
                )
                shareDispatcher.content = shareContent
                ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(
                    null, mShareUid, 4, 3, null, null
                ).report()
            } else if ("2" == shareType) {
                shareLink.element = shortUrl
                shareContent.targetUrl = shareLink.element
                shareDispatcher = WeChatShareHandler(
                    true,
                    helloId,
                    "wechat",
                    RennoRexUtils.getAccountInfo(),
                    null
                )
                shareDispatcher.content = shareContent
                ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(
                    null, mShareUid, 2, 3, null, null
                ).report()
            } else if ("5" == shareType) {
                shareLink.element = shortUrl
                shareContent.targetUrl = shareLink.element
                shareDispatcher = QqShareHandler(
                    false,
                    helloId,
                    "qzone",
                    RennoRexUtils.getAccountInfo(),
                    null
                )
                shareDispatcher.content = shareContent
                ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(
                    null, mShareUid, 3, 3, null, null
                ).report()
            } else if ("4" == shareType) {
                shareLink.element = shortUrl
                shareContent.targetUrl = shareLink.element
                shareDispatcher = QqShareHandler(
                    true,
                    helloId,
                    "qq",
                    RennoRexUtils.getAccountInfo(),
                    null
                )
                shareDispatcher.content = shareContent
                ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(
                    null, mShareUid, 1, 3, null, null
                ).report()
            }

            if (shareDispatcher != null) {
                val shareManager = ShareManager.getInstance()
                val activity = AppState.getTopActivity()
                val listener = ShareResultListener(shareType)
                // Throws if ShareManager has no instance, before any share starts.
                Objects.requireNonNull(shareManager)
                // The top activity is taken at run time, not from this presenter's view.
                shareDispatcher.shareWithInfo(activity, listener)
            }
        }
    }

    /**
     * 关注秘密按钮
     */
    class SecretFollowAction internal constructor(private val presenter: ContactInfoActivityPresenter) :
        Function0<Unit> {
        /**
         * The mutual flag from FollowCache becomes setSecretFollow's isSecret argument: a mutual
         * uid is made unfindable and any other uid findable. Action 65 is then reported with
         * window_action 1.
         */
        override fun invoke() {
            val isMutual = FollowCache.getInstance().isMutual(presenter.uid)
            presenter.setSecretFollow(isMutual)
            StatisManager.instance.reporter.reportEvent(
                "0102042",
                mapOf(
                    "action" to "65",
                    "window_action" to "1"
                )
            )
        }
    }

    /**
     * Reports the same event as SecretFollowAction but with window_action 0, and changes no follow
     * state.
     */
    object SecretFollowLogAction : Function0<Unit> {
        override fun invoke() {
            StatisManager.instance.reporter.reportEvent(
                "0102042",
                mapOf(
                    "action" to "65",
                    "window_action" to "0"
                )
            )
        }
    }

    /**
     * 拉黑
     */
    class BlackListCallback internal constructor(private val presenter: ContactInfoActivityPresenter) :
        LoginCallback.ClientCallbackStub() {
        /**
         * Only on success does it remove the relation with presenter.uid and post an ADD_TO_BLACK
         * FriendOpEvent before the toast.
         */
        override fun onCompleted() {
            BlackListOptHelper.removeRelationAfterBlack(presenter.uid)
            val event = FriendOpEvent()
            event.op = FriendOpEvent.OP_FRIEND.ADD_TO_BLACK
            event.uid = presenter.uid
            EventBus.getDefault().post(event)

            HelloToast.showResToastDelayedDefault(R.string.byp, 0)
        }

        override fun onResult(code: Int, msg: String?) {
            // This code alone shows the formatted black-list limit; any other code shows the
            // generic toast byo.
            if (code == 268435457) {
                val maxNumStr = formatString(
                    AppState.getContext()
                        .getString(R.string.byr), ProtoHelper.getBlackListLimit()
                )
                HelloToast.showTextToastDelayedDefault(maxNumStr, 0)
            } else {
                HelloToast.showResToastDelayedDefault(R.string.byo, 0)
            }
        }
    }

    /**
     * Sends a one-uid black-list update for the presenter's uid; its result goes to
     * BlackListCallback.
     */
    class BlackListAction internal constructor(private val presenter: ContactInfoActivityPresenter) :
        Function0<Unit> {
        override fun invoke() {
            // The flag passed to the request is always true, so the uid is added to the black
            // list whether or not it is a current friend.
            val blacklisted = true
            ProtoHelper.updateBlackList(
                intArrayOf(presenter.uid),
                blacklisted,
                BlackListCallback(presenter)
            )
        }
    }

    companion object {
        private const val TAG = "ContactInfoActivityPresenter"

        @JvmStatic
        fun showShareDialog(presenter: ContactInfoActivityPresenter) {
            val viewActivity = presenter.mView?.viewActivity ?: return
            val dialog2 = ShareDialog2(viewActivity, false)
            dialog2.listener = ShareDialogListener(presenter, viewActivity, dialog2)
            dialog2.show()
            val mShareUid = presenter.sourceUid
            ShareStatReport.SHARE_OTHER_CONTACT.ReportParams(
                null, mShareUid, null, null, null, null
            ).report()
        }

        @JvmStatic
        fun dismissDialogsIfAlive(presenter: ContactInfoActivityPresenter) {
            val supportFragmentManager = presenter.mView?.supportFragmentManager ?: return
            if (presenter.mView?.viewActivity != null && !presenter.mView?.viewActivity!!.isFinishing) {
                app.AppUtils.dismissDialogs(supportFragmentManager)
            }
        }
    }
}
