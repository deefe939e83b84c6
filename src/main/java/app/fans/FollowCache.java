/*
 * Keeps a process-wide map from uid to a follow-status byte and tells registered listeners, on the
 * main thread, which uids changed. updateFollowStatuses writes the map and then posts one
 * notification, while updateStatus writes a single entry without notifying anyone. The two query
 * methods read the concurrent map and can be called from any thread.
 */
package app.fans;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FollowCache {

    public final HashSet<FollowsCacheListener> listeners = new HashSet<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap<Integer, Byte> statusMap = new ConcurrentHashMap<>();

    public static volatile FollowCache instance;

    public interface FollowsCacheListener {
        void onFollowsCacheUpdate(@NonNull List<Integer> list);
    }

    /**
     * Double-checked creation: the volatile field lets later calls skip the lock once the instance
     * exists.
     */
    public static FollowCache getInstance() {
        if (instance == null) {
            synchronized (FollowCache.class) {
                if (instance == null) {
                    instance = new FollowCache();
                }
            }
        }
        return instance;
    }

    /**
     * Only bytes 30 and 31 count as followed, and only 31 and 2 count as mutual. So 31 passes both
     * checks, 2 passes only isMutual, and an unknown uid passes neither.
     */
    public boolean isFollowed(int i) {
        Byte b = this.statusMap.get(Integer.valueOf(i));
        return b != null && (b.byteValue() == 30 || b.byteValue() == 31);
    }

    public boolean isMutual(int i) {
        Byte b = this.statusMap.get(Integer.valueOf(i));
        return b != null && (b.byteValue() == 31 || b.byteValue() == 2);
    }

    public void updateFollowStatuses(@NonNull List<UserFollowStatus> list) {
        if (!list.isEmpty()) {
            final ArrayList arrayList = new ArrayList(list.size());
            for (UserFollowStatus userFollowStatus : list) {
                this.statusMap.put(Integer.valueOf(userFollowStatus.getUid()), (byte) userFollowStatus.getStatus());
                // The uid list keeps input order and any duplicates, and is the same list handed
                // to every listener.
                arrayList.add(Integer.valueOf(userFollowStatus.getUid()));
            }
            // Listeners are notified only if some are registered at the time of the call; the map
            // is updated either way.
            if (!this.listeners.isEmpty()) {
                this.handler.post(new Runnable() {
                    public void run() {
                        // Iterating a copy lets a listener add or remove listeners during its
                        // callback without a ConcurrentModificationException.
                        for (FollowsCacheListener followsCacheListener : new ArrayList<FollowsCacheListener>(FollowCache.this.listeners)) {
                            followsCacheListener.onFollowsCacheUpdate(arrayList);
                        }
                    }
                });
            }
        }
    }

    public void updateStatus(int i, byte b) {
        this.statusMap.put(Integer.valueOf(i), Byte.valueOf(b));
    }
}
