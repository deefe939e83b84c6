/*
 * Drives the in-app phone-binding flow. It caches a bound flag per uid, asks the server for the
 * current status, launches one-tap authorization through OneLoginHelper, and sends the resulting
 * token to bind the number. If the bind fails, it falls back to BindPhoneDialog.
 * showBindPhoneDialog is the entry point: it stores the activity, sends the status request once
 * per pollingStarted flag, and either pre-fetches a token or starts one-tap login. oneLoginResult
 * then calls bindPhoneNumber, whose response either marks the user bound through enableBindPhone
 * or shows an error and the retry dialog. bindPhoneStatusMap is shared by the receiver, the status
 * request and isNeedBindPhone. isAuthPending blocks a second flow, and onDismissed clears it.
 */
package com.yy.huanju.bindphone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.geetest.onelogin.OneLoginHelper;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.thirdparty.SNSType;

import dora.voice.changer.R;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.MainThreadHandler;
import app.logging.Logger;
import app.livestats.StatisManager;
import app.util.CommonUtils;
import app.onelogin.callback.OneLoginCallback;
import app.callbacks.RennoRexUtils;
import app.input.ResetFlagRunnable;
import app.input.SaveFlagRunnable;
import app.input.BindPhoneDialog;
import app.cache.tree.TreeCache;
import app.cache.tree.NodeUpdateTask;
import app.login.dispatch.ProtoHelper;
import app.login.onelogin.BindPhoneHelper;
import app.login.onelogin.PreGetTokenListener;
import app.pcs.bindtel.BindTelExtra;
import app.pcs.bindtel.GetBindTelReq;
import app.pcs.bindtel.GetBindTelRsp;
import app.pcs.bindtel.InAppBindTelReq;
import app.pcs.bindtel.InAppBindTelRsp;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestUICallback;

public class BindPhoneInAppManager {
    /**
     * Keeps bindPhoneStatusMap in step with two app broadcasts. One sets the current user's flag,
     * and the other prunes unbound entries on logout.
     */
    public BroadcastReceiver bindPhoneReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.error("BindPhoneInAppManager", "onReceive: intent is null");
                return;
            }
            String action = intent.getAction();
            // defaultValue starts false and becomes the cached flag if one exists. So an intent
            // without key_bind_phone rewrites the existing value unchanged: a cached true stays
            // true.
            boolean defaultValue = false;
            if ("dora.voice.changer.action.GET_LBS_BIND_PHONE_FLAG".equals(action)) {
                int currentUid = RennoRexUtils.getCurrentUid();
                Boolean bool = BindPhoneInAppManager.this.bindPhoneStatusMap.get(currentUid);
                if (bool != null) {
                    defaultValue = bool.booleanValue();
                }
                boolean booleanExtra = intent.getBooleanExtra("key_bind_phone", defaultValue);
                BindPhoneInAppManager.this.bindPhoneStatusMap.put(currentUid, Boolean.valueOf(booleanExtra));
            } else if ("dora.voice.changer.action.LOCAL_LOGOUT".equals(action)) {
                // On logout, only users with a cached true are kept. False entries are removed and
                // are read again from preferences the next time isNeedBindPhone runs.
                int size = BindPhoneInAppManager.this.bindPhoneStatusMap.size();
                // Keys are gathered first and deleted afterwards, because deleting inside the
                // index loop would compact the SparseArray and skip entries.
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    if (!BindPhoneInAppManager.this.bindPhoneStatusMap.valueAt(i).booleanValue()) {
                        arrayList.add(Integer.valueOf(BindPhoneInAppManager.this.bindPhoneStatusMap.keyAt(i)));
                    }
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    Integer num = (Integer) iterator.next();
                    if (num != null) {
                        BindPhoneInAppManager.this.bindPhoneStatusMap.delete(num.intValue());
                    }
                }
            }
        }
    };
    /**
     * The activity that hosts progress, toasts and dialogs. Callbacks check that it is set, not
     * cleared and not finished before touching the UI.
     */
    public SoftReference<BaseActivity> activityRef = null;
    /**
     * Per-uid bind cache: true means bound, false means not bound, and no entry means unknown.
     */
    public SparseArray<Boolean> bindPhoneStatusMap = new SparseArray<>();
    /**
     * The caller's dismiss listener. onDismissed calls it at most once and then drops it.
     */
    public SoftReference<DialogInterface.OnDismissListener> dismissListener;
    /**
     * True while the one-tap page or the retry dialog is showing. During that time
     * showBindPhoneDialog only swaps the dismiss listener.
     */
    public boolean isAuthPending;
    /**
     * Set when the first status request is sent, so repeated showBindPhoneDialog calls do not send
     * another one.
     */
    public boolean pollingStarted;
    /**
     * Receives the one-tap outcomes. Each method does nothing once the activity is cleared or
     * finished.
     */
    public OneLoginCallback oneLoginResult = new OneLoginCallback() {

        @Override
        public void onAuthPageShown() {
            // Callbacks are ignored once the activity is finished or its reference has been
            // cleared.
            if (BindPhoneInAppManager.this.activityRef != null && BindPhoneInAppManager.this.activityRef.get() != null && !((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).isFinished()) {
                // Marks the flow as pending so a new showBindPhoneDialog call does not start a
                // second authorization.
                BindPhoneInAppManager.this.isAuthPending = true;
                Logger.error("BindPhoneInAppManager", "mOneLoginResult onAuthActivityCreate");
                BindPhoneDialogStatReport report = BindPhoneDialogStatReport.CLICK_ONE_LOGIN_BIND_PHONE_OPEN;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // Builds the stat map, for example action 74 plus scene_value 3 if scene 3 was
                // marked. The scene key is left out while curSceneAction is 0.
                map.put("action", String.valueOf(report.getAction()));
                if (BindPhoneDialogStatReport.curSceneAction != 0) {
                    map.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
                }
                CommonUtils.logWithValue("send bind phone dialog stat : ", map);
                StatisManager.instance.reportEvent("0101000", map);
            }
        }

        @Override
        public void onSuccess(int type, String processId, String value, String extra) {
            if (BindPhoneInAppManager.this.activityRef != null && BindPhoneInAppManager.this.activityRef.get() != null && !((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).isFinished()) {
                Logger.error("BindPhoneInAppManager", "mOneLoginResult onSuccess processId=" + processId);
                BindTelExtra bindTelExtra = new BindTelExtra();
                bindTelExtra.extra = extra;
                // Names the bind source by prefixing the process id, so processId abc gives
                // gee_abc. A null id gives gee_null, because String.valueOf is used.
                bindTelExtra.name = "gee_".concat(String.valueOf(processId));
                bindTelExtra.value = value;
                // The bind request is sent before the stat is reported. The report does not wait
                // for the server's answer.
                BindPhoneInAppManager.this.bindPhoneNumber(bindTelExtra);
                BindPhoneDialogStatReport report = BindPhoneDialogStatReport.CLICK_ONE_LOGIN_BIND_PHONE;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("action", String.valueOf(report.getAction()));
                if (BindPhoneDialogStatReport.curSceneAction != 0) {
                    map.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
                }
                CommonUtils.logWithValue("send bind phone dialog stat : ", map);
                StatisManager.instance.reportEvent("0101000", map);
            }
        }

        @Override
        public void onError(int type, String code) {
            if (BindPhoneInAppManager.this.activityRef != null && BindPhoneInAppManager.this.activityRef.get() != null && !((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).isFinished()) {
                Logger.error("BindPhoneInAppManager", "mOneLoginResult onResult code=" + code + " type=" + type);
                // Codes -1 and -20303 open the manual BindPhoneDialog, and -20303 is also reported
                // as action 76. Code -2 ends the flow as a dismissal. Any other code changes
                // nothing, so isAuthPending keeps its current value.
                switch (code) {
                    case "-1":
                    case "-20303":
                        BindPhoneInAppManager.showRetryDialog(BindPhoneInAppManager.this);
                        if ("-20303".equals(code)) {
                            BindPhoneDialogStatReport report = BindPhoneDialogStatReport.CLICK_ONE_LOGIN_BIND_PHONE_OTHER;
                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                            map.put("action", String.valueOf(report.getAction()));
                            if (BindPhoneDialogStatReport.curSceneAction != 0) {
                                map.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
                            }
                            CommonUtils.logWithValue("send bind phone dialog stat : ", map);
                            StatisManager.instance.reportEvent("0101000", map);
                        }
                        break;
                    case "-2":
                        // Passing null reaches the caller's onDismiss with a null DialogInterface.
                        BindPhoneInAppManager.this.onDismissed(null);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private BindPhoneInAppManager() {
    }

    /**
     * Submits the one-tap result to bind the number. It does nothing, and shows no progress, if
     * the activity reference is empty.
     */
    private void bindPhoneNumber(BindTelExtra bindTelExtra) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            // Progress stays on screen until the response or the timeout hides it through the
            // callbacks below.
            this.activityRef.get().showProgress(R.string.ak5);
            InAppBindTelReq inAppBindTelReq = new InAppBindTelReq();
            inAppBindTelReq.appId = 18;
            inAppBindTelReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            inAppBindTelReq.deviceId = DeviceId.getDeviceId(AppState.getContext());
            inAppBindTelReq.ip = RennoRexUtils.getCachedRemoteInt();
            inAppBindTelReq.bindInfo = bindTelExtra;
            // pinCode and tel are left empty and zero, so the bind data travels only in bindInfo.
            inAppBindTelReq.pinCode = "";
            inAppBindTelReq.tel = 0L;
            inAppBindTelReq.osType = 1;
            inAppBindTelReq.packName = AppVersion2.getPackageName3();
            Logger.error("BindPhoneInAppManager", "bindPhone: req=" + inAppBindTelReq);
            ProtoSourceHelper.getInstance().send(inAppBindTelReq, new RequestUICallback<InAppBindTelRsp>() {

                // The single-argument form passes a limit of 0, which only matters when the reason
                // is 440.
                private void onBindPhoneFail(int reason) {
                    onBindPhoneFail(reason, 0);
                }

                @Override
                public void onUITimeout() {
                    // A timeout is reported as reason 408. It is neither 440 nor 460, so it takes
                    // the generic toast path.
                    onBindPhoneFail(408);
                }

                private void onBindPhoneFail(int reason, int bindPhoneLimit) {
                    Logger.debug("BindPhoneInAppManager", "onBindPhoneFail: reason=" + reason + ", bindPhoneLimit=" + bindPhoneLimit);
                    if (BindPhoneInAppManager.this.activityRef != null && BindPhoneInAppManager.this.activityRef.get() != null && !((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).isFinished()) {
                        ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).hideProgress();
                        // Reason 440 shows a message formatted with the server's bind count, 460
                        // shows its own message, and any other reason shows a generic one. Every
                        // failure then opens the retry dialog.
                        if (reason != 440) {
                            if (reason != 460) {
                                ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).showShortToast(R.string.b68);
                            } else {
                                ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).showShortToast(R.string.fm);
                            }
                        } else {
                            ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).showShortToast(AppUtils2.getFormattedString(R.string.g9, Integer.valueOf(bindPhoneLimit)));
                        }
                        BindPhoneInAppManager.showRetryDialog(BindPhoneInAppManager.this);
                    }
                }

                @Override
                public void onUIResponse(InAppBindTelRsp inAppBindTelRsp) {
                    Logger.error("BindPhoneInAppManager", "bindPhone: res=" + inAppBindTelRsp);
                    if (BindPhoneInAppManager.this.activityRef != null && BindPhoneInAppManager.this.activityRef.get() != null && !((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).isFinished()) {
                        // Any code other than 200 goes to onBindPhoneFail with bindCnt. For
                        // example, 440 with bindCnt 3 shows the limit message with 3.
                        if (inAppBindTelRsp.resCode != 200) {
                            onBindPhoneFail(inAppBindTelRsp.resCode, inAppBindTelRsp.bindCnt);
                            return;
                        }
                        // The bound flag is recorded before onDismissed runs, so the caller's
                        // listener already sees the user as bound. Progress is hidden and the
                        // success toast shown afterwards.
                        BindPhoneInAppManager.this.enableBindPhone();
                        BindPhoneInAppManager.this.onDismissed(null);
                        ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).hideProgress();
                        ((BaseActivity) BindPhoneInAppManager.this.activityRef.get()).showShortToast(R.string.a0h);
                    }
                }
            });
        }
    }

    /**
     * Ends the flow. isAuthPending is cleared even when no listener is held, and the listener is
     * called and then released so it fires at most once.
     */
    public final void onDismissed(DialogInterface dialogInterface) {
        this.isAuthPending = false;
        if (this.dismissListener != null && this.dismissListener.get() != null) {
            this.dismissListener.get().onDismiss(dialogInterface);
            this.dismissListener.clear();
            this.dismissListener = null;
        }
    }

    /**
     * Opens the manual BindPhoneDialog and keeps isAuthPending true until that dialog is
     * dismissed, which routes back to onDismissed.
     */
    public static void showRetryDialog(BindPhoneInAppManager manager) {
        if (manager.activityRef != null && manager.activityRef.get() != null && !manager.activityRef.get().isFinished()) {
            manager.isAuthPending = true;
            DialogInterface.OnDismissListener listener = dialogInterface -> manager.onDismissed(dialogInterface);
            BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(manager.activityRef.get());
            bindPhoneDialog.dismissListener = listener;
            bindPhoneDialog.show();
        }
    }

    /**
     * Marks the current uid as bound in memory at once, persists the flag on an IO task, and
     * clears the bind-phone check marks in the tree cache.
     */
    public void enableBindPhone() {
        Logger.error("BindPhoneInAppManager", "enableBindPhone: ");
        int currentUid = RennoRexUtils.getCurrentUid();
        this.bindPhoneStatusMap.put(currentUid, true);
        AppExecutors executors = AppExecutors.getInstance();
        executors.submit(TaskType.IO, new AppExecutors.RunnableTask(executors, new SaveFlagRunnable(currentUid)), null, null);
        // The parent node "hello/mine" is updated on the main thread
        TreeCache treeCache = TreeCache.INSTANCE;
        treeCache.setNodeChecked("hello/mine/bind_phone", false);
        if (AppUtils2.isMainThread()) {
            treeCache.setNodeChecked("hello/mine", false);
        } else {
            AppUtils2.runOnUiThread(new NodeUpdateTask(treeCache, "hello/mine", false));
        }
    }

    /**
     * Asks the server for the current user's status, but only when the cache does not already say
     * bound. A timeout is only logged.
     */
    public void requestBindPhoneStatus() {
        if (!isNeedBindPhone()) {
            return;
        }
        GetBindTelReq getBindTelReq = new GetBindTelReq();
        getBindTelReq.appId = 18;
        getBindTelReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        Logger.error("BindPhoneInAppManager", "getBindPhoneStatus: request=" + getBindTelReq);
        ProtoSourceHelper.getInstance().send(getBindTelReq, new RequestUICallback<GetBindTelRsp>() {

            @Override
            public void onUITimeout() {
                Logger.debug("BindPhoneInAppManager", "getBindPhoneStatus onUITimeout: ");
            }

            @Override
            public void onUIResponse(GetBindTelRsp getBindTelRsp) {
                Logger.error("BindPhoneInAppManager", "getBindPhoneStatus: res=" + getBindTelRsp);
                // A null response leaves the cache untouched.
                if (getBindTelRsp != null) {
                    int currentUid = RennoRexUtils.getCurrentUid();
                    Boolean bool = (Boolean) BindPhoneInAppManager.this.bindPhoneStatusMap.get(currentUid);
                    // A cached true is never overwritten here. Only an unknown or false entry
                    // takes the server's answer.
                    if (bool == null || !bool.booleanValue()) {
                        // Bound requires both resCode 200 and a non-zero bindSource. For example,
                        // resCode 200 with bindSource 0 caches false.
                        boolean isBindPhone = getBindTelRsp.resCode == 200 && getBindTelRsp.bindSource != 0;
                        Logger.error("BindPhoneInAppManager", "onUIResponse: isBindPhone=" + isBindPhone);
                        BindPhoneInAppManager.this.bindPhoneStatusMap.put(currentUid, Boolean.valueOf(isBindPhone));
                        if (isBindPhone) {
                            // Only a positive answer is persisted. A false result is kept in
                            // memory only.
                            BindPhoneInAppManager.this.saveBindPhoneFlag(currentUid);
                            return;
                        }
                        return;
                    }
                    Logger.error("BindPhoneInAppManager", "getBindPhoneStatus: has bind phone");
                }
            }
        });
    }

    /**
     * Returns true unless the current uid is known to be bound. A missing entry is filled from the
     * bind_phone_<uid> preference with a default of false, so uid 1001 with no stored value counts
     * as needing binding.
     */
    public boolean isNeedBindPhone() {
        int currentUid = RennoRexUtils.getCurrentUid();
        Boolean bool = this.bindPhoneStatusMap.get(currentUid);
        if (bool == null) {
            AppState.getContext();
            boolean isBindPhone = MultiprocessSharedPreferences.openPreferences("userinfo").getBoolean("bind_phone_" + currentUid, false);
            this.bindPhoneStatusMap.put(currentUid, Boolean.valueOf(isBindPhone));
            Logger.error("BindPhoneInAppManager", "isNeedBindPhone: unInit. isBindPhone=" + isBindPhone);
            if (!isBindPhone) {
                return true;
            }
            return false;
        }
        Logger.error("BindPhoneInAppManager", "isNeedBindPhone: isBindPhone=" + bool);
        if (!bool.booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * The activity is stored before any check. On the error path below, the reference is cleared
     * again.
     */
    public void showBindPhoneDialog(Activity activity, DialogInterface.OnDismissListener onDismissListener) {
        this.activityRef = new SoftReference(activity);
        // While a flow is pending, the call only replaces the dismiss listener and shows nothing
        // new.
        if (!this.isAuthPending) {
            boolean tokenReady = false;
            // A null or finishing activity skips the whole flow and goes to the error log.
            if ((activity == null || activity.isFinishing()) ? false : true) {
                if (!this.pollingStarted) {
                    this.pollingStarted = true;
                    ResetFlagRunnable resetFlagRunnable = new ResetFlagRunnable(this);
                    // ResetFlagRunnable is given this manager and runs on the main handler 60000
                    // ms later. The status request is sent only on the call that sets
                    // pollingStarted.
                    MainThreadHandler.MainHandler.postDelayed(resetFlagRunnable, 60000);
                    requestBindPhoneStatus();
                }
                if (onDismissListener != null) {
                    this.dismissListener = new SoftReference<>(onDismissListener);
                }
                BindPhoneHelper bindPhoneHelper = BindPhoneHelper.instance;
                WeakReference weakReference = new WeakReference(activity);
                // BindPhoneHelper holds only a weak reference to oneLoginResult, so the callback
                // stays reachable through this manager's field.
                BindPhoneHelper.context = activity;
                BaseActivity baseActivity = null;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.showProgress(R.string.ak5);
                }
                BindPhoneHelper.callback = new WeakReference<>(this.oneLoginResult);
                // OneLoginHelper is initialised with the application context the first time it is
                // needed.
                if (!OneLoginHelper.with().isInitSuccess()) {
                    OneLoginHelper.with().init(AppState.getContext());
                }
                // A token is usable only if the pre-fetch succeeded and the access code has not
                // expired. Otherwise a pre-fetch with a 5000 ms timeout starts, and
                // PreGetTokenListener receives the result.
                if (OneLoginHelper.with().isPreGetTokenSuccess() && !OneLoginHelper.with().isAccessCodeExpired()) {
                    tokenReady = true;
                }
                if (!tokenReady) {
                    Context context = (Context) weakReference.get();
                    OneLoginHelper.with().preGetToken(ProtoHelper.getAppId(SNSType.SNSONELOGIN), 5000, new PreGetTokenListener(context));
                    return;
                }
                // With a ready token, one-tap login starts at once on the stored activity.
                bindPhoneHelper.startOneLogin((Context) weakReference.get());
                return;
            }
            Logger.error("BindPhoneInAppManager", "showBindPhoneDialog: activity status is error");
            this.activityRef.clear();
        } else if (onDismissListener != null) {
            this.dismissListener = new SoftReference<>(onDismissListener);
        }
    }

    /**
     * Persists the bound flag for uid off the main thread with the same SaveFlagRunnable that
     * enableBindPhone uses.
     */
    private void saveBindPhoneFlag(final int uid) {
        AppExecutors executors = AppExecutors.getInstance();
        executors.submit(TaskType.IO, new AppExecutors.RunnableTask(executors, new SaveFlagRunnable(uid)), null, null);
    }

    /**
     * The holder class creates the singleton on first access, relying on Java's lazy, thread-safe
     * class initialisation.
     */
    public static class Holder {
        public static final BindPhoneInAppManager INSTANCE = new BindPhoneInAppManager();
        /** The same manager under the name half the callers use. */
        public static final BindPhoneInAppManager instance = INSTANCE;
    }

    public static BindPhoneInAppManager getInstance() {
        return Holder.INSTANCE;
    }
}
