/*
 * Hosts the home screen's three components and drives the work that follows login: config and data
 * pulls, periodic message sync, receivers and push handlers. Startup work comes from two places:
 * stepList adds one runnable to the superclass queue, and onYYCreate defers its work to a
 * decor-view post and then a work task. Both check isInvalid whenever their code finally runs.
 * Later, onLinkdConnStat and onVisitorStateChange rerun pullAllCfg and the room fetch; isConnected
 * and isPulledMyRoom keep those repeats from doing the same work twice. onDestroy undoes the
 * listeners, receivers and posted tasks set up across these paths, and disposes mSubscriptions.
 */
package com.yy.huanju.startup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.draravik.MainActivity
import com.draravik.MyApplication
import com.draravik.login.signup.ProfileActivityV2
import app.AppUtils
import app.callbacks.RennoRexUtils as AccountUtils
import com.yy.huanju.appwidget.AppWidgetModel
import q.y.a.timing.Timestamps as CacheSizeHolder
import app.emotion.util.ChatUtil
import com.yy.huanju.chatroom.RoomScreenOnOffReceiver
import com.yy.huanju.chatroom.treasure.TreasureBannerManager
import app.room.session.RoomCreateResultHolder
import com.yy.huanju.clientInfo.ClientInfoManager
import com.yy.huanju.commonModel.bbst.KtvReqHelper
import com.yy.huanju.commonView.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.avatarbox.loader.ContactCache
import com.yy.huanju.contact.query.ContactQueryHelper
import app.login.stat.LoginStat
import app.login.dispatch.ProtoHelper
import deeplink.DeepLinkRouter
import com.yy.huanju.emotion.service.EmotionPackageManager
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager
import app.config3.AppCfgFetcher
import com.yy.huanju.fgservice.AppCommonConfigFetcher
import app.config3.ModuleConfigFetcher as AppModuleCfgFetcher
import com.yy.huanju.fgservice.AppUserConfigNotifyDispatcher
import com.yy.huanju.fgservice.CommonActivityCfgFetcher
import com.yy.huanju.fgservice.NewUserChannelFetcher
import com.yy.huanju.fgservice.RewardLimitListFetcher
import com.yy.huanju.fgservice.SearchDiscoveryListFetcher
import app.config3.UserConfigFetcher
import com.yy.huanju.fgservice.usermodulestatus.RoomListSwitchFetcher
import app.roomlist.proto.UserListModuleStatusFetcher
import app.contact.loader.FriendRequestHelper
import app.numeric.service.VelteNorPresenter
import com.yy.huanju.dorvotor.DorvoTorDataSource
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import app.dorvotor.callback.DorvotorRoomListener
import app.dorvotor.model.slot.Slot
import com.yy.huanju.dorvotor.utils.MatchHelper
import com.yy.huanju.gift.GiftManager
import app.location.LocationReportManager as LocationManager
import app.location.LinkdConnListener as LocationReporter
import app.logging.Logger as LogHelper
import com.yy.huanju.login.bindphone.BindPhoneManager
import q.y.a.login.register.RegisterTracker
import com.yy.huanju.login.usernamelogin.model.UserNameBindingModel
import app.main.content2.MainContentComponent
import com.yy.huanju.main.component.guide.MainGuideComponent
import app.main.topbar.MainTopbarComponent
import com.yy.huanju.main.container.ComponentContainerFragment
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment
import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager
import app.mainpage.filter.NewUserClassifierKt as NewUserClassifier
import app.mainpage.filter.SecondLabelManager
import app.mainpage.data.MainPageDataModel
import com.yy.huanju.mainpage.model.MainPageNearbyDataModel
import com.yy.huanju.mainpage.model.OctopusPlanetVersionFetcher
import app.mainpage.data.VersionObserverHub
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaUtil
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.noble.impl.NobleLevelDataSource
import app.car.listener.CarActivityPresenter
import q.y.a.privacy.PrivacyAgreeListener
import q.y.a.privacy.PrivacyUtils
import com.yy.huanju.privilege.VipCardConfigHelper
import app.media.transfer.RealNameAuthUtil
import app.relation.fetch.RelationFetcherKt as RelationFetcher
import com.yy.huanju.remoteResources.IdleTimeResourceDownloadManager
import com.yy.huanju.report.ReportUidHolder
import com.yy.huanju.rennorex.download.RennoRexScoreModelManager
import com.yy.huanju.rennorex.download.RennoRexSoundEffectManager
import com.yy.huanju.rennorex.download.preLoadSoundEffects
import com.yy.huanju.rennorex.proto.checkAndUpdateRennoRexMusicLib
import app.login.session2.LoginSession
import com.yy.huanju.settings.commonswitch.SwitchProtocol
import com.yy.huanju.settings.commonswitch.SwitchUpdateHelper
import com.yy.huanju.sharepreference.SharePrefManager
import startup.stats.StartupStats
import q.y.a.theme.ThemeManager2
import com.yy.huanju.update.UpdateHelper
import app.avatarbox.loader.UserLevelCache
import com.yy.huanju.util.HelloToast
import app.misc.addWeakListener
import app.misc.removeWeakListener
import com.yy.huanju.util.StorageManager
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.cache.tree.TreeCache
import app.threading.isLinkdConnected
import app.threading.unregisterListener
import app.threading.updateListener
import com.yy.sdk.proto.linkd.Listener
import app.login.YYGlobals
import app.msg.emoji.MsgManagerImpl
import app.contact.db.ContactInfoDao
import app.proto.pcs.LinkdListenerManager
import com.yy.sdk.stat.LaunchStat
import app.net.info.NetworkUtils2
import solrilin.ServerConfigHelper
import solrilin.SolriLinChecker
import app.core.AppState
import app.core.AppVersion2
import app.core.BroadcastUtils
import app.core.MainThreadHandler
import app.ipc.client.ProtoSourceHelper
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator
import app.livestats.StatisManager
import app.core3.AppConfig
import net.renvatec.listener.LinkdConnListener
import app.web.WebPageLauncher as WebPageHelper
import dora.voice.changer.R
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.Queue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

/**
 * 应用首页的Fragment
 */
open class MainFragment : ComponentContainerFragment(), AppModuleCfgFetcher.ModuleConfigListener,
    AppCfgFetcher.ConfigListener, VersionObserverHub.VersionListener, LinkdConnListener,
    VisitorStateListener, PrivacyAgreeListener {

    /**
     * Last known linkd state. onYYCreate seeds it from isLinkdConnected(), and onLinkdConnStat
     * acts only when a new stat differs from it, so a repeated connected notification does not
     * pull configs again.
     */
    private var isConnected = false
    /**
     * Makes pullMyRoomInfo fetch the room once. Only a call with refresh = true clears it, and
     * only onVisitorStateChange makes that call. A disconnect does not clear it.
     */
    private var isPulledMyRoom = false
    /**
     * Uptime in ms of the last invite report made from onResume. Because it starts at 0, the first
     * report happens only once SystemClock.uptimeMillis() is at least 7,200,000 (two hours of
     * device uptime).
     */
    private var mLastReportInviterHelloId = 0L
    /**
     * Set and registered through BroadcastUtils by the step runnable. It stays null if that step
     * never ran, and onDestroy unregisters it only when it is non-null.
     */
    private var mScreenOnOffReceiver: RoomScreenOnOffReceiver? = null
    /**
     * Used by pullPersonalInfo as the uid for the level and noble cache loads. It starts at 0.
     */
    var myUid = 0

    /**
     * The lazy initializer runs on first access and caches its result, including null when the
     * host is not a MainActivity. The step runnable and onDestroy both skip the weak-listener
     * calls when it is null.
     */
    private val matchHelper: MatchHelper? by lazy {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            MatchHelper(mainActivity, this, childFragmentManager)
        } else {
            null
        }
    }

    /**
     * Holds the handles of deferred tasks from calculateCache, pullAllCfg and onYYCreate, and
     * onDestroy disposes them together. Under RxJava rules, any handle added after that dispose is
     * disposed immediately.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * Reposts itself after every run, including runs where the globals are unbound or the sync
     * throws. An invalid fragment breaks the chain because that path returns before the repost.
     * The step runnable posts it first. onVisitorStateChange removes and reposts it, so one chain
     * is pending. onDestroy removes it.
     */
    private val mSyncOfficialMsgTask: Runnable = object : Runnable {
        override fun run() {
            if (isInvalid) {
                LogHelper.warn(TAG, "run: mSyncOfficialMsgTask fail because activity isInvalid")
                return
            }
            if (YYGlobals.isBound()) {
                YYGlobals.ensureBound()
                val messageService = YYGlobals.getMsgManager()
                if (messageService != null) {
                    try {
                        (messageService as MsgManagerImpl).syncOfficialMsg(ContactInfoDao.getOfficialUserUids(AppState.getContext()).toIntArray(), false, null)
                    } catch (e: RemoteException) {
                        // Swallowing the RemoteException lets run reach the repost, so one failed
                        // sync does not end the 31-minute cycle.
                        e.printStackTrace()
                    }
                }
            }
            // repeat every 31 minutes
            mUIHandler.postDelayed(this, 31L * 60 * 1000)
        }
    }

    /**
     * Registered for ACTION_LOCALE_CHANGED in the step runnable. On each locale change it uploads
     * client info again, but only while the globals are bound. The "mark" log records the current
     * network type.
     */
    private val mLocaleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.i("mark", "mLocaleReceiver curType:" + NetworkUtils2.getNetworkType())
            if (YYGlobals.isBound()) {
                ClientInfoManager.Ins.checkAndUpoad(AppState.getContext(), false)
            }
        }
    }

    /**
     * Shows at most one real-name notice per status value, recording the value it showed in
     * SharedPrefs. Status 1 shows when the stored type is below 1 and then stores 1. Status 3
     * needs below 3 and stores 3. Status 2 needs below 2 and stores 2. Example: stored 1 and
     * status 2 gives 2 < 1? no, 1 < 2, so the notice shows and 2 is stored; a second status 2 then
     * fails 2 < 2 and shows nothing. pullAppModuleAndAppConfig registers this listener and
     * onDestroy removes it.
     */
    private val mOnNotifyAppUserConfigResult = AppUserConfigNotifyDispatcher.ConfigListener {
        val context: Context? = activity
        if (context != null) {
            val dialogHelper = RealNameAuthUtil.InstanceHolder.INSTANCE
            if (dialogHelper.getActivityOrNull(context) != null) {
                // The open dialog is dismissed before canShowDialog and the status checks run. It
                // therefore disappears even when no new notice qualifies.
                dialogHelper.dismissDialog()
                if (dialogHelper.canShowDialog) {
                    if (SharePrefManager.getRealNameAuthStatus(context.applicationContext) == 1
                        && SharePrefManager.getShowedRealNameAuthNoticeType(context.applicationContext) < 1
                    ) {
                        dialogHelper.showRealNameDialog(
                            context, context.getString(R.string.bb_),
                            context.getString(R.string.bbb), 4, null
                        )
                        SharePrefManager.setShowedRealNameAuthNoticeType(context.applicationContext, 1)
                    } else if (SharePrefManager.getRealNameAuthStatus(context.applicationContext) == 3
                        && SharePrefManager.getShowedRealNameAuthNoticeType(context.applicationContext) < 3
                    ) {
                        dialogHelper.showRealNameDialog(context, context.getString(R.string.bb9), null, 0, null)
                        SharePrefManager.setShowedRealNameAuthNoticeType(context.applicationContext, 3)
                    } else if (SharePrefManager.getRealNameAuthStatus(context.applicationContext) == 2
                        && SharePrefManager.getShowedRealNameAuthNoticeType(context.applicationContext) < 2
                    ) {
                        // A remaining-day count above 0 in "chatroom_info" picks one title; a
                        // count of 0, or a missing key, picks the other. Both titles use the same
                        // message string.
                        if (AppUtils.getSharedPreferences(context.applicationContext, "chatroom_info", 0)
                                .getInt("realname_auth_remainday", 0) > 0
                        ) {
                            dialogHelper.showRealNameDialog(
                                context, context.getString(R.string.bb8),
                                context.getString(R.string.bba), 4, null
                            )
                        } else {
                            dialogHelper.showRealNameDialog(
                                context, context.getString(R.string.bbd),
                                context.getString(R.string.bba), 4, null
                            )
                        }
                        SharePrefManager.setShowedRealNameAuthNoticeType(context.applicationContext, 2)
                    }
                }
            }
        }
    }

    /**
     * Registered in a delayed post from onYYCreate once the fragment is still valid and the
     * listener is not yet registered. Unregistered in onDestroy.
     */
    private val mLinkdListener = LinkdStateListener()

    /**
     * A nested, not inner, class, so it holds no reference to the fragment. It reacts to states by
     * ordinal, 0 or 1, so reordering LinkdConnectState would change which states start idle
     * downloads and refresh the widget.
     */
    class LinkdStateListener : Listener() {
        override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
            val ordinal = state.ordinal
            if (ordinal == 0 || ordinal == 1) {
                IdleTimeResourceDownloadManager.start()
                AppWidgetModel.refreshWidget()
            }
        }
    }

    /**
     * Sums the sizes of the client data dirs and the other data dirs, skipping any entry named
     * exactly "zip" or "unzip". Example: client dirs a (10), zip (50) and b (5) store 15. A null
     * or empty list leaves the total at 0. Both totals go into the fields shown on
     * CacheSizeHolder, and the handle joins mSubscriptions.
     */
    private fun calculateCache() {
        mSubscriptions.add(AppExecutors.k().i(TaskType.IO, 2500L, Runnable {
            if (!isInvalid) {
                var clientDataSize = 0L
                val clientDirs = StorageManager.getClientDataDirs()
                if (clientDirs != null && clientDirs.isNotEmpty()) {
                    for (file in clientDirs) {
                        if (!("zip" == file.name || "unzip" == file.name)) {
                            clientDataSize += AppUtils.getFileSize(file)
                        }
                    }
                }
                // This field receives the summed size, despite its name.
                CacheSizeHolder.startTimeMs = clientDataSize

                var othersDataSize = 0L
                val otherDirs = StorageManager.getOtherDataDirs()
                if (otherDirs != null) {
                    for (file in otherDirs) {
                        if (!("zip" == file.name || "unzip" == file.name)) {
                            othersDataSize += AppUtils.getFileSize(file)
                        }
                    }
                }
                CacheSizeHolder.elapsedMs = othersDataSize
            } else {
                LogHelper.warn(TAG, "when calculateCache activity isInvalid")
            }
        }))
    }

    /**
     * Runs on the IO pool and only after privacy consent: it is called from onPrivacyAgree and
     * from onYYCreate when PrivacyUtils.hasAgreed() is true.
     */
    private fun checkAndUpoad() {
        val executors = AppExecutors.k()
        executors.h(TaskType.IO, AppExecutors.RunnableTask(executors, Runnable {
            if (isInvalid) {
                // Checked when the task runs rather than when it is queued, because the fragment
                // may have become invalid in between.
                return@Runnable
            }
            calculateCache()
            ClientInfoManager.Ins.checkAndUpoad(activity?.applicationContext, false)
        }), null, { e: Throwable -> LogHelper.error(TAG, e.message, e) })
    }

    /**
     * Sends the user to ProfileActivityV2 when the stored account state is 2 and the gender is -1,
     * the nickname is empty or the avatar URL is empty. Example: state 2 with a nickname but no
     * avatar shows the toast, starts the profile screen and finishes the host. Any other case
     * writes state 4, which onYYCreate later reads to set isToMainDirectly.
     */
    private fun checkAppStatus() {
        val needCompleteInfo = SharePrefManager.getAccountState(AppState.getContext()) == 2
        val genderFlag = AccountUtils.getGender() == -1
        val nicknameFlag = TextUtils.isEmpty(AccountUtils.getNickname())
        val headIconFlag = TextUtils.isEmpty(AccountUtils.getAvatarUrl())
        if (needCompleteInfo && (genderFlag || nicknameFlag || headIconFlag)) {
            LogHelper.notice(TAG, "checkAppStatus, personal info not complete")
            HelloToast.showToast(R.string.b10, 0)
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                ProfileActivityV2.start(fragmentActivity)
            }
            // Runs after the profile start, so the profile screen is left in front of the finished
            // main page.
            activity?.finish()
        } else {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                SharePrefManager.setAccountState(fragmentActivity, 4)
            }
        }
    }

    private fun checkUserNameBindStatus() {
        UserNameBindingModel.checkUserNameBindStatusReq()
    }

    /**
     * The task runs from the decor view's message queue on the UI thread. If there is no activity
     * or no window, the task is silently dropped.
     */
    private fun delayWhenDecorViewShow(task: () -> Unit) {
        activity?.window?.decorView?.post { task() }
    }

    private fun handleNotifyAppConfigFetchSuccess() {
        getComponent(MainContentComponent::class.java)
    }

    private fun handleNotifyAppModuleFetchFail() {
        getComponent(MainContentComponent::class.java)
    }

    private fun handleNotifyAppModuleFetchSuccess() {
        getComponent(MainContentComponent::class.java)
    }

    /**
     * Shows a one-time dialog configured in "setting_pref". It needs index_prevent_defraud_enable
     * to be true and index_prevent_defraud_has_show to be false, and the host must be a
     * BaseActivity that is not finishing. onGetConfigSuccess calls it, so it can be reached again
     * on later config results.
     */
    private fun handlePreventDefraud() {
        val host = activity as? BaseActivity<*>
        if (host == null || host.isFinishedOrFinishing()) {
            return
        }

        if (!AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0)
                .getBoolean("index_prevent_defraud_enable", false)
        ) {
            return
        }

        if (AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0)
                .getBoolean("index_prevent_defraud_has_show", false)
        ) {
            return
        }

        // Both flags are written before the dialog is built. A second config success therefore
        // returns early even if this dialog never appears.
        val editor = AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0).edit()
        editor.putBoolean("index_prevent_defraud_enable", false)
        editor.apply()

        val editor2 = AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0).edit()
        editor2.putBoolean("index_prevent_defraud_has_show", true)
        editor2.apply()

        // Missing text or URL keys read as empty strings. An empty URL makes the dialog lambda
        // open nothing.
        val contentValue = AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0)
            .getString("index_prevent_defraud_text", "")

        val destUrl = AppUtils.getSharedPreferences(activity?.applicationContext, "setting_pref", 0)
            .getString("index_prevent_defraud_url", "")

        CommonDialogV3.newInstance(null, contentValue, 17, null, {
            if (!TextUtils.isEmpty(destUrl)) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    WebPageHelper.openWebPage(fragmentActivity, destUrl, "", true, R.drawable.b7_)
                }
            }
        }, true, null, null, false, null, false, null, null, null, false, null, true, null, false, null, true)
            .show(childFragmentManager)
    }

    /**
     * Visitors skip all RennoRex disk checks; they run again through pullAllCfg when the visitor
     * state changes.
     */
    private fun handleRennoRexDiskResource() {
        if (VisitorStateManager.isEnabled("handleRennoRexDiskResource")) {
            return
        }
        // The score-model update runs in lifecycleScope and is cancelled with the fragment's
        // lifecycle. The sound-effect preload and music-lib check are called directly.
        lifecycleScope.launch { RennoRexScoreModelManager.checkAndUpdateScoreModel() }
        RennoRexSoundEffectManager.preLoadSoundEffects()
        checkAndUpdateRennoRexMusicLib()
    }

    /**
     * Runs on the work task in onYYCreate before the linkd state is read. Friend and follow data
     * and the client info upload therefore start whether or not linkd is connected.
     */
    private fun initGlobalUIStatus() {
        LogHelper.info("mark", "main ui onYYCreate()## initGlobalUIStatus")
        refreshFriendData()
        refreshFollowList()
        ClientInfoManager.Ins.checkAndUpoad(AppState.getContext(), false)
    }

    /**
     * mainCreateTs is taken right away in onViewCreated. mainFirstFrameTs is taken later, when the
     * decor view's posted runnable runs. Both are read from the same elapsedSinceStart clock.
     */
    private fun markReport() {
        activity?.window?.decorView?.post {
            StartupStats.INSTANCE.mainFirstFrameTs = StartupStats.INSTANCE.elapsedSinceStart()
        }
        StartupStats.INSTANCE.mainCreateTs = StartupStats.INSTANCE.elapsedSinceStart()
    }

    /**
     * Called from onYYCreate, onLinkdConnStat and onVisitorStateChange, so it can run several
     * times per fragment. The report uid is filled in only while it is still 0. After the
     * immediate pulls, three further network tasks re-check isInvalid when they run, and their
     * handles join mSubscriptions.
     */
    private fun pullAllCfg() {
        if (ReportUidHolder.getUid() == 0) {
            ReportUidHolder.setUid(AccountUtils.getMyUid())
        }
        pullAppModuleAndAppConfig()
        SplashUtil.pullSplashAdConfig()
        mSubscriptions.add(AppExecutors.k().j(TaskType.NETWORK, 500L, {
            if (!isInvalid) {
                pullImportantInfo()
                Unit
            } else {
                LogHelper.warn(TAG, "when pullImportantInfo activity isInvalid")
            }
        }, null, { e: Throwable -> LogHelper.error(TAG, e.message, e) }))
        mSubscriptions.add(AppExecutors.k().i(TaskType.NETWORK, 1000L, Runnable {
            if (!isInvalid) {
                pullPersonalInfo()
            } else {
                LogHelper.warn(TAG, "when pullPersonalInfo activity isInvalid")
            }
        }))
        mSubscriptions.add(AppExecutors.k().i(TaskType.NETWORK, 2000L, Runnable {
            if (!isInvalid) {
                pullOtherBusinessInfo()
            } else {
                LogHelper.warn(TAG, "when pullOtherBusinessInfo activity isInvalid")
            }
        }))
    }

    /**
     * Triggers each config and data fetcher in turn. Module and app config results come back
     * through the listeners registered in onYYCreate, so those listeners must already be in place
     * for this fragment to see the results.
     */
    private fun pullAppModuleAndAppConfig() {
        UserListModuleStatusFetcher.pullStatus()
        RoomListSwitchFetcher.pull()
        ServerConfigHelper.pullServerConfig()
        AppModuleCfgFetcher.getInstance(activity?.applicationContext).pullAppModuleEntry()
        AppCfgFetcher.getInstance(activity?.applicationContext).pullAppConfig()
        AppCommonConfigFetcher.pullCommonConfigs()
        NewUserChannelFetcher.pullNewUserChannelInfo()
        RewardLimitListFetcher.pullLimitInfo()
        SearchDiscoveryListFetcher.pullDiscoveryInfo()
        UserConfigFetcher.getInstance(activity?.applicationContext).pullUserConfigs()
        lifecycleScope.launch { SwitchProtocol.syncSwitchState() }
        val dispatcher = AppUserConfigNotifyDispatcher.getInstance(activity?.applicationContext)
        val onNotifyResultListener = mOnNotifyAppUserConfigResult
        // The contains check keeps repeated pullAllCfg calls from adding the same listener more
        // than once. That matters because every registered copy would run the real-name dialog
        // logic again.
        if (!dispatcher.listeners.contains(onNotifyResultListener)) {
            dispatcher.listeners.add(onNotifyResultListener)
        }
        CommonActivityCfgFetcher.getInstance().pull()
        tryGetFirstRechargeStatus()
        WalletManager.Holder.instance.pullMoneyInfos(true)
        GameConfigDataManager.getInstance().fetchConfig(null)
        GameProfileConfigManager.getInstance().refreshSimpleConfig()
        NobleLevelDataSource.getInstance().init()
        KtvReqHelper.getInstance().getMyKtvStatus()
        OctopusPlanetVersionFetcher.fetchVersion()
        handleRennoRexDiskResource()
        VipCardConfigHelper.fetchVipCardConfig()
        NorleViaUtil.getPromoteConfigReq()
    }

    /**
     * Runs from pullAllCfg's network task. The services looked up through ServiceLocator are used
     * only when found, so a missing one skips its call without failing the rest.
     */
    private fun pullImportantInfo() {
        GiftManager.instance.pullAllOnlineGift(true)
        ServiceLocator.get(CarActivityPresenter::class.java)?.dismissDialog()
        ServiceLocator.get(VelteNorPresenter::class.java)?.fetch()
        LinkdListenerManager.getInstance().updateListener(EmotionPackageManager, true)
        ServiceLocator.get(ThemeManager2::class.java)?.clearThemes()
        MainPageNearbyDataModel.instance.fetchNearbyList(0)
        UpdateHelper.uploadVersion()
    }

    /**
     * Example: onYYCreate sees linkd connected, fetches and sets the flag; a later reconnect
     * through onLinkdConnStat calls this without refresh and returns early; onVisitorStateChange
     * passes refresh = true and fetches again.
     */
    private fun pullMyRoomInfo(refresh: Boolean = false) {
        if (refresh) {
            isPulledMyRoom = false
        }
        if (isPulledMyRoom) {
            return
        }
        isPulledMyRoom = true
        RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE.fetchMyRoom()
    }

    private fun pullOtherBusinessInfo() {
        SwitchUpdateHelper.update()
    }

    /**
     * Visitors skip this. Otherwise it loads level and noble data for myUid.
     */
    private fun pullPersonalInfo() {
        if (VisitorStateManager.isEnabled("pullPersonalInfo")) {
            return
        }
        UserLevelCache.getInstance().loadCached(myUid, false, null)
        BatchUserNobleLevelUtil.getInstance().loadCached(myUid, true, null)
    }

    /**
     * For a new user with no second-level filter, it picks the label key whose name equals entry 1
     * of the a5 string array, so that array needs at least two entries. Example: labelNameMap {k1
     * -> "X"} and entry 1 "X" gives label k1. With no match the label stays null. first cannot
     * throw here, because containsValue has already proved a match exists.
     */
    private fun pullRoomAndChannelList() {
        var label: String? = null
        if (NewUserClassifier.isNewUser() && SecondLabelManager.filterLabel.isNullOrEmpty()) {
            val recommendLabel = ResourceUtils.getResources().getStringArray(R.array.a5)[1]
            label = if (SecondLabelManager.labelNameMap.containsValue(recommendLabel)) {
                SecondLabelManager.labelNameMap.entries.first { it.value == recommendLabel }.key
            } else {
                null
            }
        }
        MainPageDataModel.getInstance().pullRoomList(label, true, false)
        MainPageDataModel.getInstance().pullMoreRooms(false)
    }

    /**
     * Visitors skip this. When "need_fetch_follow_list" is missing from "buddylist" it reads as
     * true, so a fresh install fetches the follow list.
     */
    private fun refreshFollowList() {
        if (VisitorStateManager.isEnabled("refreshFollowList")) {
            return
        }
        if (AppUtils.getSharedPreferences(AppState.getContext(), "buddylist", 0)
                .getBoolean("need_fetch_follow_list", true)
        ) {
            ProtoHelper.fetchFollowList(null)
        }
    }

    private fun refreshFriendData() {
        FriendRequestHelper.getInstance().reload()
    }

    /**
     * Clears the login session's cache only when a LoginSession is registered and
     * isAnonymousRoom() is false.
     */
    private fun tryGetFirstRechargeStatus() {
        val loginSession = ServiceLocator.get(LoginSession::class.java)
        if (loginSession != null && !loginSession.isAnonymousRoom()) {
            loginSession.clearCache()
        }
    }

    /**
     * The components are added in this order: content, top bar, guide.
     */
    override fun createComponent() {
        addComponent(MainContentComponent())
        addComponent(MainTopbarComponent())
        addComponent(MainGuideComponent())
    }

    override fun getModuleConfigFailed(moduleId: Int) {
        handleNotifyAppModuleFetchFail()
    }

    override fun getModuleConfigSucceed(map: Map<Int, Boolean>?) {
        handleNotifyAppModuleFetchSuccess()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        triggerDistributedLoad()
    }

    /**
     * The visitor listener is bound to the lifecycle, so onDestroy does not remove it. The
     * EventCenter observer added here is removed at the end of onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.info(TAG, "onCreate " + hashCode() + " activity " + activity?.hashCode())
        VisitorStateManager.addListenerBoundToLifecycle(this, this)
        addObserver(this)
    }

    /**
     * Undoes what onCreate, onYYCreate, the step runnable and pullAppModuleAndAppConfig set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogHelper.info("login-MainFragment", "MainActivity() : onDestroy()" + hashCode())
        BindPhoneManager.instance.listener = null
        // Clears every listener on the module config fetcher, not only this fragment.
        AppModuleCfgFetcher.getInstance(activity).listeners.clear()
        AppCfgFetcher.getInstance(AppState.getContext()).removeListener(this)
        val dispatcher = AppUserConfigNotifyDispatcher.getInstance(activity?.applicationContext)
        dispatcher.listeners.remove(mOnNotifyAppUserConfigResult)
        mUIHandler.removeCallbacks(mSyncOfficialMsgTask)
        unregisterListener(this)
        for (reference in VersionObserverHub.observers) {
            if (reference.get() == this) {
                VersionObserverHub.observers.remove(reference)
            }
        }
        super.onDestroy()
        // The receiver may never have been registered, for example when the startup step
        // returned early because the fragment was invalid.
        try {
            activity?.unregisterReceiver(mLocaleReceiver)
        } catch (e: IllegalArgumentException) {
            LogHelper.warn(TAG, "mLocaleReceiver was not registered")
        }
        // If the step runnable never ran, reading matchHelper here runs the lazy initializer for
        // the first time.
        val helper = matchHelper
        if (helper != null) {
            removeWeakListener(helper, DorvoTorDataSource.getInstance().listeners)
        }
        // Disposing here also covers work that is still running. A task those workers add to
        // mSubscriptions afterwards is disposed as it is added.
        mSubscriptions.dispose()
        val roomScreenOnOffReceiver = mScreenOnOffReceiver
        if (roomScreenOnOffReceiver != null) {
            BroadcastUtils.unregister(roomScreenOnOffReceiver)
        }
        LinkdListenerManager.getInstance().unregister(mLinkdListener)
        removeObserver(this)
    }

    override fun onGetConfigFail() {
        getComponent(MainContentComponent::class.java)
    }

    /**
     * The config result is what drives the one-time dialog, so handlePreventDefraud runs on each
     * successful app-config fetch.
     */
    override fun onGetConfigSuccess() {
        handlePreventDefraud()
        handleNotifyAppConfigFetchSuccess()
    }

    /**
     * Only stat 2 counts as connected; any other value counts as disconnected. Example: 0 then 2
     * reports the invite, checks the username binding and pulls configs; 2 again does nothing; 2
     * then 1 only clears the flag. The room fetch after a reconnect is skipped while
     * isPulledMyRoom stays true.
     */
    override fun onLinkdConnStat(stat: Int) {
        LogHelper.info(TAG, "onLinkdConnStat() called with: stat = [$stat]")
        val connected = stat == 2
        if (connected != isConnected) {
            isConnected = connected
            if (connected) {
                (activity as? MainActivity)?.reportUrlInvite()
                checkUserNameBindStatus()
                pullAllCfg()
                pullMyRoomInfo()
            }
        }
    }

    /**
     * EventBus delivers these on the main thread, and only between the register call in onStart
     * and the unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(slot: Slot?) {
        if (slot != null) {
            val slotId = slot.value
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DorvotorRoomListener?) {
    }

    /**
     * Removes this fragment as a linkd connection listener, and onResume adds it back after the
     * decor post. Stat changes are therefore seen only while the fragment is resumed. Any open
     * real-name dialog is also dismissed.
     */
    override fun onPause() {
        LogHelper.info(TAG, "onPause " + hashCode() + " activity " + activity?.hashCode())
        unregisterListener(this)
        RealNameAuthUtil.InstanceHolder.INSTANCE.dismissDialog()
        super.onPause()
    }

    /**
     * Only type 1 does anything. It runs the checker and checkAndUpoad, the same work the step
     * runnable and onYYCreate start directly when consent was given earlier.
     */
    override fun onPrivacyAgree(type: Int) {
        if (type == 1) {
            SolriLinChecker.InstanceHolder.INSTANCE.scheduleCheck(2000)
            SolriLinChecker.InstanceHolder.INSTANCE.report(activity)
            checkAndUpoad()
        }
    }

    /**
     * After the decor post it syncs official messages once. The invite report is limited to one
     * per 7,200,000 ms of uptime. Example: a report at 10,000,000, then a resume at 15,000,000,
     * gives a difference of 5,000,000 and is skipped; a resume at 17,300,000 reports again.
     */
    override fun onResume() {
        LogHelper.info(TAG, "onResume " + hashCode() + " activity " + activity?.hashCode())
        super.onResume()
        BindPhoneManager.instance.handleBindPhone()
        delayWhenDecorViewShow {
            if (isInvalid) {
                LogHelper.warn(TAG, "when onResume delayWhenDecorViewShow activity isInvalid")
                return@delayWhenDecorViewShow
            }
            LogHelper.info(TAG, "onResume, delayWhenDecorViewShow")
            if (YYGlobals.isBound()) {
                YYGlobals.ensureBound()
                val messageService = YYGlobals.getMsgManager()
                if (messageService != null) {
                    try {
                        (messageService as MsgManagerImpl).syncOfficialMsg(ContactInfoDao.getOfficialUserUids(AppState.getContext()).toIntArray(), false, null)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
                // uptimeMillis stops during deep sleep, so the two-hour gap counts only awake
                // time.
                val nowMs = SystemClock.uptimeMillis()
                if (nowMs - mLastReportInviterHelloId >= 7200000L) {
                    (activity as? MainActivity)?.reportUrlInvite()
                    mLastReportInviterHelloId = nowMs
                }
            }
            // Any exception from adding the listener is ignored, so a failed add leaves this
            // fragment without stat callbacks until the next resume.
            try {
                if (YYGlobals.isBound()) {
                    YYGlobals.linkdClient.addListener(this)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LogHelper.info(TAG, "onStart " + hashCode() + " activity " + activity?.hashCode())
        // Registering with EventBus a second time throws. The unregister call in onStop is what
        // lets the next onStart register again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        LogHelper.info(TAG, "onStop " + hashCode() + " activity " + activity?.hashCode())
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reached through the weak reference added in onYYCreate. When MainPageMoreFunctionFragment is
     * already showing it marks nothing; otherwise it flags the tab as new and checks the
     * "hello/more" node.
     */
    override fun onVersionChanged() {
        if ((activity as? MainActivity)?.currentContentFragment is MainPageMoreFunctionFragment) {
            return
        }
        SharePrefManager.setOctopusPlanetTabNew(true)
        TreeCache.setNodeChecked("hello/more", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.info(TAG, "onViewCreated " + hashCode() + " activity " + activity?.hashCode())
        markReport()
    }

    /**
     * Reruns the relation fetches and the username-binding check immediately. A work task then
     * repeats the startup pulls, with pullMyRoomInfo(true) forcing a room refetch. The sync task's
     * pending post is replaced, so its next run is a full 31 minutes after this change.
     */
    override fun onVisitorStateChange(state: VisitorState) {
        LogHelper.info(TAG, "onVisitorStateChange state = $state")
        RelationFetcher.fetchMyFollow()
        RelationFetcher.fetchData()
        checkUserNameBindStatus()
        val executors = AppExecutors.k()
        executors.h(TaskType.WORK, AppExecutors.RunnableTask(executors, Runnable {
            if (isInvalid) {
                return@Runnable
            }
            refreshFriendData()
            refreshFollowList()
            pullAllCfg()
            pullRoomAndChannelList()
            pullMyRoomInfo(true)
            ClientInfoManager.Ins.checkAndUpoad(AppState.getContext(), false)
        }), null, { e: Throwable -> LogHelper.error(TAG, e.message, e) })
        val executors1 = AppExecutors.k()
        executors1.h(TaskType.IO, AppExecutors.RunnableTask(executors1, Runnable {
            if (isInvalid) {
                return@Runnable
            }
            ClientInfoManager.Ins.checkAndUpoad(activity?.applicationContext, false)
        }), null, { e: Throwable -> LogHelper.error(TAG, e.message, e) })
        mUIHandler.removeCallbacks(mSyncOfficialMsgTask)
        mUIHandler.postDelayed(mSyncOfficialMsgTask, 31L * 60 * 1000)
    }

    override fun onYYCreate() {
        LogHelper.info(TAG, "onYYCreate " + hashCode() + " activity " + activity?.hashCode())
        super.onYYCreate()
        val dispatcher = AppUserConfigNotifyDispatcher.getInstance(activity?.applicationContext)
        // Registers the push callback on every onYYCreate. Only the module-config listener below
        // has a duplicate guard.
        ProtoSourceHelper.getInstance().registerPush(dispatcher.pushCallback)
        val moduleCfgFetcher = AppModuleCfgFetcher.getInstance(activity)
        if (!moduleCfgFetcher.listeners.contains(this)) {
            moduleCfgFetcher.listeners.add(this)
        }
        AppCfgFetcher.getInstance(activity).addListener(this)
        // Held weakly, so the hub does not keep a destroyed fragment alive. onDestroy removes the
        // entry whose referent is this fragment.
        VersionObserverHub.observers.add(WeakReference<VersionObserverHub.VersionListener>(this))
        RelationFetcher.fetchMyFollow()
        RelationFetcher.fetchData()
        delayWhenDecorViewShow {
            if (isInvalid) {
                LogHelper.warn(TAG, "when onYYCreate delayWhenDecorViewShow activity isInvalid")
                return@delayWhenDecorViewShow
            }
            LogHelper.info(TAG, "onYYCreate, delayWhenDecorViewShow")
            YYGlobals.linkdClient.addListener(this)
            val executors = AppExecutors.k()
            executors.h(TaskType.WORK, AppExecutors.RunnableTask(executors, Runnable {
                if (isInvalid) {
                    return@Runnable
                }
                initGlobalUIStatus()
                // Seeding the flag here means onLinkdConnStat reacts only to later changes. If
                // linkd connects afterwards, that path pulls configs and the room but not the room
                // list.
                isConnected = isLinkdConnected()
                if (isConnected) {
                    checkUserNameBindStatus()
                    StartupStats.INSTANCE.mainLinkdConnectedTs = StartupStats.INSTANCE.elapsedSinceStart()
                    // The offset is reset before pullRoomAndChannelList, so the list loads from
                    // its first page.
                    MainPageDataModel.getInstance().pullOffset = 0
                    pullRoomAndChannelList()
                    pullMyRoomInfo()
                    pullAllCfg()
                    if (AppConfig.getInstance().level == 3) {
                        StatisManager.instance.reportEvent("0301015", HashMap())
                    }
                }
                // Stores the current uid under account_is_setting_info in "account_info_setting".
                val editor = AppUtils.getSharedPreferences(activity, "account_info_setting", 0).edit()
                editor.putInt("account_is_setting_info", AccountUtils.getMyUid())
                editor.apply()
                mSubscriptions.add(AppExecutors.k().i(TaskType.BACKGROUND, 1000L, Runnable {
                    if (!isInvalid) {
                        (activity as? MainActivity)?.doCheckVersion()
                    } else {
                        LogHelper.warn(TAG, "when doCheckVersion activity isInvalid")
                    }
                }))
                // Checked again because the earlier steps may have taken long enough for the
                // fragment to become invalid. The location and logging steps below are then
                // skipped.
                if (isInvalid) {
                    return@Runnable
                }
                YYGlobals.linkdClient.addListener(LocationReporter.Holder.INSTANCE)
                // A location is requested only when hasPermissionAt reports true for the given
                // code.
                if (AccountUtils.hasPermissionAt(requireContext(), 1002)) {
                    LocationManager.Holder.INSTANCE.requestLocation(MyApplication.instance, true, null)
                }
                val accountState = SharePrefManager.getAccountState(activity)
                // Reads the state that checkAppStatus writes: only 4 marks the start as going
                // straight to the main page.
                if (accountState == 4) {
                    StartupStats.INSTANCE.isToMainDirectly = 1
                } else {
                    StartupStats.INSTANCE.isToMainDirectly = 0
                }
                if (YYGlobals.isBound()) {
                    val versionName = AppVersion2.getVersionName()
                    val userInfoService = YYGlobals.getConfigManager()
                    if (userInfoService != null) {
                        try {
                            userInfoService.setVision(versionName)
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The mask prints the uid as unsigned. Example: -1 is logged as 4294967295.
                LogHelper.info("mark", "##myUid:" + (0xffffffffL and AccountUtils.getMyUid().toLong()))
                // Logs only whether a phone number exists and never the number itself; email below
                // is handled the same way.
                LogHelper.info("mark", "##hasPhoneNo:" + (AccountUtils.getPhoneNumber() != 0L))
                var helloId: String? = null
                val idService = YYGlobals.getConfigManager()
                if (idService != null) {
                    try {
                        helloId = idService.getHelloId()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
                LogHelper.info("mark", "##huanjuId:$helloId")
                LogHelper.info("mark", "##nickName:" + AccountUtils.getNickname())
                var email: String? = null
                val emailService = YYGlobals.getConfigManager()
                if (emailService != null) {
                    try {
                        email = emailService.getEmail()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
                LogHelper.info("mark", "##hasEmail:" + !TextUtils.isEmpty(email))
                LogHelper.info("mark", "##bindStatus:" + AccountUtils.getBindStatus())
                LogHelper.info("mark", "##mediasdk_version:2395")
            }), null, { e: Throwable -> LogHelper.error(TAG, e.message, e) })
            if (PrivacyUtils.hasAgreed()) {
                checkAndUpoad()
            }
            // A pending deep link is dispatched only when its url is non-empty. The url!! cannot
            // be null there, because TextUtils.isEmpty returns true for null.
            val deepLink = ChatUtil.getPendingDeepLink()
            if (deepLink != null && !TextUtils.isEmpty(deepLink.url)) {
                LogHelper.info(TAG, "doAfterLogin deepLink:$deepLink")
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    DeepLinkRouter.dispatch(fragmentActivity, deepLink.url!!, deepLink.source)
                }
            }
            // Attaches the linkd listener 10 s later; hasListener keeps it attached only once if
            // onYYCreate runs again. The post is not removed in onDestroy; once the fragment is
            // invalid it skips registering.
            MainThreadHandler.handler.postDelayed({
                if (!isInvalid && !LinkdListenerManager.getInstance().isRegistered(mLinkdListener)) {
                    LinkdListenerManager.getInstance().register(mLinkdListener)
                }
            }, 10000L)
        }
    }

    /**
     * Extends the superclass step queue with one runnable. Its work starts only when that runnable
     * is taken from the queue, and it returns at once if the fragment is already invalid.
     */
    override fun stepList(): Queue<Runnable> {
        val queue = super.stepList()
        LogHelper.info(TAG, "build stepList " + hashCode() + " activity " + activity?.hashCode())
        queue.offer(Runnable {
            LogHelper.info(TAG, "run step")
            if (isInvalid) {
                LogHelper.warn(TAG, "when build stepList activity isInvalid")
                return@Runnable
            }
            val statReporter = LoginStat.instance
            if (!statReporter.isUnsupportedType()) {
                statReporter.reporter.report("15", null)
            }
            val contactCache = ContactCache.getInstance()
            // Clears the contact cache's last query, its in-flight uids and its queued uids, so
            // lookups start from an empty state.
            ContactQueryHelper.lastQuery = null
            contactCache.requestingUids.clear()
            contactCache.pendingUids.clear()
            LaunchStat.mainStepTime = SystemClock.elapsedRealtime()
            checkAppStatus()

            (activity as? MainActivity)?.reportUrlInvite()

            // First post of the sync task. onVisitorStateChange later removes it and posts it
            // again.
            mUIHandler.postDelayed(mSyncOfficialMsgTask, 31L * 60 * 1000)
            val intentFilter = IntentFilter()
            AppUtils.addAction(intentFilter, Intent.ACTION_LOCALE_CHANGED)
            // Unregistered in onDestroy inside a try, because this line may never run.
            activity?.registerReceiver(mLocaleReceiver, intentFilter)

            val profileSimpleClassName = ProfileActivityV2::class.java.simpleName
            // Reports entry to the main page when the launching intent's "source" extra equals
            // ProfileActivityV2's simple class name.
            if (activity?.intent != null) {
                val source = activity?.intent?.getStringExtra("source")
                if (profileSimpleClassName == source) {
                    RegisterTracker.INSTANCE.report("enter_main_page", Int.MIN_VALUE, null)
                }
            }

            // Installs a listener that overrides nothing, using only the interface defaults;
            // onDestroy sets it back to null.
            BindPhoneManager.instance.listener = object : BindPhoneManager.BindPhoneListener {}

            if (PrivacyUtils.hasAgreed()) {
                SolriLinChecker.InstanceHolder.INSTANCE.scheduleCheck(2000)
            }

            val helper = matchHelper
            if (helper != null) {
                addWeakListener(helper, DorvoTorDataSource.getInstance().listeners)
            }

            val welfareActivityManager = WelfareActivityManager.getInstance()
            ProtoSourceHelper.getInstance().registerPush(welfareActivityManager.pushHandler)
            ProtoSourceHelper.getInstance().registerPush(TreasureBannerManager.mLinkdGlobalNotify)

            // Kept in mScreenOnOffReceiver so onDestroy can unregister the same instance through
            // BroadcastUtils.
            val receiver = RoomScreenOnOffReceiver()
            mScreenOnOffReceiver = receiver
            val intentFilter2 = IntentFilter()
            AppUtils.addAction(intentFilter2, Intent.ACTION_SCREEN_ON)
            AppUtils.addAction(intentFilter2, Intent.ACTION_SCREEN_OFF)
            BroadcastUtils.register(receiver, intentFilter2)
            SolriLinChecker.InstanceHolder.INSTANCE.report(activity)
        })
        return queue
    }

    override fun createRootView(): Int {
        return R.layout.iu
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLinkdConnCookieChanged(reason: Int, cookie: ByteArray?) {
    }

    companion object {
        const val TAG = "MainFragment"

        /** Called by BindPhoneManager when a bind-phone broadcast arrives while the main page listens. */
        @JvmStatic
        fun checkBindPhoneStatus() {
            BindPhoneManager.instance.handleBindPhone()
        }
    }
}
