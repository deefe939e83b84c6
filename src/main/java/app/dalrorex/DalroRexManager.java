/*
 * Singleton that arbitrates between a feature about to start and features already running.
 * requestConflict records the type and callback and picks the first registered handler that
 * conflicts. It then shows a dialog, resolves at once, or finishes. Resolving runs the handler's
 * handleConflict and arms a 15-second timeout. finishConflict, cancelConflict and the timeout each
 * notify the callback on the main thread, then reset activity, handler and callback to null and
 * the type to TYPE_IDLE. All state is shared fields, so a new request overwrites those of any
 * pending one.
 */
package app.dalrorex;

import android.app.Activity;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.MainThreadHandler;
import app.logging.Logger;
import app.util.CommonUtils;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.commonView.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DalroRexManager {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    public static volatile DalroRexManager instance;
    public BaseActivity activity;
    public ConflictType conflictType;
    public ConflictHandler currentHandler;
    public List<ConflictHandler> handlers;

    /**
     * Cleared right after it is notified, so any later reset finds it null and notifies no one.
     */
    public ConflictCallback callback;

    /**
     * Posted for 15000 ms after handleConflict. If it fires, it reports onFailed, hides progress
     * and resets the state. finishConflict and cancelConflict remove it first.
     */
    public Runnable timeoutRunnable;

    public interface ConflictCallback {
        void onCancel();

        void onDismissed();

        void onFailed();
    }

    public static DalroRexManager getInstance() {
        if (instance == null) {
            synchronized (DalroRexManager.class) {
                if (instance == null) {
                    instance = new DalroRexManager();
                }
            }
        }
        return instance;
    }

    public DalroRexManager() {
        this.handlers = new ArrayList<>();
        this.timeoutRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // A null callback means a finish or cancel has already reset everything, so the
                // timeout does nothing.
                if (DalroRexManager.this.callback != null) {
                    StringBuilder builder = new StringBuilder().append("conflictFail ConflictType : ");
                    builder.append(DalroRexManager.this.conflictType);
                    builder.append(" page : ");
                    BaseActivity baseActivity = DalroRexManager.this.activity;
                    CommonUtils.appendAndLog(builder, baseActivity != null ? baseActivity.getClass().getSimpleName() : " null ", "DalroRexManager");
                    ConflictCallback conflictCallback = DalroRexManager.this.callback;
                    if (conflictCallback != null) {
                        conflictCallback.onFailed();
                    }
                    BaseActivity baseActivity2 = DalroRexManager.this.activity;
                    if (baseActivity2 != null) {
                        baseActivity2.hideProgress();
                    }
                    DalroRexManager.this.callback = null;
                    DalroRexManager.this.activity = null;
                    DalroRexManager.this.conflictType = ConflictType.TYPE_IDLE;
                    DalroRexManager.this.currentHandler = null;
                }
            }
        };
        // Order matters because findHandler returns the first handler whose hasConflict is true.
        // When several features conflict, the earlier entry wins.
        this.handlers.add(new RoomConflictor());
        this.handlers.add(new MatchConflictor());
        this.handlers.add(new RennoRexConflictor());
        this.handlers.add(new UnderCoverConflictor());
        this.handlers.add(new GameConflictor());
        this.handlers.add(new WebRecordPlayConflictor());
        this.handlers.add(new TorveViaConflictor());
        this.handlers.add(new AnonymousMatchConflictor());
    }

    /**
     * Returns null when no handler conflicts with the current conflictType.
     */
    public final ConflictHandler findHandler() {
        for (ConflictHandler conflictHandler : this.handlers) {
            if (conflictHandler.hasConflict(this.conflictType)) {
                return conflictHandler;
            }
        }
        return null;
    }

    /**
     * Only records the type and the matching handler and reports whether a conflict exists. It
     * shows no dialog and notifies no callback, and both fields stay set afterwards.
     */
    public boolean checkConflict(ConflictType type) {
        this.conflictType = type;
        ConflictHandler findHandler = findHandler();
        this.currentHandler = findHandler;
        return findHandler != null && findHandler.hasConflict(this.conflictType);
    }

    public void requestConflict(ConflictType type, ConflictCallback conflictCallback) {
        boolean conflicting = false;
        Activity top = AppState.getTopActivity();
        this.callback = conflictCallback;
        this.conflictType = type;
        this.currentHandler = findHandler();
        // Without a live BaseActivity on top there is nowhere to show a dialog. The handler then
        // runs directly, or the request finishes if no handler was found.
        boolean isBaseActivity = top instanceof BaseActivity;
        if (!(isBaseActivity && !((BaseActivity) top).isFinishedOrFinishing())) {
            runConflictHandler();
            return;
        }
        ConflictHandler conflictHandler = this.currentHandler;
        if (conflictHandler != null && conflictHandler.hasConflict(this.conflictType)) {
            conflicting = true;
        }
        if (conflicting) {
            this.activity = (BaseActivity) top;
            ConflictHandler conflictHandler2 = this.currentHandler;
            // An interruptible handler gets prepare and then the dialog. Otherwise the conflict is
            // resolved straight away without asking.
            if (conflictHandler2 != null && conflictHandler2.canInterrupt(this.conflictType)) {
                this.currentHandler.prepare();
                AppUtils2.runOnMainThread(new ConflictAlertRunnable(this));
                return;
            }
            AppUtils2.runOnMainThread(new ConflictRetryRunnable(this));
            return;
        }
        // No conflict was found, so the callback receives onDismissed.
        finishConflict();
    }

    public void finishConflict() {
        // The timeout is removed first so a late timer cannot report onFailed after a success.
        MainThreadHandler.MainHandler.removeCallbacks(this.timeoutRunnable);
        AppUtils2.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (DalroRexManager.this.callback != null) {
                    DalroRexManager.this.callback.onDismissed();
                }
                if (DalroRexManager.this.activity != null) {
                    DalroRexManager.this.activity.hideProgress();
                    DalroRexManager.this.activity.hideAlert();
                }
                DalroRexManager.this.callback = null;
                DalroRexManager.this.currentHandler = null;
                DalroRexManager.this.activity = null;
                DalroRexManager.this.conflictType = ConflictType.TYPE_IDLE;
            }
        });
    }

    public void cancelConflict() {
        MainThreadHandler.MainHandler.removeCallbacks(this.timeoutRunnable);
        StringBuilder builder = new StringBuilder().append("conflictCancel ConflictType : ");
        builder.append(this.conflictType);
        builder.append(" page : ");
        BaseActivity baseActivity = this.activity;
        builder.append(baseActivity != null ? baseActivity.getClass().getSimpleName() : " null ");
        Logger.e("DalroRexManager", builder.toString());
        AppUtils2.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (DalroRexManager.this.callback != null) {
                    DalroRexManager.this.callback.onCancel();
                }
                if (DalroRexManager.this.activity != null) {
                    DalroRexManager.this.activity.hideAlert();
                    DalroRexManager.this.activity.hideProgress();
                }
                DalroRexManager.this.callback = null;
                DalroRexManager.this.activity = null;
                DalroRexManager.this.conflictType = ConflictType.TYPE_IDLE;
                DalroRexManager.this.currentHandler = null;
            }
        });
    }

    /**
     * Runs the handler. If the handler reports it is showing progress, the progress indicator is
     * shown and the conflict stays open until finishConflict or cancelConflict is called, or the
     * timeout fires. Otherwise the conflict is finished at once.
     */
    public static void resolveConflict(DalroRexManager dalroRexManager) {
        dalroRexManager.runConflictHandler();
        ConflictHandler conflictHandler = dalroRexManager.currentHandler;
        if (!(conflictHandler != null && conflictHandler.isShowingProgress(dalroRexManager.conflictType))) {
            dalroRexManager.finishConflict();
        } else if (dalroRexManager.activity != null) {
            dalroRexManager.activity.showProgress();
        }
    }

    public final void runConflictHandler() {
        if (this.currentHandler != null) {
            this.currentHandler.handleConflict(this.conflictType);
            // The timeout is armed even for handlers that finish synchronously; the finishConflict
            // that follows removes it again.
            MainThreadHandler.MainHandler.postDelayed(this.timeoutRunnable, 15000L);
            return;
        }
        // With no handler, finishConflict is posted here. resolveConflict then calls
        // finishConflict as well, and the second run finds callback already null.
        AppUtils2.runOnMainThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                DalroRexManager.this.finishConflict();
            }
        });
    }

    /**
     * Asks every handler about TYPE_WEB_RECORD_PLAY and returns the type field of the first that
     * conflicts, or TYPE_IDLE. For example, AnonymousMatchConflictor and TorveViaConflictor both
     * return false for that type and so are never chosen.
     */
    public ConflictType findActiveConflictType() {
        ConflictType conflictType = ConflictType.TYPE_IDLE;
        ConflictType conflictType2 = ConflictType.TYPE_WEB_RECORD_PLAY;
        ConflictHandler conflictHandler = null;
        for (ConflictHandler conflictHandler2 : this.handlers) {
            if (conflictHandler2.hasConflict(conflictType2)) {
                conflictHandler = conflictHandler2;
                break;
            }
        }
        return (conflictHandler == null || !conflictHandler.hasConflict(conflictType2)) ? conflictType : conflictHandler.type;
    }
}
