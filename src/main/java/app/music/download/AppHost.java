/*
 * Tracks a paging offset and a batch of pending songs with their extra info by id, and hands that
 * batch to a task on the database handler. flush resets the offset, posts copies of the pending
 * collections and then empties them. getPlayListSize sends a size request through the shared proto
 * helper, and notifyResult reports a failure code to the listener.
 */
package app.music.download;

import android.content.Context;

import q.y.c.music.GetMyPlayListSizeReq;
import q.y.c.music.MusicInfo;
import base.app.shared.proto.music.MusicExtInfo;
import solrilin.AppUtils;
import solrilin.DeviceUtils;
import app.ipc.client.ProtoSourceHelper;
import sg.bigo.svcapi.RequestUICallback;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppHost {
    public static final String TAG = "v";
    public Context context;
    /**
     * Returned by getOffset; resetOffset and flush both set it back to 0.
     */
    public int pendingCount = 0;
    public List<MusicInfo> pendingItems = new ArrayList();
    public Map<Long, MusicExtInfo> pendingById = new HashMap();
    public Listener2 listener;

    public interface Listener2 {
        void onLoaded();

        void onLoadFailed(int resCode);
    }

    public AppHost(Context context) {
        this.context = context;
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    /** Paging restarts at page 0 for a full reload of the list. */
    public void resetOffset() {
        this.pendingCount = 0;
    }

    public int getOffset() {
        return this.pendingCount;
    }

    /** Asks the server how many songs the user's list holds; the callback compares it with the local list. */
    public void getPlayListSize(RequestUICallback callback) {
        GetMyPlayListSizeReq req = new GetMyPlayListSizeReq();
        // Each request takes a fresh sequence number from the shared ProtoSourceHelper before it
        // is sent.
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Deletes children depth first and returns false at the first one that cannot be deleted,
     * which leaves the rest and the parent in place. If list() returns null, only the directory
     * itself is tried.
     */
    public static boolean deleteRecursively(File filePath) {
        String[] list;
        if (filePath.isDirectory() && (list = filePath.list()) != null) {
            for (String childName : list) {
                if (!deleteRecursively(new File(filePath, childName))) {
                    return false;
                }
            }
        }
        return filePath.delete();
    }

    public final void flush() {
        this.pendingCount = 0;
        // With no pending items nothing is posted, but the offset has already been reset.
        if (this.pendingItems != null && !this.pendingItems.isEmpty()) {
            // The task works on snapshots, so the pending collections can be cleared right away.
            AppHostTask task = new AppHostTask(this, new ArrayList(this.pendingItems), new HashMap(this.pendingById));
            AppUtils.getDbHandler().post(task);
            this.pendingItems.clear();
            this.pendingById.clear();
        }
    }

    /**
     * Reports -1 when the cached network state shows a connection and -2 when it does not; does
     * nothing without a listener.
     */
    public static void notifyResult(AppHost task) {
        if (task.listener != null) {
            if (DeviceUtils.isCachedNetworkAvailable()) {
                task.listener.onLoadFailed(-1);
            } else {
                task.listener.onLoadFailed(-2);
            }
        }
    }
}
