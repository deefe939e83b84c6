/*
 * Keeps an in-memory copy of the contacts table for the main thread and refreshes it in the
 * background. loadAll marks the pool active and starts the first LoadContactTask; after that, the
 * content observers mark the data stale and debounce reloadTask, which cancels any running load
 * and starts a new one. Each task queries the combined contacts view off the main thread, drops
 * official accounts, builds a list plus a uid index and posts ContactLoadedNotifier; onPostExecute
 * then swaps in the result cache and calls onContactLoaded. needsReload, isIdle and the handler
 * are shared by the observers, the tasks and reset.
 */
package app.contact.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.visitor.VisitorStateManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.AppUtils;
import app.contact.db.ContactInfoDao;
import app.logging.Logger;
import app.logging.PerfTracker;
import app.login.YYGlobals;
import net.renvatec.listener.LinkdConnListener;

//全量加载联系人表联系人预加载工具
public class ContactPool implements LinkdConnListener {

    private static final String TAG = "ContactPool";
    public static ContactPool instance;
    public Context context;
    public LoadContactTask loadTask;
    /**
     * Main-looper handler: the observers' callbacks, the debounced reloadTask and
     * ContactLoadedNotifier all run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so shared by every instance; loadAll sets it and reset clears it, and while it is
     * true loadAll starts no task.
     */
    public static boolean isLoading;
    // flags to mark if contact db has been modified since last load
    public boolean needsReload = true;
    // true: if nothing is loaded/need loading
    public boolean isIdle = true;
    /**
     * Read by the UI; replaced as a whole by onPostExecute and updated field by field by
     * ContactLoadedNotifier.
     */
    public ContactCache contactCache = new ContactCache();
    /**
     * A HashSet, so a listener added twice is stored once and the notification order is not
     * defined.
     */
    public Set<ContactListener> listeners;
    /**
     * Official-account uids, replaced by each load that runs the query; empty until the first such
     * load.
     */
    public ArrayList<Integer> excludedUids = new ArrayList<>();
    public ContactPool() {
        listeners = new HashSet<>();
    }

    // debounce: restart the pending reload 600 ms from now
    public static void scheduleReload(ContactPool pool) {
        // Removing first makes repeated calls collapse: calls at 0, 200 and 400 ms leave one
        // reloadTask due at 1000 ms.
        pool.handler.removeCallbacks(pool.reloadTask);
        pool.handler.postDelayed(pool.reloadTask, 600L);
    }

    /**
     * Lazy singleton: creation happens under the class lock so two threads cannot create two
     * pools.
     */
    public static ContactPool getInstance() {
        synchronized (ContactPool.class) {
            if (instance == null) {
                instance = new ContactPool();
            }
        }
        return instance;
    }

    public void addListener(ContactListener listener) {
        // Null listeners are ignored so the notification loops never call a null.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public ContentObserver contactObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange) {
            // Changes while the pool is idle are ignored, so nothing reloads before loadAll or
            // after reset; otherwise the data is marked stale and the 600 ms debounce restarts.
            if (!isIdle) {
                needsReload = true;
                ContactPool.this.handler.removeCallbacks(ContactPool.this.reloadTask);
                ContactPool.this.handler.postDelayed(ContactPool.this.reloadTask, 600L);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!isIdle) {
                needsReload = true;
                ContactPool.this.handler.removeCallbacks(ContactPool.this.reloadTask);
                ContactPool.this.handler.postDelayed(ContactPool.this.reloadTask, 600L);
            }
        }

        // Returning true makes the observer also react to changes notified from this process.
        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }
    };


    public ContentObserver blackListObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange) {
            if (!isIdle) {
                Logger.e(TAG, "BlackListObserver onChange");
                needsReload = true;
                ContactPool.this.handler.removeCallbacks(ContactPool.this.reloadTask);
                ContactPool.this.handler.postDelayed(ContactPool.this.reloadTask, 600L);
            }
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Delegates so the uri form logs and reloads exactly like the plain form.
            onChange(selfChange);
        }
    };

    /**
     * Like the other observers this one sets needsReload, so the reload it triggers loads again.
     */
    public ContentObserver friendObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange) {
            if (!isIdle) {
                needsReload = true;
                ContactPool.this.handler.removeCallbacks(ContactPool.this.reloadTask);
                ContactPool.this.handler.postDelayed(ContactPool.this.reloadTask, 600L);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!isIdle) {
                needsReload = true;
                ContactPool.this.handler.removeCallbacks(ContactPool.this.reloadTask);
                ContactPool.this.handler.postDelayed(ContactPool.this.reloadTask, 600L);
            }
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }
    };

    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            // cancel(true) interrupts the running task, whose onCancelled sets needsReload again;
            // a fresh task is created because an AsyncTask can execute only once.
            if (ContactPool.this.loadTask != null && ContactPool.this.loadTask.getStatus()
                    == AsyncTask.Status.RUNNING) {
                Logger.e(TAG, "Loading contacts, cancel current task");
                ContactPool.this.loadTask.cancel(true);
            }
            ContactPool.this.loadTask = ContactPool.this.new LoadContactTask();
            ContactPool.this.loadTask.execute();
        }
    };

    /**
     * False when the list is null or lacks the uid; contains boxes the int, so it compares by
     * value.
     */
    public boolean isExcluded(int uid) {
        if (excludedUids != null && excludedUids.contains(uid)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasContactInfo(int uid) {
        // False whenever the cache, its uid index or the entry for uid is missing; true only for a
        // uid present in the last loaded index.
        return contactCache == null || contactCache.contactsByUid == null
                || contactCache.contactsByUid.get(uid) == null ? false : true;
    }

    public boolean isFriend(int uid) {
        // Delegates to AppUtils with the pool's context; the cache is not consulted.
        return AppUtils.isContact(context, uid);
    }

    public void loadAll() {
        // When VisitorStateManager.isEnabled returns true, loadAll returns before clearing isIdle,
        // so the observers keep ignoring changes and nothing loads.
        if (VisitorStateManager.isEnabled(TAG + "#loadAll")) {
            return;
        }
        isIdle = false;
        // Once isLoading is true, later calls only clear isIdle; reset clears isLoading so the
        // next loadAll starts a task again.
        if(!isLoading) {
            loadTask = new LoadContactTask();
            loadTask.execute();
            isLoading = true;
        }
    }

    public void removeListener(ContactListener listener) {
        listeners.remove(listener);
    }

    public void reset() {
        // Returns the pool to its constructed state: no listeners, no pending or running load,
        // emptied collections and the initial flags, so the next loadAll starts afresh.
        listeners.clear();
        handler.removeCallbacks(reloadTask);
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        if (contactCache != null) {
            // The collections are cleared in place, so any holder of these same lists or maps also
            // sees them empty.
            if (contactCache.contacts != null) {
                contactCache.contacts.clear();
            }
            if (contactCache.contactsByUid != null) {
                contactCache.contactsByUid.clear();
            }
            if (contactCache.phoneStructs != null) {
                contactCache.phoneStructs.clear();
            }
            if (contactCache.pinyinMap != null) {
                contactCache.pinyinMap.clear();
            }
        }
        isLoading = false;
        needsReload = true;
        isIdle = true;
    }


    /**
     * Connection events are accepted but ignored.
     */
    @Override
    public void onLinkdConnCookieChanged(int newcookieTime, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int stat) {
    }

    /**
     * implements to receive notifications
     */
    public interface ContactListener {
        /**
         * onContactLoaded comes from onPostExecute and onFriendLoaded from ContactLoadedNotifier,
         * both on the main thread and only while YYGlobals.isBound() is true.
         */
        void onContactLoaded();
        void onFriendLoaded();
    }

    /**
     * loading contact task in background
     */
    public class LoadContactTask extends AsyncTask<Void, Void, Void> {
        /**
         * Collects the named split times that onPostExecute prints.
         */
        public PerfTracker perfTimer;
        public ContactCache resultCache;
        public LoadContactTask() {
            this.perfTimer = new PerfTracker(TAG, "LoadContactTask");
            // Built from the pool's cache when the task is created; doInBackground replaces only
            // its contacts and contactsByUid.
            this.resultCache = new ContactCache(ContactPool.this.contactCache);
        }

        public ContactPool getPool() {
            // Gives ContactLoadedNotifier access to the pool that owns this task.
            return ContactPool.this;
        }

        @Override
        protected void onPreExecute() {
            boolean reload = needsReload;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A task cancelled before it starts does nothing and leaves needsReload set.
            if (isCancelled()) {
                return null;
            }
            // When nothing changed since the last load no query runs and resultCache stays as
            // built in the constructor, yet onPostExecute still swaps it in and notifies
            // listeners.
            if (needsReload) {
                // Cleared before the query so a change arriving during it sets the flag again and
                // the debounced reload queries once more.
                needsReload = false;
                ArrayList<Integer> officialUserUids = ContactInfoDao.getOfficialUserUids(context);
                ArrayList<SimpleContactStruct> contacts = new ArrayList<>();
                Cursor cu = null;
                try {
                    // Rows come special-follow first, then by pinyin, and the list keeps that
                    // order.
                    cu = context.getContentResolver().query(ContactProvider.ContactUris.contactsCombinedUri, ContactInfoDao.CONTACT_COLUMNS,
                            null, null, "contacts.specfollow DESC, contacts.pinyin ASC");
                    if (cu != null && cu.moveToFirst()) {
                        int uidIdx = cu.getColumnIndex("uid");
                        int nickIdx = cu.getColumnIndex("name");
                        int showidIdx = cu.getColumnIndex("hello_id");
                        int phoneNumIdx = cu.getColumnIndex("phone");
                        int pinyinIDX = cu.getColumnIndex("pinyin");
                        int iconIdx = cu.getColumnIndex("head_icon_url");
                        int remarkIdx = cu.getColumnIndex("remark");
                        int attentionIdx = cu.getColumnIndex("specfollow");
                        int genderIdx = cu.getColumnIndex("gender");
                        int myIntroIdx = cu.getColumnIndex("intro");
                        int birthdayIdx = cu.getColumnIndex("birthday");
                        int addIdx = cu.getColumnIndex("add_ts");
                        while (!cu.isAfterLast()) {
                            int uid = cu.getInt(uidIdx);
                            // Official accounts are skipped; the same uid list later becomes
                            // excludedUids.
                            if (!officialUserUids.contains(uid)) {
                                String phone = cu.getString(phoneNumIdx);
                                SimpleContactStruct contact = new SimpleContactStruct();
                                contact.phone = phone;
                                contact.uid = uid;
                                contact.nickname = cu.getString(nickIdx);
                                contact.helloid = cu.getString(showidIdx);
                                contact.pinyin = cu.getString(pinyinIDX);
                                // A missing pinyin falls back to the uid as text, e.g. uid 1234
                                // gives "1234", so every contact has a sort key.
                                if (contact.pinyin == null) {
                                    contact.pinyin = String.valueOf(contact.uid);
                                }
                                contact.headiconUrl = cu.getString(iconIdx);
                                contact.remark = cu.getString(remarkIdx);
                                contact.attention = cu.getString(attentionIdx);
                                contact.gender = cu.getInt(genderIdx);
                                contact.myIntro = cu.getString(myIntroIdx);
                                contact.birthday = cu.getInt(birthdayIdx);
                                contact.addTs = cu.getString(addIdx);
                                contacts.add(contact);
                            }
                            cu.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    // On a query failure the error is reported and the rows read so far still
                    // become the result, so the cache can hold a partial or empty list.
                    DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "queryAllFriendsWithoutOfficalUsers", null).report();
                } finally {
                    if (null != cu) {
                        cu.close();
                    }
                }
                resultCache.contacts = contacts;
                // Uid index for hasContactInfo; if two rows share a uid the list keeps both but
                // the index keeps the later one.
                resultCache.contactsByUid = new SparseArray<>();
                for (SimpleContactStruct contact : resultCache.contacts) {
                    resultCache.contactsByUid.put(contact.uid, contact);
                }
                // Assigned on the background thread; isExcluded reads this list.
                excludedUids = ContactInfoDao.getOfficialUserUids(context);
                perfTimer.addSplit("load friend");

                // Posted during the background work, so the notifier copies the list and index
                // into the pool's current cache on the main thread even if this task is cancelled
                // afterwards.
                handler.post(new ContactLoadedNotifier(this));
            }
            if (!isCancelled()) {
                isCancelled();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // doInBackground may already have cleared needsReload, so setting it again makes the
            // next task query instead of skipping.
            needsReload = true;
            if (perfTimer != null) {
                perfTimer.addSplit("onCancelled");
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Each split line shows the gap to the previous timestamp and the end line last minus
            // first: timestamps 1000, 1120 and 1125 print 120 ms, 5 ms and end 125 ms.
            perfTimer.addSplit("loading task " + (isCancelled() ? "cancelled" : "done"));
            PerfTracker tracker = perfTimer;
            if (!tracker.disabled) {
                Logger.e(tracker.tag, tracker.label + ": begin");
                long first = tracker.timestamps.get(0);
                long current = first;
                for (int i = 1; i < tracker.timestamps.size(); i++) {
                    current = tracker.timestamps.get(i);
                    String splitName = tracker.splitNames.get(i);
                    long previous = tracker.timestamps.get(i - 1);
                    Logger.e(tracker.tag, tracker.label + ":      " + (current - previous) + " ms, " + splitName);
                }
                Logger.e(tracker.tag, tracker.label + ": end, " + (current - first) + " ms");
            }
            if (!isCancelled()) {
                // The result replaces the cache only when not cancelled; a cancelled run sets
                // needsReload again for the next one.
                contactCache = resultCache;
                if (YYGlobals.isBound()) {
                    // Iterates a copy so listeners may add or remove themselves inside the
                    // callback.
                    Set<ContactListener> listeners = new HashSet<>(ContactPool.this.listeners);
                    for (ContactListener listener : listeners) {
                        listener.onContactLoaded();
                    }
                }
            }
        }
    }
}
