package hello.base.app.task;

import java.util.ArrayList;
import java.util.List;

import app.avatarbox.loader.ContactCache;
import q.y.a.sparse.KeyedSparseArray;

import com.yy.huanju.contacts.SimpleContactStruct;

/**
 * A user info fetch for a list of uids (through the contact cache) whose answer reaches listener
 * unless the task was cancelled first; a failure leaves the listener uncalled.
 */
public class PendingTask implements ContactCache.BatchUserCallback {
    public interface Listener {
        void onUserInfosLoaded(KeyedSparseArray<SimpleContactStruct> users);
    }

    public final List<Integer> uids;
    public Listener listener;
    private boolean cancelled;

    public PendingTask(List<Integer> uids, Listener listener) {
        this.uids = new ArrayList<>(uids);
        this.listener = listener;
    }

    public void start() {
        ContactCache.getInstance().getUserInfos(uids, this);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onBatchSuccess(KeyedSparseArray<SimpleContactStruct> users) {
        Listener l = this.listener;
        if (!cancelled && l != null) {
            l.onUserInfosLoaded(users);
        }
    }

    @Override
    public void onBatchFailed(int errorCode, int[] failureUids) {
    }
}
