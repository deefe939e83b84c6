/*
 * Reacts to room session events by showing progress, dialogs and toasts on the current top
 * activity and by finishing activities that lead into or depend on a room. A lazily created
 * singleton keeps weak references to activities in creation order, and the lifecycle callback
 * object keeps that list current. finishRoomActivities and finishDependRoomActivity walk the list
 * to close screens. Dialogs requested while ChatRoomActivity is on top are deferred:
 * checkSaveDialogType stores a code in dialogType, and resumeDialog, run on every activity resume,
 * shows the matching dialog and resets the code to 0. The RoomSessionHelper2 object in view
 * carries per-session UI state, such as the activity showing the enter-room progress and the
 * login-leave dialog.
 */
package app.room.session;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.contact.loader.ContactPool;
import app.core.AppState;
import app.lifecycle.ActivityCallbacks;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.groupchat.pcs.panel.PanelControl;
import app.room.tag.model.RoomTagInfo;
import app.soldezo.HMVerifyLauncher;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.room.call.RoomEventListener;
import app.room.entity.RoomEntity;
import app.calvavia.CalvaViaCoordinator;
import app.calvavia.CalvaViaInfo;
import app.calvavia.CalvaViaState;
import app.service.ServiceLocator;
import app.jaldevik.session.SessionState;
import app.ui.gift.LinkSpan;
import app.avatarbox.loader.ContactCache;
import app.room.session.RoomNavigationListener;
import config.JoinConfig;

import com.draravik.chat.TimelineActivity;
import com.draravik.chatroom.RoomCreateByNameActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.gift.SendGiftActivity;
import com.draravik.ktv.view.KtvBindActivity;
import com.draravik.login.signup.ProfileActivityV2;
import com.draravik.loginNew.LoginActivity;
import com.draravik.musiccenter.MusicUploaderActivity;
import com.draravik.qrcode.ScanQRCodeActivity;
import com.draravik.lorvoro.view.LorvoRoActivity;
import com.draravik.webcomponent.WebBigoComponentActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.tag.view.NeedRealNameAuthDialog;
import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.content.Status;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.AutoRoomLoginLeaveDialog;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Room and navigation callbacks land here. Most handlers look up a live activity first and only
 * log when none is available, so an event that arrives with no usable screen produces no UI at
 * all.
 */
public class RoomSessionHelper implements RoomEventListener, RoomNavigationListener {

    /**
     * Shared UI state for the handlers. Its activityRef links onRoomEntering, which shows
     * progress, to onPathChanged, which hides it. It is also passed into most click and dialog
     * listeners built below.
     */
    public RoomSessionHelper2 view = new RoomSessionHelper2();
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    public static volatile RoomSessionHelper instance = null;
    //保存当前activity列表
    public final List<WeakReference<Activity>> activityRefs = new LinkedList<>();
    /**
     * Holds the code of the deferred dialog, with 0 meaning none. 1 is the kick-out alert, 2 the
     * illegal-report alert, 3 the auto login-leave dialog for pendingInfo, and 4 the audio-block
     * dialog chosen by JoinConfig.current.joinType. A later request overwrites an earlier one that
     * has not been shown yet.
     */
    public int dialogType = 0;
    /**
     * Set by onRoomInfo and read by case 3 of resumeDialog. It is overwritten on each call, so a
     * deferred dialog always uses the most recent room entity.
     */
    public RoomEntity pendingInfo = null;
    // keeps activityRefs in sync with the activity lifecycle
    public final ActivityCallbacks activityCallback = new ActivityCallbacks() {
        // Drops cleared references while scanning. It appends the activity at the tail only if it
        // is not already listed, so the tail is always the newest activity and no activity appears
        // twice.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> ref = iterator.next();
                Activity act = ref.get();
                if (act == null) {
                    iterator.remove();
                    continue;
                } else if (act == activity) {
                    // An activity that is already listed returns here. Any cleared references
                    // later in the list stay until a later scan reaches them.
                    return;
                }
            }
            // Appending at the end keeps creation order. getTopAliveActivity and
            // finishDependRoomActivity depend on that order when they scan from the back.
            activityRefs.add(new WeakReference<>(activity));
        }

        // Scans the whole list and removes both the destroyed activity and any cleared references.
        // This is the only place where finished activities leave the list, because calling
        // finish() elsewhere does not remove them.
        @Override
        public void onActivityDestroyed(Activity activity) {
            Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> ref = iterator.next();
                Activity act = ref.get();
                if (act == null) {
                    iterator.remove();
                    continue;
                } else if (activity == act) {
                    iterator.remove();
                }
            }
        }

        // Each resume gives a deferred dialog a chance to appear. resumeDialog does nothing when
        // there is no valid top activity, so the code stays pending until then.
        @Override
        public void onActivityResumed(Activity activity) {
            resumeDialog();
        }
    };


    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads from each creating an instance.
     */
    public static RoomSessionHelper getInstance() {
        if (instance == null) {
            synchronized (RoomSessionHelper.class) {
                if (instance == null) {
                    instance = new RoomSessionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * pendingInfo must be set before checkSaveDialogType, because that call can run resumeDialog
     * at once, and case 3 reads pendingInfo. Dependent room screens are finished afterwards either
     * way.
     */
    @Override
    public void onRoomInfo(RoomEntity info) {
        pendingInfo = info;
        checkSaveDialogType(3);
        finishDependRoomActivity();
    }

    /**
     * Shows the enter-room progress on the top valid activity and remembers that activity weakly.
     * No second progress is shown while the remembered activity is still alive. If it has been
     * collected, the check passes and progress is shown again on the new top.
     */
    @Override
    public void onRoomEntering(RoomInfo info) {
        RoomSessionHelper2 sessionView = (RoomSessionHelper2) this.view;
        Objects.requireNonNull(sessionView);
        BaseActivity activity = getValidActivity();
        if (activity == null) {
            Logger.warn("RoomSessionHelperView", "showEnterRoomProgress: activity null");
        } else {
            WeakReference<BaseActivity> progressRef = sessionView.activityRef;
            if (progressRef != null && progressRef.get() != null) {
                Logger.warn("RoomSessionHelperView", "showEnterRoomProgress: progress is showing");
            } else {
                sessionView.activityRef = new WeakReference<>(activity);
                activity.showProgress(R.string.lf);
            }
        }
    }

    /**
     * Asks for confirmation before leaving the current room and entering another. The message
     * embeds SessionState.getQuitLimit(). The positive button runs LeaveAndEnterRoomAction with
     * the request data, and the negative button gets no listener. Nothing is shown, only logged,
     * when no live BaseActivity is on top.
     */
    @Override
    public void onValroTecLogin(RoomInfo info, PathFrom from, PathTo to, int ownerUid) {
        Objects.requireNonNull((RoomSessionHelper2) view);
        BaseActivity activity = getValidActivity();
        if (activity != null && !activity.isFinishedOrFinishing()) {
            String message = AppUtils2.formatString(R.string.c0y, SessionState.getQuitLimit());
            String positive = AppUtils2.getString(R.string.c11);
            String negative = AppUtils2.getString(R.string.c2q);
            LeaveAndEnterRoomAction listener = new LeaveAndEnterRoomAction(info, ownerUid, from, to);
            CommonDialogV3.Companion.create(null, message, Gravity.CENTER, positive, listener, true, negative, null, false, null,
                    false, null, null, null, false, null, true, null, true, null, true)
                    .show(activity.getSupportFragmentManager());
        } else {
            Logger.error("RoomSessionHelperView", "showInUnderCoverDialog: activity null");
        }
    }

    /**
     * Records the path and closes the entry screens. Unlike result 0 in onPathChanged, there is no
     * short-term or slide check here.
     */
    @Override
    public void onRoomEntered(RoomInfo info, PathFrom from, PathTo to) {
        AppUtils.recordRoomPath(from, to);
        finishRoomActivities();
    }

    /**
     * Offers to leave the room through LeaveRoomAction, with a titled dialog. The same activity
     * rules as onValroTecLogin apply.
     */
    @Override
    public void onValroTecPending(RoomInfo info, PathFrom from, PathTo to, int ownerUid) {
        Objects.requireNonNull((RoomSessionHelper2) view);
        BaseActivity activity = getValidActivity();
        if (activity != null && !activity.isFinishedOrFinishing()) {
            String title = AppUtils2.getString(R.string.bg7);
            String message = AppUtils2.getString(R.string.bg4);
            String positive = AppUtils2.getString(R.string.bg3);
            String negative = AppUtils2.getString(R.string.bg2);
            LeaveRoomAction listener = new LeaveRoomAction(info, ownerUid, from, to);
            CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, listener, true, negative, null, false, null,
                    false, null, null, null, false, null, true, null, true, null, true)
                    .show(activity.getSupportFragmentManager());
        } else {
            Logger.error("RoomSessionHelperView", "showInRennoRexDialog: activity null");
        }
    }

    /**
     * Builds a plain Dialog from a layout on the newest alive activity in the list, which need not
     * be a BaseActivity. The button dismisses it. The tip text ends with a link whose action
     * depends on whether ContactPool already holds the owner's info.
     */
    @Override
    public void onRoomError(int ownerUid) {
        RoomSessionHelper2 sessionView = (RoomSessionHelper2) this.view;
        Objects.requireNonNull(sessionView);
        Activity activity = getInstance().getTopAliveActivity();
        if (activity == null) {
            Logger.error("RoomSessionHelperView", "showPasswordInputDialog: activity null");
        } else {
            View content = LayoutInflater.from(AppState.getContext()).inflate(R.layout.fh, null);
            TextView button = (TextView) content.findViewById(R.id.btn);
            TextView tip = (TextView) content.findViewById(R.id.tip);
            Dialog dialog = new Dialog(activity, R.style.gb);
            dialog.setContentView(content);
            button.setOnClickListener(new DismissDialogClickListener(sessionView, dialog));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (ContactPool.getInstance().hasContactInfo(ownerUid)) {
                String link = AppUtils2.getString(R.string.v5);
                String text = AppUtils2.formatString(R.string.v7, link);
                builder.append(text);
                // The span covers the last link.length() characters of the formatted text. For
                // example, a 20-character text with a 4-character link gets a span from 16 to 20,
                // so the formatted string must end with the link for the span to land on it. Flag
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                SpannableStringBuilderEx.setSpanSafely(builder,
                        new LinkSpan(activity.getResources().getColor(R.color.q9), true,
                                new EnterRoomNoReportAction(sessionView, ownerUid, activity)),
                        text.length() - link.length(), text.length(), 33);
            } else {
                String link = AppUtils2.getString(R.string.v5);
                String text = AppUtils2.formatString(R.string.v9, link);
                builder.append(text);
                SpannableStringBuilderEx.setSpanSafely(builder,
                        new LinkSpan(activity.getResources().getColor(R.color.q9), true,
                                new ExitRoomNoReportAction(sessionView, ownerUid, activity)),
                        text.length() - link.length(), text.length(), 33);
            }
            tip.setHighlightColor(activity.getResources().getColor(R.color.ru));
            // LinkMovementMethod is needed for a TextView to pass taps on to clickable spans. The
            // highlight colour set above is drawn while the link is pressed.
            tip.setMovementMethod(LinkMovementMethod.getInstance());
            tip.setText(builder);
            dialog.show();
        }
    }

    /**
     * Requests deferred dialog type 2, then closes the room and the screens stacked on it.
     */
    @Override
    public void onReconnect() {
        checkSaveDialogType(2);
        finishDependRoomActivity();
    }

    /**
     * Logouts caused by sliding to the next room return before any cleanup. A LoginInRoom logout
     * is ignored in two cases: its room is the coordinator's head room and the last history entry
     * has Trigger status, or its room equals CalvaViaState.failedRoomId. Any other logout finishes
     * the dependent activities.
     */
    @Override
    public void onLogout(long roomId, LogoutReason reason) {
        Logger.debug("RoomSessionHelper", "onLogoutRoom: logoutReason = " + reason);
        if (reason == LogoutReason.SlideToNext || reason == LogoutReason.Exception_In_SlideToNext) {
            return;
        }
        if (reason == LogoutReason.LoginInRoom) {
            // a logout caused by sliding to another room keeps the dependent activities
            Logger.debug("CalvaViaCoordinator", "canIgnoreInCalvaVia() roomId = " + roomId + ", headRoomId = "
                    + CalvaViaCoordinator.getHeadRoomId() + ", unconsumedRoomId = "
                    + CalvaViaState.failedRoomId);
            boolean canIgnore = false;
            if (roomId == CalvaViaCoordinator.getHeadRoomId()) {
                // lastOrNull yields null for an empty history. The status comparison is then
                // false, and the logout is not ignored on this rule.
                CalvaViaInfo headItem = kotlin.collections.CollectionsKt.lastOrNull(CalvaViaCoordinator.history);
                canIgnore = (headItem != null ? headItem.status : null) == Status.Trigger;
            }
            if (!canIgnore) {
                canIgnore = roomId == CalvaViaState.failedRoomId;
                if (canIgnore) {
                    // Clearing the stored id means a given failed room id suppresses only one
                    // logout.
                    CalvaViaState.failedRoomId = 0L;
                }
            }
            if (canIgnore) {
                return;
            }
        }

        Logger.debug("RoomSessionHelper", "onLogoutRoom: finishDependRoomActivity()");
        finishDependRoomActivity();
    }

    /**
     * For join types 1 and 2, the type is saved in JoinConfig and dialog 4 is requested, and
     * resumeDialog reads the saved type back. For other types, a kick-out dialog (type 1) is
     * requested unless a web page is on top, where a toast is shown instead. Dependent activities
     * are finished in every case.
     */
    @Override
    public void onJoinError(int resCode, int joinType, String msg) {
        if (joinType != 1 && joinType != 2) {
            // A zero resCode is passed as the kick-out flag, which chooses between the two toast
            // texts.
            boolean needKickToast = checkNeedKickToast(resCode == 0);
            if (!needKickToast) {
                checkSaveDialogType(1);
            }
        } else {
            JoinConfig.current.joinType = joinType;
            checkSaveDialogType(4);
        }
        finishDependRoomActivity();
    }

    /**
     * Returns true only when the top valid activity is one of the two web component activities,
     * after showing the toast there. It returns false when there is no valid activity.
     */
    private boolean checkNeedKickToast(boolean isKickOut) {
        BaseActivity activity = getValidActivity();
        boolean isWebPage = false;
        if (activity == null) {
            Logger.warn("RoomSessionHelper", "checkNeedKickToast: activity null");
        } else {
            if (activity instanceof WebComponentActivity || activity instanceof WebBigoComponentActivity) {
                HelloToast.showResToastAt(isKickOut ? R.string.pf : R.string.mo, Toast.LENGTH_SHORT);
                isWebPage = true;
            }
        }
        return isWebPage;
    }

    /**
     * Same as the other confirmation dialogs, but the negative button runs the shared
     * ReportLockDialogAction.instance instead of having no listener.
     */
    @Override
    public void onRoomSwitching(RoomInfo info, PathFrom from, PathTo to, int ownerUid) {
        Objects.requireNonNull((RoomSessionHelper2) view);
        BaseActivity activity = getValidActivity();
        if (activity != null && !activity.isFinishedOrFinishing()) {
            String title = AppUtils2.getString(R.string.by7);
            String message = AppUtils2.getString(R.string.aa0);
            String positive = AppUtils2.getString(R.string.b62);
            String negative = AppUtils2.getString(R.string.i5);
            LeaveEnterRoomReportAction listener = new LeaveEnterRoomReportAction(info, ownerUid, from, to);
            ReportLockDialogAction cancelListener = ReportLockDialogAction.instance;
            CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, listener, true, negative, cancelListener,
                    false, null, false, null, null, null, false, null, true, null, true, null, true)
                    .show(activity.getSupportFragmentManager());
        } else {
            Logger.error("RoomSessionHelperView", "showInDorvotorDialog: activity null");
        }
    }

    /**
     * Offers to leave the room through LeaveRoomNoReportAction. The dialog has no title.
     */
    @Override
    public void onRoomEnterFailed(RoomInfo info, PathFrom from, PathTo to, int ownerUid) {
        Objects.requireNonNull((RoomSessionHelper2) view);
        BaseActivity activity = getValidActivity();
        if (activity != null && !activity.isFinishedOrFinishing()) {
            String message = AppUtils2.getString(R.string.m8);
            String positive = AppUtils2.getString(R.string.le);
            String negative = AppUtils2.getString(R.string.i5);
            LeaveRoomNoReportAction listener = new LeaveRoomNoReportAction(info, ownerUid, from, to);
            CommonDialogV3.Companion.create(null, message, Gravity.CENTER, positive, listener, true, negative, null, false, null,
                    false, null, null, null, false, null, true, null, true, null, true)
                    .show(activity.getSupportFragmentManager());
        } else {
            Logger.error("RoomSessionHelperView", "showSwitchDialog: activity null");
        }
    }

    /**
     * Returns the app's top activity only if it is a BaseActivity that is not finishing, and null
     * otherwise. An alive top activity of another type also gives null, unlike
     * getTopAliveActivity, which accepts any Activity.
     */
    public static BaseActivity getValidActivity() {
        Activity top = AppState.getTopActivity();
        BaseActivity activity = top instanceof BaseActivity ? (BaseActivity) top : null;
        if (activity == null || activity.isFinishedOrFinishing()) return null;
        return activity;
    }

    /**
     * First hides and forgets any progress started by onRoomEntering, whatever the result. It then
     * turns the result code into UI. Clearing activityRef before the hide lets the next
     * onRoomEntering show progress even if this hide is skipped.
     */
    @Override
    public void onPathChanged(int result, long roomId, boolean shortTerm, PathFrom from, PathTo to, int joinType) {
        RoomSessionHelper2 sessionView = (RoomSessionHelper2) this.view;
        WeakReference<BaseActivity> progressRef = sessionView.activityRef;
        if (progressRef == null) {
            Logger.warn("RoomSessionHelperView", "hideEnterRoomProgress: activity ref null");
        } else {
            BaseActivity progressActivity = progressRef.get();
            sessionView.activityRef = null;
            if (progressActivity != null && !progressActivity.isFinishedOrFinishing()) {
                progressActivity.hideProgress();
            } else {
                Logger.warn("RoomSessionHelperView", "hideEnterRoomProgress: activity abnormal");
            }
        }
        // Captured once and used by case 30 and the default branch.
        BaseActivity activity = getValidActivity();
        switch (result) {
            case 0:
                // On success, entry screens are finished unless the change is short-term or both
                // ends are Slidable. For example, Slidable to a non-Slidable target still records
                // the path and finishes them.
                if (!shortTerm && (from != PathFrom.Slidable || to != PathTo.Slidable)) {
                    AppUtils.recordRoomPath(from, to);
                    finishRoomActivities();
                }
                break;
            case 2:
                HelloToast.showResToastAt(R.string.a31, Toast.LENGTH_SHORT);
                break;
            case 4:
                // The toast is suppressed only when both ends are Slidable. Any other combination
                // shows the message for the code.
                if (from != PathFrom.Slidable || to != PathTo.Slidable) {
                    HelloToast.showTextToastShort(AppUtils.getResCodeMessage(result));
                }
                break;
            case 30:
                // Verification needs a valid activity to launch from. Without one, this result
                // produces no UI.
                if (activity == null) {
                    break;
                }
                Logger.debug("RoomSessionHelper", "onLoginRoom: need gee" + activity.getClass().getSimpleName());
                HMVerifyLauncher.startVerify(4, 3, activity, "", FeedEnterListener.instance);
                break;
            case 49: {
                HelloToast.showResToastAt(R.string.a30, Toast.LENGTH_SHORT);
                HashMap<String, String> params = new HashMap<>();
                // The entrance clicked is the entry type of the enter request that failed.
                EnterRoomInfo pendingEnter = RoomSessionManager.getInstance().pendingEnterInfo;
                // Reports 0 as the entrance when there is no pending enter request.
                params.put("click_entrance", String.valueOf(pendingEnter != null ? pendingEnter.entryType : 0));
                StatisManager.instance.reportEvent("0103046", params);
                break;
            }
            case 90: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                String title = AppUtils2.getString(R.string.bj9);
                String message = AppUtils2.getString(R.string.bjd);
                String positive = AppUtils2.getString(R.string.b7c);
                CommonDialogV3 dialog = CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, null, true, null,
                        null, false, null, false, null, null, null, false, null, true, null, true, null, true);
                // The dialog is built before the top activity is checked. If the top is not a
                // FragmentActivity, the dialog is never shown and the exposure report is skipped
                // too.
                if (AppState.getTopActivity() instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) AppState.getTopActivity()).getSupportFragmentManager());
                    ChatRoomStatReport.ROOM_MANAGE_ENTER_EXPOSE_ROOM_DIALOG.new ReportParams(null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, null, null, null).report();
                }
                break;
            }
            // These two codes deliberately produce no UI here.
            case 96:
            case 47:
                break;
            case 111: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                BaseActivity topActivity = getValidActivity();
                if (topActivity != null && !topActivity.isFinishedOrFinishing()) {
                    String message = AppUtils2.getString(R.string.c5b);
                    String positive = AppUtils2.getString(R.string.ma);
                    CommonDialogV3.Companion.create(null, message, Gravity.CENTER, positive, null, true, null, null, false, null,
                            false, null, null, null, false, null, true, null, true, null, true)
                            .show(topActivity.getSupportFragmentManager());
                } else {
                    Logger.error("RoomSessionHelperView", "showNotOfficialVersionDialog: activity null");
                }
                break;
            }
            case 46: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                GroupChatPanel panel = ServiceLocator.get(GroupChatPanel.class);
                if (AppState.getTopActivity() instanceof FragmentActivity && panel != null) {
                    FragmentActivity fragmentActivity = (FragmentActivity) AppState.getTopActivity();
                    RoomTagInfo tagInfo = panel.peekState();
                    // Uses tag type 1 when the panel has no state. If the panel service is
                    // missing, no dialog is shown.
                    byte tagType = tagInfo != null ? tagInfo.roomTag : 1;
                    NeedRealNameAuthDialog.show(fragmentActivity.getSupportFragmentManager(), tagType, "1");
                }
                break;
            }
            case 52:
            case 53: {
                RoomSessionHelper2 roomView = (RoomSessionHelper2) this.view;
                Objects.requireNonNull(roomView);
                // Code 53 maps to block dialog 1 and code 52 to block dialog 2. These are the same
                // argument values that resumeDialog case 4 passes for join types 1 and 2.
                if (result == 53) {
                    roomView.showAudioBlockDialog(1);
                } else if (result == 52) {
                    roomView.showAudioBlockDialog(2);
                }
                break;
            }
            case 54: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                String title = AppUtils2.getString(R.string.ms);
                String message = AppUtils2.getString(R.string.mr);
                String positive = AppUtils2.getString(R.string.mq);
                CommonDialogV3 dialog = CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, null, true, null,
                        null, false, null, false, null, null, null, false, null, true, null, true, null, true);
                if (AppState.getTopActivity() instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) AppState.getTopActivity()).getSupportFragmentManager());
                }
                break;
            }
            case 56:
                HelloToast.showResToastShort(R.string.bj1);
                break;
            case 57: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                String title = AppUtils2.getString(R.string.b7d);
                String message = AppUtils2.getString(R.string.c37);
                String positive = AppUtils2.getString(R.string.b7c);
                // The shared listener goes in a later slot of create than the positive-button
                // listener, which is null here.
                CloseDeepLinkActivityAction forbidListener = CloseDeepLinkActivityAction.instance;
                CommonDialogV3 dialog = CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, null, true, null,
                        null, false, null, false, null, null, null, false, null, true, forbidListener, true, null,
                        true);
                if (AppState.getTopActivity() instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) AppState.getTopActivity()).getSupportFragmentManager());
                }
                break;
            }
            case 58: {
                Objects.requireNonNull((RoomSessionHelper2) this.view);
                String title = AppUtils2.getString(R.string.b7d);
                String message = AppUtils2.getString(R.string.a2z);
                String positive = AppUtils2.getString(R.string.b7c);
                CommonDialogV3 dialog = CommonDialogV3.Companion.create(title, message, Gravity.CENTER, positive, null, true, null,
                        null, false, null, false, null, null, null, false, null, true, null, true, null, true);
                if (AppState.getTopActivity() instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) AppState.getTopActivity()).getSupportFragmentManager());
                }
                break;
            }
            // A room-creation screen gets a long toast plus an alert whose action finishes that
            // screen. Any other screen gets only a short toast with the message for the code.
            default:
                if (activity instanceof RoomCreateByNameActivity) {
                    HelloToast.showResToastAt(R.string.bj0, Toast.LENGTH_LONG);
                    Objects.requireNonNull((RoomSessionHelper2) this.view);
                    BaseActivity errorActivity = getValidActivity();
                    if (errorActivity == null) {
                        Logger.error("RoomSessionHelperView", "showCreateLoginErrorDialog: activity null");
                        break;
                    }
                    errorActivity.showAlert(R.string.ail, AppUtils.getResCodeMessage(result),
                            new FinishActivityAction(errorActivity));
                    break;
                }
                HelloToast.showTextToastShort(AppUtils.getResCodeMessage(result));
                break;
        }
    }

    /**
     * Builds the password dialog on the newest alive activity. The contact-owner line is shown
     * only when ownerUid is non-zero, and its link action depends on whether ContactPool knows the
     * owner. The show report reads request.roomInfo.roomId, so request and its roomInfo must be
     * non-null.
     */
    @Override
    public void onRoomNeedPassword(EnterRoomInfo request, PathFrom from, PathTo to, int ownerUid) {
        RoomSessionHelper2 sessionView = (RoomSessionHelper2) this.view;
        Objects.requireNonNull(sessionView);
        Activity activity = getInstance().getTopAliveActivity();
        if (activity == null) {
            Logger.error("RoomSessionHelperView", "showPasswordInputDialog: activity null");
        } else {
            View content = LayoutInflater.from(AppState.getContext()).inflate(R.layout.fi, null);
            Button enterButton = (Button) content.findViewById(R.id.room_dialog_enter_room);
            Button cancelButton = (Button) content.findViewById(R.id.room_dialog_cancel);
            EditText passwordInput = (EditText) content.findViewById(R.id.room_dialog_input_content);
            TextView contactOwner = (TextView) content.findViewById(R.id.tv_contact_owner);
            if (ownerUid != 0) {
                contactOwner.setVisibility(View.VISIBLE);
            } else {
                contactOwner.setVisibility(View.GONE);
            }
            Dialog dialog = new Dialog(activity, R.style.gb);
            dialog.setContentView(content);
            passwordInput.addTextChangedListener(new PasswordTextWatcher(sessionView, enterButton));
            // The enter button starts disabled because the input starts empty. The watcher added
            // above is given the button so it can change that state as text is typed.
            enterButton.setEnabled(false);
            enterButton.setOnClickListener(new ConfirmPasswordClickListener(sessionView, passwordInput, request, dialog,
                    ownerUid, from, to));
            // Cancelling gets the request and the dialog, so the listener can both close the
            // dialog and act on the pending request.
            cancelButton.setOnClickListener(new CancelLockDialogClickListener(sessionView, request, dialog));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (ContactPool.getInstance().hasContactInfo(ownerUid)) {
                String link = AppUtils2.getString(R.string.v5);
                String text = AppUtils2.formatString(R.string.v6, link);
                builder.append(text);
                SpannableStringBuilderEx.setSpanSafely(builder,
                        new LinkSpan(activity.getResources().getColor(R.color.q9), true,
                                new EnterRoomFallbackAction(sessionView, ownerUid, activity, request)),
                        text.length() - link.length(), text.length(), 33);
            } else {
                String link = AppUtils2.getString(R.string.v5);
                String text = AppUtils2.formatString(R.string.v8, link);
                builder.append(text);
                SpannableStringBuilderEx.setSpanSafely(builder,
                        new LinkSpan(activity.getResources().getColor(R.color.q9), true,
                                new EnterRoomFallbackAltAction(sessionView, ownerUid, activity, request)),
                        text.length() - link.length(), text.length(), 33);
            }
            contactOwner.setHighlightColor(activity.getResources().getColor(R.color.ru));
            contactOwner.setMovementMethod(LinkMovementMethod.getInstance());
            contactOwner.setText(builder);
            dialog.show();
            ChatRoomStatReport.ROOM_INTO_LOCK_DIALOG_SHOW.reportRoomDialog(null, request.roomInfo.roomId);
        }
    }


    /**
     * Returns without resetting when there is no valid activity, so the pending code survives for
     * a later resume. Otherwise it shows the dialog for the code and always resets to 0, so each
     * saved dialog appears at most once. Example: onRoomInfo with ChatRoomActivity on top saves 3,
     * finishDependRoomActivity finishes that room, and the next resume shows the dialog.
     */
    @SuppressLint("SwitchIntDef")
    public final void resumeDialog() {
        if (getValidActivity() == null) {
            Logger.warn("RoomSessionHelper", "resumeDialog: activity null");
            return;
        }
        switch (dialogType) {
            case 1: {
                Objects.requireNonNull((RoomSessionHelper2) view);
                BaseActivity activity = getValidActivity();
                if (activity == null) {
                    Logger.error("RoomSessionHelperView", "showKickOutDialog: activity null");
                } else {
                    activity.showAlert(R.string.ail, AppUtils2.getString(R.string.pz), R.string.ma, null);
                }
                break;
            }
            case 2: {
                Objects.requireNonNull((RoomSessionHelper2) view);
                BaseActivity activity = getValidActivity();
                if (activity == null) {
                    Logger.error("RoomSessionHelperView", "showIllegalReportDialog: activity null");
                } else {
                    activity.showAlert(R.string.ail, AppState.getContext().getResources().getString(R.string.n4),
                            R.string.ma, null);
                }
                break;
            }
            case 3: {
                RoomEntity info = pendingInfo;
                RoomSessionHelper2 sessionView = (RoomSessionHelper2) view;
                Objects.requireNonNull(sessionView);
                (sessionView.loginLeaveDialog = new AutoRoomLoginLeaveDialog()).setRoomId(info.roomId);
                FragmentActivity activity = getValidActivity();
                if (activity == null) {
                    Logger.error("RoomSessionHelperView", "showIllegalReportDialog: activity null");
                } else {
                    ContactCache.getInstance().fetchUserInfo(info.ownerUid, 0, false,
                            new ContactAvatarListener(sessionView));
                    sessionView.loginLeaveDialog.setIAutoLoginLeaveListener(
                            new LockDialogCallback(sessionView, info));
                    sessionView.loginLeaveDialog.show(activity.getSupportFragmentManager(), "");
                    ChatRoomStatReport.ROOM_AUTO_LOGIN_LEAVE_DIALOG_SHOW.reportRoomDialog(null, info.roomId);
                }
                break;
            }
            case 4: {
                RoomSessionHelper2 sessionView = (RoomSessionHelper2) view;
                Objects.requireNonNull(sessionView);
                // Only join types 1 and 2 lead to a dialog. Any other value just clears the
                // pending code.
                final int joinType = JoinConfig.current.joinType;
                if (joinType == 1 || joinType == 2) {
                    sessionView.showAudioBlockDialog(joinType);
                }
                break;
            }
            default:
                break;
        }
        // The reset is reached for every code, including unknown ones, after the activity check at
        // the top passes.
        dialogType = 0;
    }

    /**
     * With no valid activity, the request is dropped and dialogType is left as it was. Over
     * ChatRoomActivity, the code is saved for the next resume. On any other screen, resumeDialog
     * runs at once, shows the dialog and resets the code.
     */
    public final void checkSaveDialogType(int type) {
        BaseActivity activity = getValidActivity();
        if (activity == null) {
            Logger.warn("RoomSessionHelper", "checkSaveDialogType: activity null");
            return;
        }
        dialogType = type;
        if (!(activity instanceof ChatRoomActivity)) {
            resumeDialog();
        }
    }


    /**
     * Calls finish() on entry-type screens but does not remove them from the list, which happens
     * in onActivityDestroyed. Cleared references give null, which fails every instanceof check and
     * is skipped.
     */
    @MainThread
    public final void finishRoomActivities() {
        Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            Activity act = ref.get();
            boolean needFinish = false;
            // Only these entry-related screens are finished once the room is entered.
            // LorvoRoActivity also reports its success event before finishing.
            if (act instanceof DeepLinkWeihuiActivity) {
                needFinish = true;
            } else if (act instanceof KtvBindActivity) {
                needFinish = true;
            } else if (act instanceof LoginActivity) {
                needFinish = true;
            } else if (act instanceof ProfileActivityV2) {
                needFinish = true;
            } else if (act instanceof ScanQRCodeActivity) {
                needFinish = true;
            } else if (act instanceof RoomCreateByNameActivity) {
                needFinish = true;
            } else if (act instanceof LorvoRoActivity) {
                needFinish = true;
                ((LorvoRoActivity) act).reportEnterRoomSuccessEvent();
            }
            if (needFinish) act.finish();
        }
    }

    /**
     * Finds the newest ChatRoomActivity that is not already finishing. It then finishes that
     * activity and everything created after it, except contact-info, timeline and send-gift
     * screens. Example: [Main, ChatRoom, Profile, Timeline] gives index 1, so Profile and ChatRoom
     * finish, Timeline stays and Main is untouched.
     */
    @MainThread
    public final void finishDependRoomActivity() {
        int startIndex = -1;
        for (int i = activityRefs.size() - 1; i >= 0; i--) {
            Activity act = activityRefs.get(i).get();
            if (act instanceof ChatRoomActivity) {
                // A room activity that is already finishing is skipped, so the search goes on to
                // an older one.
                if (!act.isFinishing()) {
                    startIndex = i;
                    break;
                }
            }
        }
        // With no live room activity, only MusicUploaderActivity instances are finished.
        if (startIndex == -1) {
            Logger.debug("RoomSessionHelper", "finishDependRoomActivity: not found");
            Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> ref = iterator.next();
                Activity act = ref.get();
                if (act instanceof MusicUploaderActivity) {
                    act.finish();
                }
            }

            return;
        }
        for (int i = activityRefs.size() - 1; i >= startIndex; i--) {
            Activity act = activityRefs.get(i).get();
            boolean needKeep = act instanceof ContactInfoActivityNew || act instanceof TimelineActivity
                    || act instanceof SendGiftActivity;
            // The null check is needed because a reference in the range may already be cleared.
            if (!needKeep && act != null) act.finish();
        }
    }

    @Override
    public void onKicked(int type) {
    }

    @Override
    public void onConnectState(boolean mConnected, int roomId) {

    }

    /**
     * Scans from the newest entry backwards and returns the first activity that is not finishing,
     * of any Activity type. It returns null when the list is empty or every entry is cleared or
     * finishing.
     */
    public Activity getTopAliveActivity() {
        synchronized (this.activityRefs) {
            for (int i = this.activityRefs.size() - 1; i >= 0; i--) {
                Activity act = this.activityRefs.get(i) == null ? null : this.activityRefs.get(i).get();
                if ((act instanceof BaseActivity && !((BaseActivity) act).isFinishedOrFinishing())
                        || (act != null && !act.isFinishing())) {
                    return act;
                }
            }
        }
        return null;
    }

    /**
     * A zero result does nothing here. Any other result hides the progress, then maps the code: 19
     * adds nothing, 46 and 77 notify PanelControl, 26 gets its own long toast, and every other
     * code gets the generic one.
     */
    @Override
    public void onCreateRoom(int result, long roomId, int flag) {
        if (result != 0) {
            Objects.requireNonNull((RoomSessionHelper2) view);
            BaseActivity activity = getValidActivity();
            if (activity == null) {
                Logger.warn("RoomSessionHelperView", "hideProgress: activity null");
            } else {
                activity.hideProgress();
            }
            switch (result) {
                case 19:
                    break;
                case 46:
                    ServiceLocator.get(PanelControl.class).onFocusGained();
                    break;
                case 77:
                    ServiceLocator.get(PanelControl.class).onViewAttached();
                    break;
                default:
                    HelloToast.showResToastAt(result == 26 ? R.string.bkk : R.string.bid, Toast.LENGTH_LONG);
                    break;
            }
        }
    }

}
