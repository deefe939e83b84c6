/*
 * Receives deep-link launches and decides whether the link can be dispatched now or must first
 * bring up MainActivity. It also records where the link came from. The entry path is onYYCreate,
 * or onNewIntent for a new URI. Each calls getDeepLinkParameter to capture the intent into mIntent
 * and then calls handleIntent. handleIntent builds the dispatcher and parses the link source into
 * a back-button config and a report. It then either dispatches the link or calls showHomePage,
 * which caches the link. The mIsNeedFinish flag set there makes onPause close this activity once
 * the next screen covers it.
 */
package com.yy.huanju.deepLink

import app.download2.DateUtils2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.util.CommonUtils
import app.AppUtils
import app.safeRun
import app.ixretia.IxreTiaManager
import app.ixretia.LinkSourceRunnable
import app.emotion.util.ChatUtil
import client.hello.app.deeplink.DeepLinkCache
import deeplink.DeepLinkDispatcher
import deeplink.DeepLinkReport
import deeplink.DeepLinkUtils
import q.y.a.deeplink.moment.MomentCommentTarget
import q.y.a.deeplink.moment.MomentFollowTarget
import q.y.a.deeplink.moment.MomentHomeTarget
import q.y.a.deeplink.moment.MomentLikeTarget
import q.y.a.deeplink.moment.MomentRecommendTarget
import q.y.a.deeplink.moment.MomentTarget
import app.pref.Preferences
import q.y.a.privacy.PrivacyState
import app.push2.PushIntentParser
import q.y.a.roomstat.ViewPageTracker
import app.logging.Logger
import app.login.YYGlobals
import com.draravik.MainActivity
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.sharepreference.SharePrefManager
import app.apm.util.AppUtils2
import app.presenter.BasePresenter
import app.livestats.StatisManager
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 主要用于处理deepLink启动场景
 */
class DeepLinkWeihuiActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * 当前应用是否已经登录过
     */
    private var mIsAlreadyLogin = false

    /**
     * 是否需要finish
     */
    private var mIsNeedFinish = false
    /**
     * Created on the first handleIntent and reused for later intents. selectHandler must run on it
     * before showHomePage, which dereferences it with !! and reads its handler.
     */
    private var mDeepLinkDispatcher: DeepLinkDispatcher? = null
    /**
     * Assigned only in getDeepLinkParameter, so that call must come before handleIntent and
     * showHomePage. isNoLoginRequired checks isInitialized because it can be read before then.
     */
    private lateinit var mIntent: Intent

    /**
     * Captures the current intent into mIntent. The host is logged only when the scheme passes
     * ChatUtil.isHelloScheme; otherwise an empty host is logged. The host value is used for
     * nothing else.
     */
    private fun getDeepLinkParameter() {
        mIntent = intent
        val uri = mIntent.data
        var targetHost: String? = ""
        if (uri != null) {
            val schema = uri.scheme
            if (ChatUtil.isHelloScheme(schema)) {
                targetHost = uri.host
            }
        }
        CommonUtils.logEStrs("getLinkActivity:", targetHost ?: "", TAG)
    }

    /**
     * Reads the link source from the activity's current intent. onYYCreate calls this right after
     * getDeepLinkParameter, so it matches mIntent.
     */
    private fun getLinkSource(): String? = ChatUtil.getLinkSource(intent.data)

    /**
     * Maps the stored running status onto mIsAlreadyLogin: 4 means logged in, and 3 or 0 mean not.
     * Any other value only logs and leaves the flag as it was, which is false unless an earlier
     * call set it true.
     */
    private fun getRunningStatus() {
        val runningState = SharePrefManager.getRunningStatus(this)
        if (runningState == 4) {
            mIsAlreadyLogin = true
        } else if (runningState == 3) {
            mIsAlreadyLogin = false
        } else if (runningState == 0) {
            mIsAlreadyLogin = false
        } else {
            CommonUtils.logInfoStr("DeepLinkWeihuiActivity.onCreate() unknown running status:", runningState, TAG)
        }
    }

    /**
     * 判断DeepLinkHandler能否处理OR交给MainActivity处理
     * 交给MainActivity处理，需要调起主页面
     */
    private fun handleIntent() {
        // selectHandler runs on every intent, so the handler reflects the newest URI before
        // showHomePage or dispatch use it.
        if (mDeepLinkDispatcher == null) {
            mDeepLinkDispatcher = DeepLinkDispatcher()
        }
        mDeepLinkDispatcher!!.selectHandler(mIntent.data)

        val data = mIntent.data

        // State is cleared and the new URI is recorded before the getQueryParam lookups below, so
        // values from an earlier link are not carried over.
        DeepLinkUtils.clearState()
        DeepLinkUtils.currentUri = data
        ChatUtil.getLinkSource(data)?.let { linkSource ->
            var needBackHost = false
            var name = ""
            var backUrl = ""
            // Each recognised source prefix turns on the back-host report; the branches differ
            // only in how the button label and back URL are found. A source matching no prefix
            // leaves needBackHost false and backUrl blank, so nothing below runs for it. For this
            // first branch backUrl stays blank, so only the report happens.
            if (linkSource.startsWith("hw") || linkSource.startsWith("xiaomi")) {
                needBackHost = true
            } else if (linkSource.startsWith("vivo")) {
                needBackHost = true
                name = if (DeepLinkUtils.getQueryParam("btn_name").isBlank()) "返回vivo" else DeepLinkUtils.getQueryParam("btn_name")
                // A value equal to the literal __BACKURL__ is treated as no back URL, which later
                // skips setting currentConfig.
                backUrl = if (DeepLinkUtils.getQueryParam("backurl") == "__BACKURL__") {
                    ""
                } else {
                    DeepLinkUtils.getQueryParam("backurl")
                }
            } else if (linkSource.startsWith("oppo")) {
                needBackHost = true
                name = DeepLinkUtils.getQueryParam("btn_name")
                backUrl = DeepLinkUtils.getQueryParam("back_url")
                safeRun {
                    // A blank back URL leaves the block early, keeping the label as read from
                    // btn_name.
                    if (backUrl.isBlank()) {
                        return@safeRun
                    }
                    // back_url 形如 "来源app:回跳地址"，第一个冒号前为来源app名
                    var colonCount = 0
                    var splitIndex = 0
                    for (index in 0 until backUrl.length) {
                        if (backUrl[index] == ':') {
                            colonCount++
                            if (colonCount == 1) {
                                splitIndex = index
                            }
                        }
                        if (backUrl[index] == '/') {
                            break
                        }
                    }
                    // Requires exactly two colons before the first slash; with one, or three or
                    // more, the label and back URL stay as read.
                    if (colonCount == 2 && splitIndex + 1 < backUrl.length) {
                        name = name.replace("sourceApp", backUrl.substring(0, splitIndex))
                        backUrl = backUrl.substring(splitIndex + 1, backUrl.length)
                    }
                }
            } else if (linkSource.startsWith("kuaishou")) {
                // Fixed label and back URL; no query parameter is read for this source.
                needBackHost = true
                name = "返回快手"
                backUrl = "kwai://action/bringToFront"
            } else if (linkSource.startsWith("toutiao")) {
                needBackHost = true
                var srcName = ""
                backUrl = DeepLinkUtils.getQueryParam("backurl")
                // The label depends on the back URL's scheme. An empty or unlisted scheme leaves
                // srcName empty, so the label is only the fixed leading text.
                when (Uri.parse(backUrl).scheme) {
                    "snssdk1112" -> srcName = "火山视频"
                    "snssdk1128" -> srcName = "抖音"
                    "snssdk141" -> srcName = "今日头条"
                    "snssdk32" -> srcName = "西瓜视频"
                    "snssdk35" -> srcName = "今日头条Lite"
                    else -> {}
                }
                name = CommonUtils.concatTwo("返回", srcName)
            }
            if (needBackHost) {
                // 未同意隐私协议时先缓存 linkSource
                if (!PrivacyState.isAgreed()) {
                    // The source is kept in pendingLinkSource and no report is sent; the else
                    // branch clears it once a report is submitted.
                    IxreTiaManager.pendingLinkSource = linkSource
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val adPref = Preferences.adPref
                    // A stored time of 0 means none was saved yet. Otherwise the time is replaced
                    // only when it falls on a different calendar day, so within one day the first
                    // time is kept. A time saved at 09:00 stays when another link arrives at 18:00
                    // that day, and is replaced by a link the next morning.
                    val lastReportTime = adPref.linkSourceReportTime.get()
                    if (lastReportTime == 0L) {
                        adPref.linkSourceReportTime.set(currentTimeMillis)
                    } else {
                        val lastCalendar = Calendar.getInstance()
                        lastCalendar.timeInMillis = lastReportTime
                        val nowCalendar = Calendar.getInstance()
                        nowCalendar.timeInMillis = currentTimeMillis
                        if (!DateUtils2.isSameDay(lastCalendar, nowCalendar)) {
                            adPref.linkSourceReportTime.set(currentTimeMillis)
                        }
                    }
                    // LinkSourceRunnable is submitted as a BACKGROUND task through AppExecutors
                    // rather than run inline.
                    val executors = AppExecutors.k()
                    val type = TaskType.BACKGROUND
                    val runnable = LinkSourceRunnable(linkSource)
                    executors.h(type, AppExecutors.RunnableTask(executors, runnable), null, null)
                    IxreTiaManager.pendingLinkSource = null
                }
            }
            // currentConfig is set only when a back URL was found. Sources that found none leave
            // the state that clearState reset earlier.
            if (!backUrl.isBlank()) {
                DeepLinkUtils.currentConfig = DeepLinkUtils.AdsDeepLinkConfig(linkSource, name, backUrl, true, false, null, 0)
                Logger.info("AdsDeepLinkManager", "parseArgs: ${DeepLinkUtils.currentConfig}")
            }
        }

        // Fewer than two alive activities means this is the only one. MainActivity is then started
        // through showHomePage, and the login check and dispatch are skipped for this intent.
        if (!isUIInForeground) {
            // 唤醒直接调起homepage,然后再走deeplink的逻辑
            PushIntentParser.reportPushStatis(this)
            showHomePage()
            // Finishing is deferred: onPause closes the activity once MainActivity has covered it.
            mIsNeedFinish = true
            return
        }
        // Login state is refreshed only on this path, just before it is checked.
        getRunningStatus()
        // 已处于登录的状态 或者dataurl是免登录链接才走deeplink的分发
        if (!mIsAlreadyLogin && !isNoLoginRequired) {
            // 未登录, 启动 HomePage
            showHomePage()
        } else {
            // 走deeplink的分发逻辑
            PushIntentParser.reportPushStatis(this)
            val isHandled = mDeepLinkDispatcher!!.dispatch(this, mIntent.data, mIntent.extras)
            if (!isHandled) {
                // 分发不成功，打开主页面
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(mainIntent)
                // Reason 1 is the same code showHomePage reports when no handler matches the link.
                DeepLinkReport.reportFailure(getSourceType(mIntent.extras), mIntent.data, 1)
            }
        }
        // 处理完成后结束当前页面
        mIsNeedFinish = true
    }

    /**
     * host 是否在免登录白名单中
     * @return
     */
    private fun isInNoLoginRequiredHostWhiteList(hostname: String?): Boolean {
        // Only the two hosts HELLO_FEEDBACK_ACTIVITY and BACK_TO_LOGIN_PAGE qualify; a null host
        // never matches.
        return HELLO_FEEDBACK_ACTIVITY == hostname || BACK_TO_LOGIN_PAGE == hostname
    }

    /**
     * 是否为免登录链接
     *
     * @return
     */
    private val isNoLoginRequired: Boolean
        get() {
            // Both conditions must hold: a whitelisted host and noLoginRequired equal to "1".
            // Example: host hellofeedback with noLoginRequired=1 gives true, while
            // noLoginRequired=0, or another host with =1, gives false. A missing intent or URI
            // gives false.
            val data = if (this::mIntent.isInitialized) mIntent.data else null
            var isNoLoginRequired = false
            if (data != null) {
                val hostname = data.host
                val noLoginParam = data.getQueryParameter(PARAM_NO_LOGIN_REQUIRED)
                isNoLoginRequired = (isInNoLoginRequiredHostWhiteList(hostname)
                        && NO_LOGIN_REQUIRED == noLoginParam)
            }

            return isNoLoginRequired
        }

    // 标记 backPage 信息有效
    private fun markBackPageValid(intent: Intent?) {
        // Sets EXTRA_BACK_PAGE_VALID to true on the given intent; a null intent is left alone.
        intent?.putExtra(EXTRA_BACK_PAGE_VALID, true)
    }

    /**
     * Requires handleIntent to have created the dispatcher and run selectHandler. When the current
     * handler finds the link's scheme and host, the URL and extras are stored in
     * ChatUtil.deepLinkCache; otherwise a failure with reason 1 is reported. MainActivity is
     * started in both cases, marked with is_from_deeplink.
     */
    private fun showHomePage() {
        val dispatcher = mDeepLinkDispatcher!!
        val uri: Uri? = mIntent.data
        var hasTarget = false
        if (uri != null) {
            hasTarget = dispatcher.handler?.findHandler(uri.scheme, uri.host) != null
        }
        if (hasTarget) {
            val deepLinkUrl = mIntent.dataString
            val extras = mIntent.extras
            // An empty data string skips caching even when a handler matched, but MainActivity
            // still starts below.
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                ChatUtil.deepLinkCache = DeepLinkCache(deepLinkUrl, extras)
                CommonUtils.logEStrs("putDeepLinkToCache ", deepLinkUrl, "DeepLinkUtil")
            }
        } else {
            DeepLinkReport.reportFailure(getSourceType(mIntent.extras), mIntent.data, 1)
        }
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainIntent.putExtra("is_from_deeplink", true)
        startActivity(mainIntent)
    }

    /**
     * The link itself is not processed here; onYYCreate does that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch intent gets the back-page flag only when parseOfflineIntent returns true.
        if (PushIntentParser.parseOfflineIntent(intent)) {
            markBackPageValid(intent)
        }
        // The deep-link entry type is written only while the tracker's action path is empty.
        if (TextUtils.isEmpty(
                ViewPageTracker.getInstance().actionPath
            )
        ) {
            ViewPageTracker.getInstance().entryType = "2" // deepLink跳转 标签
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy invoked")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data

        // A repeat of the URI already held by the current intent is ignored. A new intent with no
        // URI is not treated as a repeat.
        if (uri != null && uri == getIntent().data) {
            Logger.info(TAG, "onNewIntent duplicate uri:$uri")
            return
        }
        // When isBound is false the new intent is dropped entirely, including setIntent, so
        // getIntent keeps the previous link.
        if (YYGlobals.isBound()) {
            if (PushIntentParser.parseOfflineIntent(intent)) {
                // The flag is put on the new intent before setIntent below stores it.
                markBackPageValid(intent)
            }
            // setIntent must come before getDeepLinkParameter, which copies getIntent into
            // mIntent.
            setIntent(intent)
            getDeepLinkParameter()
            handleIntent()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the activity only after handleIntent has set mIsNeedFinish; the isFinishing check
        // keeps finish from being called twice.
        if (mIsNeedFinish && !isFinishing) {
            finish()
        }
    }

    override fun onYYCreate() {
        // Must run first so mIntent is set before the report and handleIntent read it.
        getDeepLinkParameter()
        val sourceType = getSourceType(mIntent.extras)
        val linkSource = getLinkSource()
        val uri = mIntent.data
        // The event is reported with action 0. link_source is added only when present, and link is
        // empty for a null URI.
        val map = HashMap<String, String>(3)
        map["action"] = "0"
        map["source_type"] = sourceType.toString()
        if (linkSource != null) {
            map["link_source"] = linkSource
        }
        map["link"] = uri?.toString() ?: ""
        StatisManager.instance.reportEvent("05305007", map)
        handleIntent()
    }

    fun safeFinish() {
        // Returns early when the activity is already finished or finishing, logging which case
        // happened.
        if (isFinishedOrFinishing) {
            Logger.info(TAG, "isFinishedOrFinishing")
            return
        }
        Logger.info(TAG, "safeFinish")
        finish()
    }

    companion object {
        private const val TAG = "DeepLinkWeihuiActivity"
        const val ROOMENTER_ACTIVITY = "roomenter"
        const val ROOMLIST_ACTIVITY = "roomlist"
        const val ENTER_ROOM_ACTIVITY = "enterroom"
        const val ENTER_SEARCH_ACTIVITY = "entersearch"

        /**
         * Extra key written by markBackPageValid.
         */
        const val EXTRA_BACK_PAGE_VALID = "backPageValid"

        const val PARAM_BACK_PAGE = "backPage"
        const val PARAM_EXTRA_UID = "extra_chat_id"
        const val PARAM_ID = "id"
        /**
         * Query key read by isNoLoginRequired; its value must equal NO_LOGIN_REQUIRED for the link
         * to skip login.
         */
        const val PARAM_NO_LOGIN_REQUIRED = "noLoginRequired"
        const val PARAM_PAGE_FROM = "pageFrom"
        const val PARAM_UID = "uid"

        const val APPLINK = "z.applink.example"

        const val MOMENT_MESSAGE_LIKE = "momentMessageLike"
        const val MOMENT_MESSAGE_COMMENT = "momentMessageComment"
        const val MOMENT_TOPIC_GROUP = "momentTopicGroup"
        const val MOMENT_TOPIC_LIST = "momentTopicList"
        const val MOMENT_EDIT_VOTE = "momentEditVote"
        const val MAIN_ACTIVITY = "main"
        const val MAIN_PAGE = "mainpage"
        const val LOGIN_IN = "login"
        const val USER_PROFILE = "profile"
        const val START_APP = "startapp"
        const val CHATLINE_ACTIVITY = "chatline"
        const val TIMELINE_ACTIVITY = "timeline"
        const val SIDEBAR_ACTIVITY = "sidebar"
        const val CAR_BOARD = "carenter"
        const val PREFERENCE_SETTING_ACTIVITY = "preference_setting"
        const val NOTIFICATION_SET = "notification_set"
        const val PRIVACY_SETTING_ACTIVITY = "privacy_setting"
        const val DELAYED_PLAYBACK_SETTING_ACTIVITY = "dora_delayed_playback_settings"
        private const val FM_PLAYLIST_ACTIVITY = "fm_playlist"
        const val WEBPAGE_ACTIVITY = "web"
        const val FEEDBACK_BUG_ACTIVITY = "feedbackbug"
        const val FEEDBACK_FUNCTION_ACTIVITY = "feedbackfunction"
        const val HELLO_FEEDBACK_ACTIVITY = "hellofeedback"
        const val SETTING_ACTIVITY = "setting"
        const val GAMELIST_ACTIVITY = "gamelist"
        const val MOMENT_DETAIL = "momentDetail"
        const val MOMENT_PUBLISH = "momentPublish"
        const val SHOW_HALF_SCREEN_WEB_VIEW_DIALOG = "showHalfScreenWebViewDialog"
        const val SHOW_WEB_DIALOG = "showWebDialog"
        const val OFFICIAL_MESSAGE = "officialMsg"
        const val ACTIVITY_CENTER = "activityCenter"
        const val YY_CHANEL_WITHDRAW = "yychannelwithdraw"
        const val MOMENT_VIDEO_GROUP = "videoGroup"
        const val IMAGE_SELECTOR = "imageSelector"
        const val NO_LOGIN_REQUIRED = "1"
        const val BACK_TO_LOGIN_PAGE = "backToLoginPage"
        const val ADD_FRIEND = "enterAddFriend"
        const val TIE_TIE_ACTIVITY = "enterTietie"

        const val OVERALL_RANKINGS = "overallRankings"

        const val PAGE_RECHARGE = "recharge"
        const val VOICE_PKG_DETAIL = "voicePackDetail"
        const val VIP_CARD_PAGE = "roomVipCardInfosList"

        // 快速匹配
        const val ONE_KEY_MATCH_PAGE = "oneKeyMatch"

        // 匿名快速匹配
        const val ONE_KEY_ANONYMOUS_MATCH_PAGE = "anonymousMatch"
        const val GAMER_SQUARE_PAGE = "gamersquare"
        const val HOT_PAGE = "popular"
        const val NEARBY_PAGE = "nearbyFriends"
        const val VISITOR_PAGE = "enterVisitorPage"
        const val VISIT_ME_DETAIL = "visitMeDetail"

        // 消息tab热聊主界面
        const val AMUSEMENT_PAGE = "amusement_page"

        // 游戏主页
        const val HAPPY_GAME_PAGE = "happyGame"

        // 消息tab表情商城
        const val BUY_EMOTION = "buyEmoticons"
        const val MYBOYFRIEND = "myBoyfriend"

        // 进入自己房间
        const val ENTER_SELF_ROOM = "enterSelfRoom"

        // 漂流瓶-解锁音色弹窗
        const val UNLOCK_TIMBRE = "unlocktimbre"

        // 充值推荐弹窗
        const val SHOW_GIFT_PANEL_VIEW = "showGiftPanelView"

        const val DRESS_UP_PAGE = "store"

        // 认证群
        const val GUARD_GROUP_ALL_MEMBERS = "solriTixAllMembers"
        const val GUARD_GROUP_OF_MINE = "solriTixMyFansList"
        const val GUARD_GROUP_INVITE_FRIEND = "inviteFriend"
        const val GUARD_GROUP_RENAME = "solriTixRename"
        const val GUARD_GROUP_APPLY_TIPS = "solriTixApplyTips" // solriTixApplyTips?nextIntent=xxx xxx-相应的跳转参数，urlEncode
        const val GUARD_GROUP_APPLY_CREATE = "solriTixApplyCreate"
        const val GUARD_GROUP_GROUP_LIST = "solriTixGroupList"
        const val GUARD_GROUP_MY_JOINED = "solriTixMyJoinedList"
        const val GUARD_GROUP_MY_JOINED_DETAIL = "solriTixMyJoinedDetail"

        const val CREATE_ROOM = "create_room"

        @JvmStatic
        fun currentActivitySupportDeeplinkBack(activity: BaseActivity<*>?): Boolean {
            // A null activity gives false.
            return activity?.supportDeeplinkBack() ?: false
        }

        @JvmStatic
        fun getSourceType(bundle: Bundle?): Byte {
            // A nonzero key_push_id takes priority and gives 3. Otherwise the bundle's source_type
            // byte is used, defaulting to 0, and a null bundle also gives 0. Example: push id 7
            // with source_type 5 gives 3.
            var sourceType: Byte = 0
            if (bundle != null) {
                val pushId = bundle.getInt("key_push_id", 0)
                if (pushId != 0) {
                    sourceType = 3
                } else {
                    sourceType = bundle.getByte("source_type", 0.toByte())
                }
            }
            return sourceType
        }

        /**
         * True when at least two activities are alive, that is, at least one besides this one.
         */
        private val isUIInForeground: Boolean
            get() = BaseActivity.getAliveActivityCount() >= 2

        /**
         * 按 backPage 找到匹配的返回目标并跳转到对应页面
         */
        @JvmStatic
        fun navBack(activity: BaseActivity<*>, backPage: String?) {
            Logger.debug(TAG, "navBack backPage = $backPage")

            // A null backPage becomes empty and is matched like any other string.
            val page = backPage ?: ""

            // Targets are tried in this order, and only the first whose matches returns true
            // jumps; if none matches, nothing happens.
            val jumpUriList = ArrayList<MomentTarget>()
            jumpUriList.add(MomentRecommendTarget())
            jumpUriList.add(MomentFollowTarget())
            jumpUriList.add(MomentLikeTarget())
            jumpUriList.add(MomentCommentTarget())
            jumpUriList.add(MomentHomeTarget())

            for (i in 0 until jumpUriList.size) {
                val handler = jumpUriList[i]
                if (handler.matches(page)) {
                    handler.jump(activity)
                    break
                }
            }
        }

        @JvmStatic
        fun onFailure(activity: Activity, bundle: Bundle?, deepLinkParam: String, failureReason: Int) {
            // Failure reason 10 keeps this activity open and only logs; any other reason finishes
            // it. Activities of other types are never finished here.
            if (activity is DeepLinkWeihuiActivity) {
                if (10 == failureReason) {
                    Logger.warn(TAG, "onFailure: bind phone")
                } else {
                    activity.finish()
                }
            }
            if (bundle != null && bundle.containsKey("source_type")) {
                val linkUri = Uri.parse("dorah://$deepLinkParam")
                DeepLinkReport.reportFailure(getSourceType(bundle), linkUri, failureReason)
            }
        }

        @JvmStatic
        fun onSuccess(bundle: Bundle?, deepLinkParam: String) {
            // Same condition and URI form as onFailure, but reports an open instead of a failure.
            if (bundle != null && bundle.containsKey("source_type")) {
                val linkUri = Uri.parse("dorah://$deepLinkParam")
                DeepLinkReport.reportOpen(getSourceType(bundle), linkUri)
            }
        }

        @JvmStatic
        fun getEnterRoomFrom(bundle: Bundle?): Int {
            // Stays 8 for a null bundle or a missing key, and also when the parse throws.
            var fromSource = 8
            if (bundle != null) {
                try {
                    val skey = bundle.getString("enter_room_form_source", "8")
                    fromSource = AppUtils2.parseIntSafe(skey)
                } catch (e: NumberFormatException) {
                    Logger.debug(TAG, "getEnterRoomFrom NumberFormatException error:$e")
                } catch (e: Exception) {
                    CommonUtils.logException("getEnterRoomFrom Exception:", e, TAG)
                }
            }
            return fromSource
        }

        @JvmStatic
        fun getFromUid(bundle: Bundle?): Int {
            var fromUid = 0
            if (bundle != null) {
                try {
                    val key = bundle.getString("fromUid", "0")
                    // Parsed as a Long and narrowed to Int, keeping the low 32 bits, so 4294967297
                    // becomes 1. A missing key gives 0, and unparseable text leaves 0.
                    fromUid = java.lang.Long.parseLong(key).toInt()
                } catch (e: NumberFormatException) {
                    Logger.debug(TAG, "getFromUid NumberFormatException error:$e")
                } catch (e: Exception) {
                    CommonUtils.logException("getFromUid Exception:", e, TAG)
                }
            }
            return fromUid
        }
    }
}
