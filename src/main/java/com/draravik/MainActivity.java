/*
 * Hosts the app's main screen. onCreate installs the splash screen, finishes a duplicate launcher
 * instance, and uses the stored running status and visitor mode to choose between the main page
 * and login. The main page is a MainFragment placed in the container, and handleIntent routes
 * intents to it, first through showMainPage and later from onNewIntent. Routing either switches
 * tabs of that fragment's MainContentComponent or opens other activities. Tab switching and
 * content lookups read the shared mainFragment field and skip their work while it is null. Back
 * presses, kick-off, recycling and version changes are also handled here, and exit optionally
 * clears room state.
 */
package com.draravik;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.outline.Outlines;
import app.AppUtils;
import app.UnexpectedFilesReporter;
import app.anonymous.quiz.AnonymousQuizService;
import app.guide2.ActivityGuideManager;
import app.main.content2.MainContentComponent;
import app.logging.Logger;
import app.media.transfer.NavigationHelper;
import app.media.transfer.RealNameAuthUtil;
import app.navigation.page.PageNameRegistry;
import app.permission.prompt.PermissionsManager;
import q.y.a.privacy.PrivacyState;
import app.push2.PushIntentParser;
import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;
import app.cache.tree.TreeCache;
import app.mainpage.data.VersionObserverHub;
import app.version.check.VersionChecker;
import app.versioncheck.HelloCheckVersionRes;
import com.yy.sdk.config.AppVersion;
import sg.bigo.svcapi.RequestUICallback;
import app.login.YYGlobals;
import app.notification2.NotifyUtil;
import statistics.ipc.StatCounters;
import app.main.sdk.text.TextFormat;
import app.tasks.AmusementJumpTask;
import app.tasks.GameListJumpTask;
import app.main.tasks.RennoRexInitTask;
import app.main.tasks.PrefetchTask;

import app.room.pkstat.RoomStatManager;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.service.ServiceLocator;
import app.core.MainThreadHandler;

import com.draravik.torveVia.matchedroom.AnonymousRoomActivity;
import com.draravik.chat.TimelineActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.torveVia.banner.AnonymousBannerComponent;
import com.yy.huanju.torveVia.constants.ELineLeaveReason;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.main.container.ComponentContainerFragment;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment;
import com.yy.huanju.mainpage.MomentTabFragment;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.startup.MainFragment;
import com.yy.huanju.startup.SplashInfo;
import com.yy.huanju.startup.splash.SplashFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Locale;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.utils.LogoutReason;

public class MainActivity extends BaseActivity implements VersionObserverHub.VersionListener {
    /**
     * The DEEPLINK_TAB_* values match the literal tab cases that handleIntent checks for the
     * MAIN_PAGE action.
     */
    public static final String DEEPLINK_PARAM_ACTION = "action";
    public static final String DEEPLINK_PARAM_GAME_ID = "gameid";
    public static final String DEEPLINK_PARAM_NEED_COUPON = "needcoupon";
    public static final String DEEPLINK_PARAM_SUB_TAB = "subtab";
    public static final String DEEPLINK_PARAM_TAB = "tab";
    public static final String DEEPLINK_PARAM_TIMBRE_ID = "timbreid";
    public static final String DEEPLINK_PARAM_TIMBRE_NAME = "timbrename";
    public static final String DEEPLINK_TAB = "deeplink_tab";
    public static final String DEEPLINK_TAB_MINE = "mine";
    public static final String DEEPLINK_TAB_MOMENT = "moment";
    public static final String DEEPLINK_TAB_MSG = "msg";
    public static final String DEEPLINK_TAB_ROOMLIST = "roomlist";
    public static final String DEEPLINK_TAB_STAR = "star";
    public static final String DEEPLINK_TAB_VOICE_PACKAGE = "ixrilio";
    public static final int DELAY_TIME_SYNC_OFFICIAL_MSG = 1860000;
    public static final String EXTRA_DEEPLINK;
    public static final String EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink";
    public static final String EXTRA_IS_FROM_SWITCH_ACCOUNT = "is_from_switch_account";
    public static final String PARAM_SUBTAB_FOLLOW = "follow";
    public static final String PARAM_SUBTAB_RECOMMEND = "recommend";
    public static final int REALNAME_AUTH_REQUESTCODE = 10001;
    public static final int REPORT_INVITEER_TIME = 7200000;
    public static final String REV_GIFT_STATUS = "rev_gift_status";
    private static final String TAG = "MainActivity";
    /**
     * Same 5000 ms threshold that showNextPage writes as a literal when it decides whether
     * auto-start was permitted.
     */
    public static final int TIME_JUDGE_OPEN_AUTO_START = 5000;
    /**
     * Time of the last root back press that showed the exit toast. It starts at 0, so the first
     * such press always shows the toast.
     */
    private long mExitTime;
    /**
     * Guide controllers are set from outside through their setters and destroyed and cleared in
     * onDestroy.
     */
    private ActivityGuideManager mNewUserGuideController;
    private ActivityGuideManager mRevisionGuideController;
    /**
     * Created in showMainPage and null before that, which is why every tab and content lookup
     * checks it for null.
     */
    private MainFragment mainFragment;

    static {
        EXTRA_DEEPLINK = "extra_deeplink";
    }

    /**
     * Posts the prefetch task to the main-thread handler, so it runs on a later pass of the main
     * loop rather than inside this call.
     */
    private void checkAndReportUpdateEvent() {
        PrefetchTask task = PrefetchTask.INSTANCE;
        MainThreadHandler.handler.post(task);
    }

    /**
     * Goes straight to the main page whatever the saved state.
     */
    private void checkSplashOrMainPage(Bundle savedInstanceState) {
        gotoMainPage(savedInstanceState);
    }

    /**
     * Leaves the anonymous quiz line when the service exists and reports its quiz ended. If the
     * user is still in a room, it stops and reports room stats before logging out of the room.
     */
    private void clearRoomData() {
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        if (anonymousQuizService != null && anonymousQuizService.isQuizEnded()) {
            Logger.info(TAG, "logout anonymousRoomApi room.");
            anonymousQuizService.onLeave(false, ELineLeaveReason.USER_LOGOUT);
        }
        if (RoomSessionManager.getInstance().isInRoom()) {
            RoomStatManager.getInstance().stopAndReport(2);
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
    }

    /**
     * Finishes first, then clears room data only for background exits. onKickOff passes true and
     * recycle passes false, so a recycle leaves the room session alone.
     */
    private void exit(boolean isBackGround) {
        Logger.info(TAG, "MainActivity finish. Do clear room data: " + isBackGround);
        finish();
        if (isBackGround) {
            clearRoomData();
        }
    }

    /**
     * If starting login throws, the error is logged and finish is skipped, so this activity stays
     * on screen instead of closing with nothing behind it.
     */
    private void gotoLoginActivity(Intent intent) {
        try {
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * Shows the main page first. When privacy is agreed, the service is bound and remote mode is
     * off, it also logs an invalid-cookie error, reports unexpected files and queues the prefetch
     * task.
     */
    private void gotoMainPage(Bundle savedInstanceState) {
        showMainPage(savedInstanceState);
        if (PrivacyState.isAgreed() && YYGlobals.isBound() && !RennoRexUtils.isRemoteEnabled()) {
            Logger.error(TAG, "Cookie inValid but runningStatus is APP_STATUS_RUNNING. cookie is invalid");
            UnexpectedFilesReporter.reportUnexpectedFiles();
            checkAndReportUpdateEvent();
        }
    }

    /**
     * Takes the fragment in slot 1 of the content component's tabFragments, casts it to
     * MainPageFragment and moves its pager to the child page mapped from the action. Returns null
     * when mainFragment, its component or that slot is missing, so callers may receive null.
     */
    private MainPageFragment handleMainPageAction(String action) {
        MainContentComponent mainContentComponent;
        ComponentContainerFragment componentContainerFragment = this.mainFragment;
        if (componentContainerFragment != null) {
            mainContentComponent = componentContainerFragment.getComponent(MainContentComponent.class);
        } else {
            mainContentComponent = null;
        }
        if (mainContentComponent != null) {
            BaseFragment[] baseFragmentArr = mainContentComponent.tabFragments;
            if (baseFragmentArr[1] != null) {
                MainPageFragment mainPageFragment = (MainPageFragment) baseFragmentArr[1];
                mainPageFragment.setCurrentItem(mainPageFragment.getDeepLinkFragmentIndex(action));
                return mainPageFragment;
            }
        }
        return null;
    }

    /**
     * Adds the splash fragment with its data only when no fragment tagged SplashFragment exists
     * yet, so repeated calls do not stack copies.
     */
    private void handleSplashLaunch(SplashInfo splashInfo) {
        Logger.info(TAG, "handleSplashLaunch()");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentByTag("SplashFragment") == null) {
            Fragment newInstance = new SplashFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_splash_data", splashInfo);
            newInstance.setArguments(bundle);
            supportFragmentManager.beginTransaction().add(R.id.container, newInstance, "SplashFragment").commit();
        }
    }

    private void initNavigationBarColor() {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(AppUtils2.getColor2(R.color.uw));
        }
    }

    /**
     * True when the fragment back stack is empty, which sends back presses to the exit-toast logic
     * instead of popping a fragment.
     */
    private boolean isTaskTop() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Switches to tab 1 and selects the amusement page now. It then posts the jump task, carrying
     * that page (possibly null), with a 200 ms delay, so the task runs after this call rather than
     * inside it.
     */
    private void jumpToAmusementFragment(String tab, String action, boolean isPush) {
        handleTabSwitch(1, "");
        MainPageFragment handleMainPageAction = handleMainPageAction("dora.voice.changer.AMUSEMENT_PAGE");
        AmusementJumpTask task = new AmusementJumpTask(handleMainPageAction, tab, action, isPush);
        MainThreadHandler.handler.postDelayed(task, 200L);
    }

    /**
     * Same sequence as the amusement jump, but with the game-list page, and the game id is carried
     * into the delayed task.
     */
    private void jumpToGameListFragment(String tab, String action, String gid) {
        handleTabSwitch(1, "");
        MainPageFragment handleMainPageAction = handleMainPageAction("dora.voice.changer.GAME_LIST");
        GameListJumpTask task = new GameListJumpTask(handleMainPageAction, tab, action, gid);
        MainThreadHandler.handler.postDelayed(task, 200L);
    }

    private void showNextPage(Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate: the user click the icon to start app " + hashCode());
        // The gap since the stored auto-start time is measured in elapsed-realtime milliseconds.
        // For example, a stored 1000 and a current 9000 give 8000, which is over 5000, so the
        // permit flag is written and the event reported. Once the flag is true, later launches
        // skip this block.
        long elapsedRealtime = SystemClock.elapsedRealtime() - AppUtils.getSharedPreferences(this, "user_push", 0).getLong("permission_auto_start_app_start_time", 0L);
        boolean isPermit = AppUtils.getSharedPreferences(this, "user_push", 0).getBoolean("permission_auto_start_is_permit", false);
        if (elapsedRealtime > 5000L && !isPermit) {
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(this, "user_push", 0).edit();
            edit.putBoolean("permission_auto_start_is_permit", true);
            edit.apply();
            Outlines.reportEvent(StatisManager.instance, "050101013");
        }
        // The service is bound on every launch path, whether the main page or login follows.
        YYGlobals.bindYYService();
        int runningStatus = SharePrefManager.getRunningStatus(this);
        Logger.info(TAG, TextFormat.format(Locale.ENGLISH, "showNextPage. runningStatus: %d. directly: %b", Integer.valueOf(runningStatus), Boolean.FALSE));
        // Running statuses 0, 1, 2, 3 and 5 lead to login unless visitor mode is on. Any other
        // status, such as 4, shows the main page. onKickOff writes 1, so after a kick-off the next
        // launch goes to login.
        if (runningStatus != 0 && runningStatus != 1 && runningStatus != 2 && runningStatus != 3 && runningStatus != 5) {
            checkSplashOrMainPage(savedInstanceState);
        } else if (YYGlobals.visitorMode) {
            checkSplashOrMainPage(savedInstanceState);
        } else {
            gotoLoginActivity(new Intent(this, LoginActivity.class));
        }
    }

    public static void startActivityWithSpecifiedTab(Activity activity, String tab) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // This flags value is the sum of the two flags that handleIntent adds one at a time for
        // the room activities (67108864 + 536870912). The MAIN_PAGE action with the DEEPLINK_TAB
        // extra makes handleIntent switch to the named tab.
        intent.setFlags(603979776);
        intent.setAction("dora.voice.changer.MAIN_PAGE");
        intent.putExtra(DEEPLINK_TAB, tab);
        activity.startActivity(intent);
    }

    public void handleAmusementIntent(Intent intent) {
        // Skipped once the activity is finishing. Otherwise the tab, action and push flag are read
        // from the intent and passed to the amusement jump.
        if (!isFinishedOrFinishing()) {
            String tab = intent.getStringExtra("tab");
            String action = intent.getStringExtra("action");
            String str = PushIntentParser.TAG;
            jumpToAmusementFragment(tab, action, intent.getBooleanExtra("flag_is_push", false));
        }
    }

    /**
     * Returns the tab fragment at the component's currentTab index, or null when there is no main
     * fragment or component.
     */
    public Fragment getCurrentContentFragment() {
        MainContentComponent mainContentComponent;
        ComponentContainerFragment componentContainerFragment = this.mainFragment;
        if (componentContainerFragment != null) {
            mainContentComponent = componentContainerFragment.getComponent(MainContentComponent.class);
        } else {
            mainContentComponent = null;
        }
        if (mainContentComponent != null) {
            return mainContentComponent.tabFragments[mainContentComponent.currentTab];
        }
        return null;
    }

    public ActivityGuideManager getNewUserGuideController() {
        return this.mNewUserGuideController;
    }

    public ActivityGuideManager getRevisionGuideController() {
        return this.mRevisionGuideController;
    }

    @Override
    public View getScrollToTopActionView() {
        // Uses the visible tab's fragment when it is a BaseFragment, and falls back to the base
        // activity's view otherwise.
        Fragment currentContentFragment = getCurrentContentFragment();
        if (currentContentFragment instanceof BaseFragment) {
            return ((BaseFragment) currentContentFragment).getScrollToTopActionView();
        }
        return super.getScrollToTopActionView();
    }

    public void handleIntent(Intent intent, Bundle savedInstanceState) {
        if (intent == null) {
            return;
        }
        // A REV_GIFT_STATUS byte of 1 marks the gift tree node before the action is checked, so
        // the mark applies even when the action is missing.
        if (intent.getByteExtra(REV_GIFT_STATUS, (byte) 0) == 1) {
            TreeCache.INSTANCE.setNodeChecked("hello/mine/gift", true);
        }
        String action = intent.getAction();
        Logger.info(TAG, "handleIntent: " + action);
        // A null or empty action ends routing here, after the gift mark.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "dora.voice.changer.AMUSEMENT_PAGE":
                // Posted to the UI handler so the jump runs after routing returns.
                // handleAmusementIntent checks again that the activity is not finishing.
                mUIHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        MainActivity.this.handleAmusementIntent(intent);
                    }
                });
                return;
            case "dora.voice.changer.OPEN_MAIN_FRIEND":
                // Only moves the main page's pager; the bottom tab is left unchanged.
                handleMainPageAction(action);
                return;
            case "dora.voice.changer.GAME_PAGE":
            case "dora.voice.changer.HOT_PAGE":
                // These actions first switch to tab 1, whose fragment slot handleMainPageAction
                // reads, and then select the page for the action.
                handleTabSwitch(1, "");
                handleMainPageAction(action);
                return;
            case "dora.voice.changer.MAIN_PAGE":
                String stringExtra = intent.getStringExtra(DEEPLINK_TAB);
                // A missing tab extra is ignored, and an unknown tab value falls to the default
                // case and also does nothing.
                if (stringExtra == null) {
                    return;
                }
                switch (stringExtra) {
                    case "mine":
                        handleTabSwitch(4, "");
                        return;
                    case DEEPLINK_TAB_VOICE_PACKAGE:
                        handleTabSwitch(8, "");
                        return;
                    case "msg":
                        handleTabSwitch(3, "");
                        return;
                    case "moment":
                        // The moment tab opens only when the feature is enabled; otherwise the
                        // request is logged and dropped.
                        if (!AppUtils.isMomentEnabled()) {
                            Logger.info(TAG, "fail switch to moment");
                            return;
                        }
                        String stringExtra2 = intent.getStringExtra(DEEPLINK_PARAM_SUB_TAB);
                        // The sub-tab value follow saves 0 and recommend saves 1 as the last
                        // visited moment tab. Any other, empty or null sub-tab saves nothing and
                        // is passed to the tab switch unchanged.
                        if (stringExtra2 != null && !stringExtra2.isEmpty()) {
                            if (stringExtra2.equals("follow")) {
                                MomentTabFragment.Companion.saveLastVisitTab(0);
                            } else if (stringExtra2.equals("recommend")) {
                                MomentTabFragment.Companion.saveLastVisitTab(1);
                            }
                        }
                        handleTabSwitch(5, stringExtra2);
                        return;
                    case "roomlist":
                        handleTabSwitch(1, "");
                        return;
                    case "star":
                        handleTabSwitch(2, "");
                        return;
                    default:
                        return;
                }
            case "dora.voice.changer.GAME_LIST":
                mUIHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked inside the posted task because the activity may start finishing
                        // between posting and running.
                        if (!isFinishedOrFinishing()) {
                            jumpToGameListFragment(intent.getStringExtra("tab"), intent.getStringExtra("action"), intent.getStringExtra("gameid"));
                        }
                    }
                });
                return;
            case "dora.voice.changer.OPEN_ANONYMOUS_ROOM":
                Intent intent2 = new Intent(getContext(), AnonymousRoomActivity.class);
                intent2.setAction("dora.voice.changer.OPEN_ANONYMOUS_ROOM_CALL");
                // The room activities get two flags added one at a time; their sum is the value
                // set in startActivityWithSpecifiedTab.
                intent2.addFlags(67108864);
                intent2.addFlags(536870912);
                startActivity(intent2);
                return;
            case "dora.voice.changer.OPEN_CHAT_ROOM":
                Intent intent3 = new Intent(getContext(), ChatRoomActivity.class);
                intent3.setAction("dora.voice.changer.OPEN_CHATROOM_CALL");
                intent3.addFlags(67108864);
                intent3.addFlags(536870912);
                startActivity(intent3);
                return;
            case "dora.voice.changer.OPEN_MAIN_MESSAGE":
                long longExtra = intent.getLongExtra("key_chat_id", 0L);
                // A missing or zero chat id opens the message tab (3). Any other id opens that
                // chat's timeline directly.
                if (longExtra == 0) {
                    handleTabSwitch(3, "");
                } else {
                    TimelineActivity.startTimeLineActivity(this, longExtra);
                }
                return;
            case "dora.voice.changer.OPEN_SETTING_PAGE":
                // Clears notification 1005 before opening settings, then builds and reports the
                // notification-click stat with its action logged.
                NotifyUtil.clearNotify(getContext(), 1005);
                NavigationHelper.openFragment(this, FragmentContainerActivity.FragmentEnum.SETTINGS);
                HangingRoomSettingStatReport hangingRoomSettingStatReport = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_NOTIFICATION_CLICK;
                LinkedHashMap params = Outlines.newStatMap(hangingRoomSettingStatReport);
                Outlines.putAndLog(hangingRoomSettingStatReport, params, "action", "send hanging room setting stat : ", params);
                StatisManager.instance.reportEvent("0502001", params);
                return;
            default:
                return;
        }
    }

    public void handleTabSwitch(int tab, String subTab) {
        ComponentContainerFragment componentContainerFragment = this.mainFragment;
        // Does nothing while mainFragment or its content component is absent. Otherwise the tab
        // index and sub-tab are passed straight through.
        MainContentComponent component = componentContainerFragment != null ? componentContainerFragment.getComponent(MainContentComponent.class) : null;
        if (component != null) {
            component.switchTab(tab, subTab);
        }
    }

    @Override
    public boolean isActionbarDBClickToTop() {
        return true;
    }

    @Override
    public boolean isSwipeBackLayoutInflate() {
        return false;
    }

    public void hideLoadingProgress() {
        // Undoes the progress that showMainPage shows in its StatCounters branch and changes the
        // container background to another color.
        hideProgress();
        findViewById(R.id.container).setBackgroundDrawable(new ColorDrawable(AppUtils2.getColor2(R.color.ru)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(TAG, "MainActivity onActivityResult requestCode=" + requestCode + "   resultCode=" + resultCode);
        // Every result is forwarded to the fragment in content_frame, if there is one.
        // REALNAME_AUTH_REQUESTCODE (10001) also triggers a new real-name check.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (findFragmentById != null) {
            findFragmentById.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10001) {
            RealNameAuthUtil.InstanceHolder.INSTANCE.checkRealNameAuth(this, null);
        }
    }

    @Override
    public void onBackPressed() {
        // With fragments on the back stack, the default pop runs, and any exception it throws is
        // printed instead of propagated.
        if (!isTaskTop()) {
            try {
                super.onBackPressed();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // At the root, the first press shows a toast and stores the time, and a second press
        // within 2000 ms moves the task to the background instead of finishing. For example,
        // presses at 10000 and 11500 ms differ by 1500, so the second press backgrounds the app.
        if (System.currentTimeMillis() - this.mExitTime > 2000) {
            HelloToast.showResToastAt(R.string.a47, 0);
            this.mExitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info("login-MainActivity", "MainActivity : onCreate()" + hashCode());
        // The splash screen is installed before super.onCreate, as that androidx library requires.
        androidx.core.splashscreen.SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent reaching an instance that is not the task root means activities
        // already sit below it, so this copy finishes at once without building any UI.
        if (!isTaskRoot() && getIntent() != null && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            superFinish();
            return;
        }
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.h8);
        setContentView(R.layout.bi);
        showNextPage(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy" + hashCode());
        ActivityGuideManager activityGuideManager = this.mNewUserGuideController;
        if (activityGuideManager != null) {
            activityGuideManager.destroy();
            this.mNewUserGuideController = null;
        }
        ActivityGuideManager activityGuideManager2 = this.mRevisionGuideController;
        if (activityGuideManager2 != null) {
            activityGuideManager2.destroy();
            this.mRevisionGuideController = null;
        }
    }

    @Override
    public void onKickOff() {
        Logger.error("huanju-biz", "MainActivity#onKickOff(),finish self.");
        // Writes running status 1, which showNextPage treats as a login case, then starts login,
        // resets mHasKicked and exits with room cleanup.
        SharePrefManager.setRunningStatus(this, 1);
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        this.mHasKicked = false;
        exit(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.info(TAG, "MainActivity : onNewIntent()" + hashCode());
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before routing it. There is no
        // saved state here, so null is passed.
        setIntent(intent);
        handleIntent(intent, null);
    }

    @Override
    public void onPause() {
        Logger.info(TAG, "onPause" + hashCode());
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SparseArray requestCallbacks = PermissionsManager.permissionsByRequest;
        PermissionsManager.InstanceHolder.instance.onPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The restart is forwarded to the main fragment only if it has been created.
        ComponentContainerFragment componentContainerFragment = this.mainFragment;
        if (componentContainerFragment != null) {
            componentContainerFragment.onActivityRestart();
        }
    }

    @Override
    public void onResume() {
        Logger.info(TAG, "onResume" + hashCode());
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Queues the init task on the background executor on every start, not only the first.
        AppExecutors executors = AppExecutors.getInstance();
        TaskType type = TaskType.BACKGROUND;
        RennoRexInitTask task = RennoRexInitTask.INSTANCE;
        executors.execute(type, new AppExecutors.RunnableTask(executors, task), null, null);
    }

    @Override
    public void onVersionChanged() {
        // While the more-function page is showing, the version change is not flagged. Otherwise
        // the new-tab mark and the hello/more tree node are set.
        if (getCurrentContentFragment() instanceof MainPageMoreFunctionFragment) {
            return;
        }
        SharePrefManager.setOctopusPlanetTabNew(true);
        TreeCache.INSTANCE.setNodeChecked("hello/more", true);
    }

    @Override
    public void onYYCreate() {
        Logger.info(TAG, "onYYCreate" + hashCode());
        // The banner component is attached before the base class's own onYYCreate work runs.
        new AnonymousBannerComponent(this).attach();
        super.onYYCreate();
    }

    @Override
    public void recycle() {
        Logger.info(TAG, "start recycle" + hashCode());
        // Exits without clearing room data, unlike kick-off.
        exit(false);
    }

    public void reportEventToHive(String eventId, String action) {
        // The page id comes from the outer tab fragment. The reported class is the inner page when
        // the tab is a MainPageFragment, and the tab itself otherwise. Nothing is sent unless the
        // tab is a BaseFragment.
        Fragment currentContentFragment = getCurrentContentFragment();
        Fragment currentFragment;
        if (currentContentFragment instanceof MainPageFragment) {
            currentFragment = ((MainPageFragment) currentContentFragment).getCurrentFragment();
        } else {
            currentFragment = currentContentFragment;
        }
        if (currentContentFragment instanceof BaseFragment && currentFragment != null) {
            StatisManager.instance.reportEvent(eventId,
                    PageNameRegistry.buildReportParams(((BaseFragment) currentContentFragment).getPageId(), currentFragment.getClass(), action, null));
        }
    }

    public void setBackGroupTranslucent() {
        // Sets fitsSystemWindows and clipToPadding on each direct ViewGroup child of the view with
        // framework id 16908290. Children that are not groups, and deeper descendants, are left
        // alone.
        ViewGroup viewGroup = (ViewGroup) findViewById(16908290);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
    }

    @Override
    public boolean swipeBackPriority() {
        return false;
    }

    public void setNewUserGuideController(ActivityGuideManager activityGuideManager) {
        this.mNewUserGuideController = activityGuideManager;
    }

    public void setRevisionGuideController(ActivityGuideManager activityGuideManager) {
        this.mRevisionGuideController = activityGuideManager;
    }

    public void showMainPage(Bundle savedInstanceState) {
        if (getWindow() != null) {
            // When StatCounters is active, progress is shown over a colored container until
            // hideLoadingProgress runs. Otherwise a window background drawable is set.
            if (StatCounters.isActive) {
                showProgress();
                findViewById(R.id.container).setBackgroundDrawable(new ColorDrawable(AppUtils2.getColor2(R.color.uw)));
            } else {
                getWindow().setBackgroundDrawable(AppUtils2.getDrawable2(R.drawable.a3e));
            }
        }
        this.mainFragment = new MainFragment();
        // Allowing state loss keeps the commit from throwing if the activity state was already
        // saved. mainFragment is assigned before the launch intent is routed below, so tab routing
        // finds it non-null.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, this.mainFragment, "MainFragment").commitAllowingStateLoss();
        setBackToTop();
        handleIntent(getIntent(), savedInstanceState);
        initNavigationBarColor();
    }

    /**
     * Asks the server for its newest version and keeps it under CLIENT_VERSION_CHRECK, the keys
     * the settings page reads for its update mark (the about page stores the same keys).
     */
    public void doCheckVersion() {
        VersionChecker.checkVersion(new RequestUICallback<HelloCheckVersionRes>() {
            @Override
            public void onUIResponse(HelloCheckVersionRes res) {
                Logger.info(TAG, "checkVersion res : " + res);
                // A null response leaves the stored version values unchanged.
                if (res == null) {
                    return;
                }
                AppVersion version = new AppVersion();
                version.covertAppVersion(res);
                SharedPreferences.Editor edit = AppUtils.getSharedPreferences(MainActivity.this, "CLIENT_VERSION_CHRECK", 0).edit();
                edit.putInt("LATEST_VERSION_ON_SERVER", version.getVersionCode());
                edit.putString("LATEST_VERSION_NAME_ON_SERVER", version.getVersionName());
                edit.putString("LATEST_VERSION_URL", version.getDownloadUrl());
                edit.apply();
            }

            @Override
            public void onUITimeout() {
                // A timeout only logs, and any version keys stored earlier stay in place.
                Logger.info(TAG, "check version failed...");
            }
        });
    }
}
