/*
 * Keeps a list of target views and fans out list refreshes and bottom-button updates to each of
 * them, while subclasses add their own broadcast methods over the same list. addTarget skips a
 * view already present and, when asked, queues an init pass that goes first to the daemon handler
 * and then to the main thread, where TargetViewInitTask calls initTargetView on every target. All
 * changes and the fan-outs here hold the lock on targets, the same lock the package's tasks take
 * when they walk the list.
 */
package app.chatroom.msg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.draravik.MyApplication;

import app.chatroom.effect.ChatMsgListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import solrilin.AppUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.effect.ChatTargetView;

public abstract class ChatMsgHandler<T extends ChatTargetView> {

    /**
     * Copy-on-write list, so code that walks it without the lock, as the dispatcher subclasses do,
     * sees a snapshot and never hits a concurrent-modification error.
     */
    public final CopyOnWriteArrayList<ChatTargetView> targets;
    public final Context context;
    public ArrayList<Runnable> pendingTasks;
    public final Handler mainHandler;
    /** Listeners of new messages and owner clears; added, removed and walked on the main thread. */
    public final List<ChatMsgListener> msgListeners = new ArrayList<>();

    public ChatMsgHandler() {
        // Taken from the application instance, so every handler shares the application context and
        // not an activity.
        this.context = MyApplication.instance;
        this.targets = new CopyOnWriteArrayList<>();
        // Bound to the main looper; tasks posted here run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTasks = new ArrayList<>();
    }

    @UiThread
    public void refreshTargetViews(List<ChatRoomTxtMsgItem> dstList) {
        synchronized (targets) {
            for (ChatTargetView targetView : targets) {
                targetView.refreshTargetView(dstList);
            }
        }
    }

    @UiThread
    public void updateBottomButtons(String text, boolean startCountDown) {
        synchronized (targets) {
            for (ChatTargetView targetView : targets) {
                targetView.updateBottomButton(text, startCountDown);
            }
        }
    }

    public void addTarget(@NonNull ChatTargetView targetView, boolean needRefreshViews) {
        synchronized (targets) {
            // The contains check makes adding the same view twice a no-op, so it is refreshed only
            // once per fan-out.
            if (!targets.contains(targetView)) {
                targets.add(targetView);
            }
        }
        if (needRefreshViews) {
            // The init pass runs later, not inside addTarget: it is first posted to the daemon
            // handler, and from there TargetViewInitTask is posted to the main thread.
            AppUtils.getDaemonHandler().post(new Runnable() {
                @Override
                public void run() {
                    mainHandler.post(new TargetViewInitTask(ChatMsgHandler.this));
                }
            });
        }
    }

    public void removeTarget(@NonNull ChatTargetView targetView) {
        synchronized (targets) {
            targets.remove(targetView);
        }
    }

    public void clearTargets() {
        synchronized (targets) {
            targets.clear();
        }
    }
}
