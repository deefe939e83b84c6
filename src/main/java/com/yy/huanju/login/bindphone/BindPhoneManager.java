/*
 * Receives the broadcast asking the user to bind a phone, stores its verify JSON and marks a bind
 * as pending. Later, handleBindPhone performs a full logout cleanup and opens the bind-phone
 * screen with that JSON. The single shared instance holds verifyJson and isBinding between the
 * receiver and handleBindPhone, so the receiver must accept a request first; until then
 * handleBindPhone returns at once. While isBinding is true, further broadcasts are ignored.
 */
package com.yy.huanju.login.bindphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.draravik.login.bindphone.view.BindPhoneActivity;
import com.yy.huanju.torveVia.constants.ELineLeaveReason;
import com.yy.huanju.appwidget.AppWidgetModel;
import com.yy.huanju.chatroom.treasure.TreasureBannerManager;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.startup.MainFragment;

import app.AppUtils;
import app.LogoutEvent;
import app.anonymous.quiz.AnonymousQuizService;
import app.ralrodex.RalroDexQueue;
import app.callbacks.RennoRexUtils;
import app.contact.loader.ContactPool;
import app.contact.loader.FriendRequestHelper;
import app.fans.FollowRelationPuller;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.logging.Logger;
import sns.login.SnsManager;
import app.bindphone.stat.BindPhoneStat;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import app.room.pkstat.RoomStatManager;
import app.config.init.ConfigInitHelper;
import app.login.ui.logout.LocalDataCleaner;
import q.y.a.roomstat.ViewPageTracker;
import q.y.a.theme.ThemeManager2;

import app.core.AppState;
import app.webauth.token.CallbackRegistry;
import app.service.ServiceLocator;

import app.threading.SdkHelper;
import app.login.session2.LoginSession;

import sg.bigo.hello.room.impl.utils.LogoutReason;

public class BindPhoneManager {

    /**
     * Single shared instance; the receiver and handleBindPhone both read and write its fields.
     */
    public static final BindPhoneManager instance = new BindPhoneManager();

    /**
     * Verify JSON from the accepted broadcast, later passed to the stat session and the bind-phone
     * screen.
     */
    public String verifyJson;
    /**
     * Volatile, so a write by the receiver is seen by code reading it on any thread.
     */
    public volatile boolean isBinding;
    /**
     * While this is null, an accepted broadcast only stores its data and does not call
     * MainFragment.checkBindPhoneStatus.
     */
    public BindPhoneListener listener;


    public interface BindPhoneListener {

    }

    /**
     * Acts only on action_need_bind_phone; other actions are ignored, and a null intent or action
     * is logged as an error.
     */
    public BroadcastReceiver bindPhoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info("login-BindPhoneManager", "onReceive: ");
            if(intent == null || intent.getAction() == null){
                Logger.error("login-BindPhoneManager", "onReceive: intent is error");
                return;
            }
            if ("action_need_bind_phone".equals(intent.getAction())){
                // A second request while one is pending is dropped, so the first verify JSON is
                // kept.
                if (isBinding){
                    Logger.info("login-BindPhoneManager", "onReceive: is binding");
                    return;
                }
                String saveVerifyJson = intent.getStringExtra("key_bind_phone_verify_json");
                // A missing or empty extra leaves isBinding unchanged, so no bind is started.
                if(TextUtils.isEmpty(saveVerifyJson)){
                    Logger.error("login-BindPhoneManager", "saveVerifyJson is null");
                }else {
                    BindPhoneManager.this.verifyJson = saveVerifyJson;
                    BindPhoneManager.this.isBinding = true;
                    if (listener == null){
                        //等待with一个listener
                        return;
                    }
                    // With a listener present, the main screen is asked at once to check the bind
                    // status.
                    MainFragment.checkBindPhoneStatus();
                }
            }
        }
    };

    // Logs the user out and opens the bind-phone screen with the saved verify data.
    public void handleBindPhone(){
        // With no accepted request there is nothing to bind, so no logout is done.
        if (!isBinding){
            return;
        }
        Logger.info("login-BindPhoneManager", "handleBindingPhoneInMainActivity: ");
        Logger.info("LogoutHelper", "logout() called");
        // Per-host token listeners are cleared before any session state is torn down.
        CallbackRegistry.getInstance().tokenFetcher.listenersByHost.clear();
        SharePrefManager.hasLoggedIn = false;
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        if (anonymousQuizService != null && anonymousQuizService.isQuizEnded()) {
            Logger.info("LogoutHelper", "logout anonymous room.");
            anonymousQuizService.onLeave(false, ELineLeaveReason.USER_LOGOUT);
        }
        // Room stats are stopped and reported before the room is left, and only when a room is
        // current.
        if (RoomSessionManager.getInstance().getCurrentRoom() != null) {
            RoomStatManager.getInstance().stopAndReport(0);
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
        SdkHelper.registerCallback(new LogoutEvent());
        // Running status stays 3 during the cleanup below and is set to 1 once it has finished.
        SharePrefManager.setRunningStatus(AppState.getContext(), 3);
        GameProfileInfoManager.getInstance().clear();
        SdkHelper.resetClientState();
        ContactPool.getInstance().reset();
        FriendRequestHelper.getInstance().release();
        // The login session service is cleared when one is bound, as UserLogoutHelper does.
        LoginSession loginSession = ServiceLocator.get(LoginSession.class);
        if (loginSession != null) loginSession.clearSession();
        // The remembered phone number and user name are wiped only for a third-party account, as
        // UserLogoutHelper does; otherwise they stay stored after logout.
        if (RennoRexUtils.isRemoteReady()) {
            SharePrefManager.setPhoneNo("");
            SharePrefManager.setLoginMemoryUsername("");
        }
        LocalDataCleaner.clearLocalData(AppState.getContext());
        ConfigInitHelper.clearSettings();
        SnsManager.clearCache(AppState.getContext(), SNSType.SNSQQ);
        // Empties the whole login_sharepref preferences file, not just single keys.
        AppUtils.getSharedPreferences(AppState.getContext(), "login_sharepref", 0).edit().clear().apply();
        FollowRelationPuller.InstanceHolder.INSTANCE.clearCache();
        MusicLabelPref musicLabelPref = Preferences.UserPrefHolder.musicLabelPref;
        // Forces the music list to be pulled again, and the saved label selection is removed.
        musicLabelPref.needForcePullMusicList.set(true);
        musicLabelPref.putIntegerList("key_music_label_selection", null);
        RoomStatManager.getInstance().statMap.clear();
        RalroDexQueue.clearQueue();
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.refresh();
        }
        TreasureBannerManager.reset();
        GroupChatPanel groupChatPanel = ServiceLocator.get(GroupChatPanel.class);
        if (groupChatPanel != null) {
            groupChatPanel.dismiss();
        }
        ViewPageTracker.getInstance().reset();
        AppWidgetModel.INSTANCE.clearAppWidgetData();
        SharePrefManager.setRunningStatus(AppState.getContext(), 1);
        // Both the stat session and the bind screen use the stored verifyJson; the screen is
        // opened with true and SNSType.NONE.
        BindPhoneStat.INSTANCE.startSession(BindPhoneStat.ACTION_START_LOGIN, BindPhoneStat.getUserId(verifyJson));
        BindPhoneActivity.startBindPhoneActivity(verifyJson, true, SNSType.NONE);
    }

}
