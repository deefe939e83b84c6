/*
 * Startup task that wires app-wide helpers once the application object exists, all through the
 * shared MainApplication's context. In order, it queues a daily stats task, adds a theme listener
 * for service binding, updates chat-room quit bookkeeping in "chatroom_info", and registers
 * content observers for contacts, friends, the blacklist and friend requests. It then loads
 * contacts when the stored running status is 4 and installs an activity lifecycle callback. Only
 * after privacy consent does it start an OAID lookup, whose callback queues an ad callback task.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.core.JLibrary;
import com.draravik.MyApplication;
import com.draravik.content.provider.ContactProvider;
import com.draravik.content.provider.FriendRequestProvider;
import com.yy.huanju.ixretia.OAIDUtil;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.AppUtils;
import q.y.a.r1.daily.DailyStatsTask;
import app.ixretia.AdCallbackRunnable;
import app.group.chatroom.ThemeListenerManager;
import app.contact.loader.ContactPool;
import app.contact.loader.FriendRequestHelper;
import app.download2.DateUtils2;
import app.AppPrepareManager.AppStartTask;
import app.oaid.OaidCallbackWrapper;
import app.oaid.OaidListener;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;
import app.tools.outline.support.OutlineSupport;
import app.login.YYGlobals;
import app.core.MainThreadHandler;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class AppInitTask extends AppStartTask {
    public final MainApplication mainApp;

    public AppInitTask(MainApplication mainApp2) {
        super();
        this.mainApp = mainApp2;
    }

    @Override
    public void execute() {
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new DailyStatsTask()), null, null);
        ThemeListenerManager themeListenerManager = ThemeListenerManager.getInstance(mainApp.application.getApplicationContext());
        YYGlobals.addBoundListener(themeListenerManager);
        SharedPreferences preferences = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0);
        // Quit bookkeeping is skipped entirely while the flashback-tips flag is true.
        if (!preferences.getBoolean("chat_room_flashback_tips_need_notice", false)) {
            int reason = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).getInt("chat_room_quit_reason", 0);
            // The stored reason is consumed by resetting it to 0, so the next launch does not
            // count the same quit again.
            if (reason != 0) {
                SharedPreferences.Editor edit = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
                edit.putInt("chat_room_quit_reason", 0);
                edit.apply();
            }
            // Reason 2 counts closes per day window. When 86,400,000 ms or more have passed since
            // the record date, the window restarts at today's start with count 1 and the auth-tips
            // status set to false. Otherwise the count grows; for example, a record at 00:00
            // checked at 10:00 turns count 3 into 4.
            if (reason == 2) {
                if (System.currentTimeMillis() - AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).getLong("chat_room_close_count_record_date", 0) >= 24 * 3600 * 1000) {
                    long todayStart = DateUtils2.todayStart();
                    SharedPreferences.Editor tempCount = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
                    tempCount.putLong("chat_room_close_count_record_date", todayStart);
                    tempCount.apply();
                    tempCount = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
                    tempCount.putInt("chat_room_close_count", 1);
                    tempCount.apply();
                    tempCount = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
                    tempCount.putBoolean("chat_room_flashback_auth_tips_status", false);
                    tempCount.apply();
                } else {
                    int finalCount = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).getInt("chat_room_close_count", 0) + 1;
                    SharedPreferences.Editor tempCount = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
                    tempCount.putInt("chat_room_close_count", finalCount);
                    tempCount.apply();
                }
            }
        }
        ContactPool contactPool = ContactPool.getInstance();
        Context contactContext = mainApp.application.getApplicationContext();
        if (contactContext != null) {
            // Keeps the application context on the pool. Each observer is registered with
            // descendants enabled, so changes under its URI reach it.
            Context context = contactPool.context = contactContext.getApplicationContext();
            try {
                context.getContentResolver().registerContentObserver(ContactProvider.ContactInfoUris.contactsInfoUri, true, contactPool.friendObserver);
                contactPool.context.getContentResolver().registerContentObserver(ContactProvider.ContactUris.contactsUri, true, contactPool.contactObserver);
                contactPool.context.getContentResolver().registerContentObserver(ContactProvider.BlackListUris.blackListUri, true, contactPool.blackListObserver);
            } catch (Exception e) {
                OutlineSupport.logException(e, OutlineSupport.newBuilder("init: "), "ContactPool");
            }
        }
        FriendRequestHelper friendRequestHelper = FriendRequestHelper.getInstance();
        Context friendContext = mainApp.application.getApplicationContext();
        friendRequestHelper.context = friendContext.getApplicationContext();
        // The observer is an inner-class instance tied to this helper.
        friendRequestHelper.friendRequestObserver = friendRequestHelper.new FriendRequestObserver();
        // Started here, with its context and observers; release() stops it at logout.
        friendRequestHelper.isStopped = false;
        try {
            friendRequestHelper.context.getContentResolver().registerContentObserver(FriendRequestProvider.friendRequestUri, true, friendRequestHelper.friendRequestObserver);
            // Unlike the friend-request URI, contacts are watched without descendants, so only
            // changes to that exact URI notify this observer.
            friendRequestHelper.context.getContentResolver().registerContentObserver(ContactProvider.ContactUris.contactsUri, false, friendRequestHelper.contentObserver);
        } catch (Exception e) {
            OutlineSupport.logException(e, OutlineSupport.newBuilder("  getContentService().registerContentObserver NPE"), "FriendRequestHelper");
        }
        // Contacts are preloaded only when the stored running status equals 4.
        if (SharePrefManager.getRunningStatus(mainApp.application.getApplicationContext()) == 4) {
            ContactPool.getInstance().loadAll();
        }
        mainApp.application.registerActivityLifecycleCallbacks(new ActivityLeakFixer());
        Boolean privacyState = PrivacyState.agreed;
        // OAID is fetched only after consent. JLibrary.InitEntry runs before the fetch, and any
        // exception is swallowed so an OAID failure never stops startup.
        if (PrivacyUtils.hasAgreed()) {
            OAIDUtil instance = OAIDUtil.INSTANCE;
            Context appContext = mainApp.application.getApplicationContext();
            OaidCallback callback = new OaidCallback(mainApp);
            try {
                JLibrary.InitEntry(appContext);
                instance.fetchOaid(appContext, new OaidCallbackWrapper(callback));
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Ignores the OAID string and only queues AdCallbackRunnable on the background executor once a
     * value arrives.
     */
    public static final class OaidCallback implements OaidListener {
        public final MainApplication mainApp;

        public OaidCallback(MainApplication mainApp) {
            this.mainApp = mainApp;
        }

        @Override
        public void onOaid(String oaid) {
            AppExecutors executors = AppExecutors.k();
            executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new AdCallbackRunnable()), null, null);
        }
    }
}
