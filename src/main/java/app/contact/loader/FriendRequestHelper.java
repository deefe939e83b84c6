/*
 * Loads the friend-request table in the background and hands the resulting list to registered
 * listeners on the main thread. reload cancels any running FriendRequestLoadTask and starts a new
 * one; the content observers call it on each change while the helper is not stopped. A load reads
 * all requests newest first, drops blacklisted senders, recounts unread requests and asks
 * UserInfoPuller for senders missing from the contact-info table, whose reply re-notifies
 * listeners through FriendRequestRefreshCallback. onPostExecute stores the list in requests and
 * notifies unless the task was cancelled or the helper is stopped; release stops the helper and
 * drops listeners and data.
 */
package app.contact.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.draravik.content.provider.ContactProvider;
import com.draravik.content.provider.FriendRequestProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.AppUtils;
import app.callbacks.UserInfoPuller;
import app.contact.db.BlackListDao;
import app.contact.model.FriendRequestData;
import app.logging.Logger;

public class FriendRequestHelper {
    private final static String TAG = "FriendRequestHelper";
    public static FriendRequestHelper instance;

    public Context context;
    public ContentObserver friendRequestObserver;
    public List<FriendRequestData> requests;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from onPreExecute until onPostExecute or release; a cancelled task skips onPostExecute,
     * so the flag stays true until a later task finishes.
     */
    public boolean isLoading = true;
    // 标识 Helper 是否停止
    public boolean isStopped = true;
    public FriendRequestLoadTask loadTask;
    public Set<FriendRequestListener> listeners;

    /**
     * Unread requests in the last load after blacklist filtering; written on the background
     * thread.
     */
    public int unreadCount;

    public FriendRequestHelper() {
        listeners = new HashSet<>();
    }

    /**
     * Lazy singleton created under the class lock.
     */
    public static FriendRequestHelper getInstance() {
        synchronized (FriendRequestHelper.class) {
            if (instance == null) {
                instance = new FriendRequestHelper();
            }
        }
        return instance;
    }

    public void addListener(FriendRequestListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(FriendRequestListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public final void reload() {
        // An AsyncTask executes only once, so each reload makes a new task after interrupting the
        // running one.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        loadTask = new FriendRequestLoadTask();
        loadTask.execute();
    }

    public class FriendRequestLoadTask extends AsyncTask<Void, Void, List<FriendRequestData>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isLoading = true;
        }

        @Override
        protected List<FriendRequestData> doInBackground(Void... params) {
            List<FriendRequestData> result = null;
            // Without a context no query runs and null is returned, which onPostExecute turns into
            // an empty list.
            if (context != null) {
                List<FriendRequestData> friendRequests = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // A null projection returns every column for AppUtils.cursorToFriendRequest;
                    // rows come newest timestamp first, ties broken by newest _id.
                    cursor = context.getContentResolver().query(FriendRequestProvider.friendRequestUri, null, null, null,
                            "timestamp DESC,_id DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            friendRequests.add(AppUtils.cursorToFriendRequest(cursor));
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    // The rows read before the failure are kept and still go through filtering.
                    Logger.error("FriendRequestUtils", "find all friend req error: " + e.getMessage());
                    DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(e, "getAllFriendRequests", null).report();
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }

                List<Integer> blackUidList = BlackListDao.getBlackListUids(context);
                // Filtering is skipped when the blacklist is null or empty; ListIterator.remove
                // deletes in place while iterating.
                if (blackUidList != null && blackUidList.size() != 0 && friendRequests != null) {
                    for (ListIterator<FriendRequestData> iterator = friendRequests.listIterator(); iterator.hasNext();) {
                        FriendRequestData requestData = iterator.next();
                        if (blackUidList.contains(requestData.uid)) {
                            iterator.remove();
                        }
                    }
                }

                // 计算未读数
                if (friendRequests != null) {
                    // Recounted from zero on each load, after blacklist removal: requests with
                    // isReaded 0, 1 and 0 give 2. It is written even if the task is cancelled
                    // afterwards.
                    unreadCount = 0;
                    for (FriendRequestData frd : friendRequests) {
                        if (frd.isReaded == 0) {
                            unreadCount += 1;
                        }
                    }
                }

                // A task cancelled by this point returns null and pulls nothing.
                if (!isCancelled()) {
                    if (friendRequests != null && context != null) {
                        // 获取数据库中所有的联系人
                        Set<Integer> contactUids = new HashSet<>();
                        Cursor contactCursor = null;
                        try {
                            contactCursor = context.getContentResolver().query(ContactProvider.ContactInfoUris.contactsInfoUri,
                                    new String[]{"uid"}, null, null, null);
                            if (contactCursor != null && contactCursor.moveToFirst()) {
                                int uidIdx = contactCursor.getColumnIndex("uid");
                                while (!contactCursor.isAfterLast()) {
                                    contactUids.add(contactCursor.getInt(uidIdx));
                                    contactCursor.moveToNext();
                                }
                            }
                        } catch (Exception e) {
                            DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "allContactInfoUids", null).report();
                        } finally {
                            if (contactCursor != null && !contactCursor.isClosed()) {
                                contactCursor.close();
                            }
                        }
                        // Duplicates are kept: requests from uids 10, 20 and 10 with contacts {20}
                        // give [10, 10].
                        List<Integer> missingUidList = new ArrayList<>();
                        // 拉取那些不在联系人数据库中的资料
                        for (FriendRequestData data : friendRequests) {
                            if (!contactUids.contains(data.uid)) {
                                missingUidList.add(data.uid);
                            }
                        }
                        // Copies into an int array for pullUserInfoByUids.
                        int[] missingUids = new int[missingUidList.size()];
                        int k = 0;
                        for (final int element : missingUidList) {
                            missingUids[k++] = element;
                        }
                        if (missingUids.length != 0) {
                            // When the info arrives the callback re-notifies listeners with the
                            // stored requests.
                            UserInfoPuller.getInstance().pullUserInfoByUids(missingUids, new FriendRequestRefreshCallback(FriendRequestHelper.this));
                        }
                    }
                    result = friendRequests;
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<FriendRequestData> friendRequests) {
            isLoading = false;
            // A stopped helper or a cancelled task keeps the old requests and notifies no one.
            if (!isCancelled() && !isStopped) {
                if (friendRequests == null) {
                    // Listeners never get null from here; a context-less or cancelled load yields
                    // an empty list.
                    requests = new ArrayList<>();
                } else {
                    requests = friendRequests;
                }
                notifyRequestChanged(FriendRequestHelper.this, requests);
            }
        }
    }

    public  void release() {
        // Setting isStopped first makes the observers and pending pull callbacks ignore later
        // events.
        isStopped = true;
        isLoading = false;
        listeners.clear();
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        if (requests != null) {
            // Cleared in place before being dropped, so a listener still holding this list sees it
            // empty.
            requests.clear();
            requests = null;
        }
    }

    public static void notifyRequestChanged(FriendRequestHelper helper, List<FriendRequestData> requests) {
        // A null list is logged as size 0 and passed to listeners as is.
        Logger.e(TAG, "friend request table data change, data size = " + (requests == null ? 0 : requests.size()) + ", notify ui");
        // Iterates a copy so a listener can remove itself during the callback.
        Set<FriendRequestListener> listeners = new HashSet<>(helper.listeners);
        for (FriendRequestListener listen : listeners) {
            listen.onFriendRequestChange(requests);
        }
    }

    /**
     * Any table change reloads the whole list while the helper runs.
     */
    public ContentObserver contentObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange) {
            if (!isStopped) {
                reload();
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!isStopped) {
                reload();
            }
        }
    };
    public class FriendRequestObserver extends ContentObserver {

        public FriendRequestObserver() {
            // Uses its own main-looper handler, so change callbacks run on the main thread like
            // contentObserver's.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange) {
            if (!isStopped) {
                reload();
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!isStopped) {
                reload();
            }
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Also reacts to changes notified from this process.
            return true;
        }
    }

    /**
     * Listener for the changing of friend request table data
     */
    public interface FriendRequestListener {
        /**
         * Receives the list stored in requests itself rather than a copy, so release clearing it
         * empties what listeners hold.
         */
        void onFriendRequestChange(List<FriendRequestData> messages);
    }
}
