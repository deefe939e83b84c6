/*
 * Runs user logout in two phases. logout clears preferences and web-token listeners, leaves any
 * active anonymous quiz and room, stops music, and registers a LogoutCallback with the SDK. When
 * the server answers, that callback calls logoutLocally, which wipes caches, stored preferences
 * and singleton state and resets push. The listener is told only after this local cleanup, on both
 * success and failure.
 */
package app.login.ui.logout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.constants.ELineLeaveReason;
import com.yy.huanju.appwidget.AppWidgetModel;
import com.yy.huanju.chatroom.treasure.TreasureBannerManager;
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.mainpopup.MainPopupManager;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.AppUtils;
import app.anonymous.quiz.AnonymousQuizService;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.config.init.ConfigInitHelper;
import app.config3.ClientStateHelper;
import app.contact.loader.ContactPool;
import app.contact.loader.FriendRequestHelper;
import app.core.AppState;
import app.emotion.util.ChatUtil;
import app.fans.FollowRelationPuller;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.login.session2.LoginSession;
import app.logging.Logger;
import app.music.download.MusicPlayerManager;
import q.y.a.popup.ResetPopupTask;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.relation.fetch.RelationCounters;
import app.room.pkstat.RoomStatManager;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.service.ServiceLocator;
import app.settings.switches.SwitchPrefReset;
import app.ralrodex.RalroDexQueue;
import app.webview.client.WebCallbacks;
import q.y.a.theme.ThemeManager2;
import app.threading.SdkHelper;
import app.webauth.token.CallbackRegistry;
import sns.login.SnsManager;

import sg.bigo.hello.room.impl.utils.LogoutReason;

@Metadata
public final class UserLogoutHelper {
    public static final UserLogoutHelper instance = new UserLogoutHelper();

    /**
     * Reached from LogoutCallback after the server reply, on both success and failure.
     */
    public static final void logoutLocally(UserLogoutHelper userLogoutHelper) {
        Logger.info("UserLogoutHelper", "logoutLocally");
        SharePrefManager.setRunningStatus(AppState.getContext(), 3);
        SdkHelper.resetClientState();
        GameProfileInfoManager.getInstance().resetMyInfo();
        SharePrefManager.setUsername("");
        FriendRequestHelper.getInstance().release();
        ContactPool.getInstance().reset();
        int initFlag = FollowRelationPuller.DEFAULT_CODE;
        FollowRelationPuller.InstanceHolder.INSTANCE.clearCache();
        // The stored phone number and remembered login username are wiped only while
        // RennoRexUtils.isRemoteReady() is true.
        if (RennoRexUtils.isRemoteReady()) {
            SharePrefManager.setPhoneNo("");
            SharePrefManager.setLoginMemoryUsername("");
        }
        LocalDataCleaner.clearLocalData(AppState.getContext());
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.refresh();
        }
        SnsManager.clearCache(AppState.getContext(), SNSType.SNSQQ);
        // Empties the whole login_sharepref preference file; apply writes the change
        // asynchronously.
        AppUtils.getSharedPreferences(AppState.getContext(), "login_sharepref", 0).edit().clear().apply();
        MainPopupManager mainPopupManager = MainPopupManager.instance;
        // The popup reset is posted to the main thread, so it may run after the remaining steps
        // here.
        AppUtils2.runOnMainThread(ResetPopupTask.instance);
        ViewPageTracker.getInstance().reset();
        ConfigInitHelper.clearSettings();
        // Each ServiceLocator lookup here is null-checked, and a missing service just skips its
        // step.
        LoginSession loginSession = ServiceLocator.get(LoginSession.class);
        if (loginSession != null) {
            loginSession.clearSession();
        }
        ClientStateHelper.INSTANCE.reset();
        ChatUtil.popDeepLinkInCache();
        TreasureBannerManager.reset();
        RalroDexQueue.clearQueue();
        GroupChatPanel groupChatPanel = ServiceLocator.get(GroupChatPanel.class);
        if (groupChatPanel != null) {
            groupChatPanel.dismiss();
        }
        SharePrefManager.setUserRegisterTime("0");
        SharePrefManager.setUserIsNewRegister(false);
        SharePrefManager.setUserHasJumpTab(false);
        UserAccountTypeInfoUtil userAccountTypeInfoUtil = UserAccountTypeInfoUtil.INSTANCE;
        // Drops every cached account-type entry, and then the user's own entry.
        UserAccountTypeInfoUtil.accountTypeCache.evictAll();
        UserAccountTypeInfoUtil.INSTANCE.setMyAccountTypeInfo(null);
        app.push.PushManager.instance.logout();
    }

    /**
     * Starts logout. The type is used here only by the LogoutCallback, which reports it back to
     * the listener.
     */
    public final void logout(int type, LogoutListener logoutListener) {
        Intrinsics.checkNotNullParameter(logoutListener, "listener");
        SwitchPrefReset.clearSwitchPrefs();
        // Drops every per-host token listener.
        CallbackRegistry.getInstance().tokenFetcher.listenersByHost.clear();
        WebCallbacks.cachedValue = "";
        // Clears the logged-in flag right away, before the server has answered.
        SharePrefManager.hasLoggedIn = false;
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        // The quiz is left only when the service exists and isQuizEnded() returns true.
        if (anonymousQuizService != null && anonymousQuizService.isQuizEnded()) {
            Logger.info("UserLogoutHelper", "logout anonymous room.");
            anonymousQuizService.onLeave(false, ELineLeaveReason.USER_LOGOUT);
        }
        MusicPlayerManager.getInstance().stopAndUnbind();
        // Room statistics are flushed before leaving, and only when a room is current.
        if (RoomSessionManager.getInstance().getCurrentRoom() != null) {
            RoomStatManager.getInstance().stopAndReport(0);
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
        // The server outcome arrives through this callback. The resets below run as soon as
        // registration returns, whatever the outcome.
        SdkHelper.registerCallback(new LogoutCallback(logoutListener, type));
        MusicLabelPref musicLabelPref = Preferences.UserPrefHolder.musicLabelPref;
        // Resets the music label state: fetch time 0, forced pull on, saved selection removed.
        musicLabelPref.lastFetchMusicLabelTime.set(0);
        musicLabelPref.needForcePullMusicList.set(true);
        musicLabelPref.putIntegerList("key_music_label_selection", null);
        RelationCounters.retryCount = 0;
        AppWidgetModel.INSTANCE.clearAppWidgetData();
    }
}
