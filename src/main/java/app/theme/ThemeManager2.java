/*
 * Tracks the theme of one chat room: the current room id, theme id and theme status. It asks the
 * remote theme service to select, remove, update or look up themes and relays each reply to
 * registered ThemeListener objects. Theme configs come from the shared ThemeFetcher, whose fetch
 * events arrive through themeFetchListener. A reply tagged with a room id changes stored state
 * only when that id equals roomId, so loadTheme must run before requests whose replies should
 * stick. Loops written here iterate a copy of the listener list taken under the object lock.
 */
package app.theme;

import android.os.RemoteException;
import android.text.TextUtils;

import kotlin.Metadata;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.RennoRexUtils;
import app.callbacks.ThemeCallbackRelay;
import app.download.core.DownloadEvents;
import app.login.YYGlobals;
import app.logging.Logger;
import kotlin.collections.CollectionsKt;
import app.theme2.IThemeManager;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.theme.ThemeFetcher;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.service.ServiceLocator;

import q.y.a.theme.ThemeCallbackStub;
import q.y.a.theme.ThemeListener;
import com.yy.sdk.module.theme.ThemeManager;
import q.y.a.theme.ThemeViewRenderer;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@Metadata
public final class ThemeManager2 implements q.y.a.theme.ThemeManager2 {
    /**
     * Guarded by this object's lock in addListener, removeListener and listenerSnapshot. Dispatch
     * loops read copies, so a listener may unregister while being called.
     */
    public final ArrayList<ThemeListener> listeners = new ArrayList<>();
    /**
     * Set by loadTheme and reset to 0 by start. Compared with the room id in each service reply,
     * so replies for another room leave themeId and themeStatus alone.
     */
    public long roomId;

    /**
     * 0 means no current theme.
     */
    public int themeId;
    public ThemeStatus themeStatus;

    /**
     * Field initializers run before this body, so themeFetchListener is already built. The fetcher
     * holds it only weakly; this object's field keeps it reachable while the manager lives.
     */
    public ThemeManager2() {
        ThemeFetcher fetcher = ThemeFetcher.getInstance();
        ThemeFetcher.ThemeUpdateListener listener = this.themeFetchListener;
        fetcher.getListeners().add(new java.lang.ref.WeakReference<>(listener));
    }

    @Override
    public synchronized void addListener(ThemeListener themeListener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // event.
        if (themeListener != null && this.listeners.indexOf(themeListener) < 0) {
            this.listeners.add(themeListener);
        }
    }

    @Override
    public void clearThemes() {
        // Loads the theme config list and reports it to listeners. A fetch failure becomes onError
        // with an empty message. An empty result makes listeners receive the fetcher's open themes
        // through onThemeConfigsLoaded. A non-empty result goes out as onThemeConfigsAdded.
        ThemeFetcher fetcher = ThemeFetcher.getInstance();
        ThemeFetcher.ThemeFetchCallback themeFetchCallback = new ThemeFetcher.ThemeFetchCallback() {

            @Override
            public void onFetchFailed(int code) {
                Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
                while (it.hasNext()) {
                    it.next().onError(code, "");
                }
            }

            @Override
            public void onThemesFetched(ArrayList<ThemeConfig> themeConfigs) {
                if (themeConfigs.isEmpty()) {
                    ThemeManager2 manager = ThemeManager2.this;
                    Iterator<ThemeListener> it = manager.listenerSnapshot().iterator();
                    while (it.hasNext()) {
                        it.next().onThemeConfigsLoaded(manager.getThemeConfigs());
                    }
                } else {
                    Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
                    while (it.hasNext()) {
                        it.next().onThemeConfigsAdded(themeConfigs);
                    }
                }
            }
        };
        // Use the cached themes while they are fresh and fully downloaded.
        if (!fetcher.isThemeExpired() && !fetcher.themeConfigs.isEmpty() && fetcher.isAllThemesDownloaded()) {
            // Here the callback runs at once on the calling thread, with a copy of the cached
            // values, instead of waiting for a network fetch.
            themeFetchCallback.onThemesFetched(new ArrayList<>(fetcher.themeConfigs.values()));
        } else {
            fetcher.fetchThemes(false, themeFetchCallback);
        }
    }

    @Override
    public boolean isReady() {
        // Ready only when a current theme exists, its wear index range is not reversed and it
        // names at least one wear. For example, start 2 and end 1 gives false.
        ThemeConfig currentTheme = getCurrentTheme();
        if (currentTheme != null && currentTheme.wearIndexStart <= currentTheme.wearIndexEnd) {
            List<String> wearNames = currentTheme.wearNames;
            return !(wearNames == null || wearNames.isEmpty());
        }
        return false;
    }

    @Override
    public void loadTheme(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void refresh() {
        // Drops every listener and forgets the current theme; roomId stays as it is.
        this.listeners.clear();
        this.themeStatus = null;
        this.themeId = 0;
    }

    @Override
    public void reload() {
        ThemeFetcher fetcher = ThemeFetcher.getInstance();
        // While the visitor state is enabled for this tag, nothing loads. Otherwise the fetcher's
        // disk load runs as a task on the IO executor, off the caller's thread.
        if (VisitorStateManager.isEnabled("ThemeFetcher#init")) {
            return;
        }
        AppExecutors executors = AppExecutors.getInstance();
        TaskType type = TaskType.IO;
        ThemeDiskLoadTask task = new ThemeDiskLoadTask(fetcher);
        executors.execute(type, new AppExecutors.RunnableTask(executors, task), null, null);
    }

    @Override
    public synchronized void removeListener(ThemeListener themeListener) {
        if (themeListener != null && this.listeners.indexOf(themeListener) >= 0) {
            this.listeners.remove(themeListener);
        }
    }

    private synchronized ArrayList<ThemeListener> listenerSnapshot() {
        // The copy is taken under the lock, so callers iterate it without holding the lock and
        // without ConcurrentModificationException if listeners change meanwhile.
        return new ArrayList<>(this.listeners);
    }

    @Override
    public void removeTheme(int id) {
        long currentRoomId = this.roomId;
        ThemeConfig themeConfig = getThemeConfig(id);
        // Only open themes (openEnable not 0) are removed; an id with no config is ignored.
        if (themeConfig != null && themeConfig.openEnable != 0) {
            ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
            // Stat type 2 marks a video theme as judged by the ThemeViewRenderer service; 1 covers
            // any other theme or a missing renderer.
            int type = (themeViewRenderer != null && themeViewRenderer.isVideoTheme(themeConfig)) ? 2 : 1;
            ChatRoomStatReport.Companion.reportThemeOperation(currentRoomId, id, type);
            // Operation 1 here, against 0 in selectTheme.
            RennoRexUtils.setRoomTheme(id, currentRoomId, 1, new ThemeStatusForwarder(this));
        }
    }

    @Override
    public void requestThemes(List<?> list) {
        if (VisitorStateManager.isEnabled("getThemeList")) {
            return;
        }
        // An empty list sends no request and produces no callback.
        if (!list.isEmpty()) {
            RennoRexUtils.fetchThemes(list, new ThemeCallbackStub() {

                @Override
                public void onMapResult(Map map) throws RemoteException {
                    Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
                    while (it.hasNext()) {
                        it.next().onVersionsLoaded(map);
                    }
                }

                @Override
                public void onMessage(int code, String message) throws RemoteException {
                    Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
                    while (it.hasNext()) {
                        it.next().onError(code, message);
                    }
                }
            });
        }
    }

    @Override
    public void selectTheme(int id) {
        long currentRoomId = this.roomId;
        ThemeConfig themeConfig = getThemeConfig(id);
        if (themeConfig != null && themeConfig.openEnable != 0) {
            // Same path as removeTheme but with operation 0 and no stat report.
            RennoRexUtils.setRoomTheme(id, currentRoomId, 0, new ThemeCallbackForwarder(this));
        }
    }

    @Override
    public void setThemeStatus(int id, ThemeStatus status) {
        this.themeId = id;
        this.themeStatus = status;
    }

    @Override
    public void updateThemeStatus(int uid, long targetRoomId, ThemeStatus status) {
        int currentThemeId = this.themeId;
        // Nothing is sent when no theme is current, or when the current theme is missing or not
        // open.
        if (currentThemeId == 0) {
            return;
        }
        ThemeConfig themeConfig = getThemeConfig(currentThemeId);
        if (themeConfig != null && themeConfig.openEnable != 0) {
            // Captured before the call, so the request names the theme current at send time even
            // if a reply changes themeId later.
            int requestThemeId = this.themeId;
            ThemeCallbackStub callback = new ThemeCallbackStub() {

                @Override
                public void onMessage(int code, String message) throws RemoteException {
                    Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
                    while (it.hasNext()) {
                        it.next().onError(code, message);
                    }
                }

                @Override
                public void onProgress(int code, int newThemeId, long ackRoomId) throws RemoteException {
                    // A reply with newThemeId 0, or for another room, leaves themeId unchanged.
                    // Listeners are told either way and always get onEnabledChanged(true).
                    if (newThemeId != 0) {
                        ThemeManager2 manager = ThemeManager2.this;
                        if (manager.roomId == ackRoomId) {
                            manager.themeId = newThemeId;
                        }
                    }
                    for (ThemeListener listener : ThemeManager2.this.listenerSnapshot()) {
                        listener.onThemeTaskDone(code, newThemeId, ackRoomId);
                        listener.onEnabledChanged(true);
                    }
                }
            };
            IThemeManager themeService = YYGlobals.getThemeManager();
            if (themeService == null) {
                Logger.error("ThemeLet", "mgr is null ");
                // A missing service and a failed remote call both end in error code 9 with an
                // empty message. The error is posted to the callback through MainThreadDispatcher
                // rather than thrown.
                MainThreadDispatcher.postError(callback, 9, "");
            } else {
                try {
                    themeService.setThemeStatus(uid, requestThemeId, targetRoomId, status, new ThemeCallbackRelay(callback));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postError(callback, 9, "");
                }
            }
        }
    }

    @Override
    public void setThemeVersion(int id, long targetRoomId) {
        // Id 0 sends no request.
        if (id == 0) {
            return;
        }
        RennoRexUtils.fetchThemeItem(id, targetRoomId, new ThemeCallbackStub() {

            @Override
            public void onMessage(int code, String message) throws RemoteException {
                ArrayList<ThemeListener> snapshot = ThemeManager2.this.listenerSnapshot();
                int size = snapshot.size();
                for (int index = 0; index < size; index++) {
                    snapshot.get(index).onError(code, message);
                }
            }

            @Override
            public void onStatus(int code, int currentThemeId, long ackRoomId, int themeVersion, ThemeStatus themeStatus) throws RemoteException {
                StringBuilder builder = new StringBuilder("onGetThemeStatusAck currentRoomId=");
                builder.append(ThemeManager2.this.roomId);
                builder.append(", roomId=");
                builder.append(ackRoomId);
                builder.append(", currentThemeId=");
                builder.append(currentThemeId);
                builder.append(", currentThemeStatus=");
                builder.append(ThemeManager2.this.themeStatus);
                builder.toString();
                ThemeManager2 manager = ThemeManager2.this;
                // Only a reply for the current room updates the stored theme and status and asks
                // the fetcher for that theme at the reported version.
                if (manager.roomId == ackRoomId) {
                    manager.themeId = currentThemeId;
                    manager.themeStatus = themeStatus;
                    ThemeFetcher.getInstance().fetchTheme(currentThemeId, themeVersion);
                }
                ThemeManager2 current = ThemeManager2.this;
                // Read after the update above, so enabled reflects the stored theme. For example,
                // a reply for another room while themeId is 0 gives state 0, though listeners
                // still get the reply's theme id.
                boolean enabled = current.themeId > 0;
                ArrayList<ThemeListener> snapshot = current.listenerSnapshot();
                int size = snapshot.size();
                for (int index = 0; index < size; index++) {
                    snapshot.get(index).onThemeStatusChanged(code, currentThemeId, ackRoomId, enabled ? 1 : 0, themeStatus);
                    snapshot.get(index).onEnabledChanged(enabled);
                }
            }
        });
    }

    @Override
    public void start() {
        // With roomId 0, replies for a real room no longer match until loadTheme sets it again.
        this.roomId = 0L;
    }

    @Override
    public void stop() {
        DownloadEvents events = ThemeFetcher.getInstance().statReporter;
        // Marks now as the last report time of the fetcher's download stats.
        events.lastReportTime = System.currentTimeMillis();
    }

    @Override
    public void syncThemes() {
        // Forgets the current theme but, unlike refresh, keeps listeners and roomId.
        this.themeId = 0;
        this.themeStatus = null;
    }

    @Override
    public ThemeConfig getCurrentTheme() {
        int id = this.themeId;
        if (id != 0) {
            return getThemeConfig(id);
        }
        return null;
    }

    @Override
    public int getThemeCount() {
        // Returns the current theme id, the same value as getCurrentThemeId.
        return this.themeId;
    }

    @Override
    public boolean isThemeEnabled(int seat) {
        ThemeConfig currentTheme = getCurrentTheme();
        if (currentTheme != null) {
            ThemeStatus status = this.themeStatus;
            if (status != null) {
                int[] seatWearStatus = status.seatWearStatus;
                // Strictly above wearIndexStart: with start 3, a value of 4 gives true and 3 gives
                // false. seat must be a valid index of the array.
                if (seatWearStatus != null && seatWearStatus[seat] > currentTheme.wearIndexStart) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void notifyThemes(List<?> list, ThemeCallbackStub callback) {
        if (!list.isEmpty()) {
            // Unlike requestThemes, the caller's callback gets the reply directly and no visitor
            // check runs.
            RennoRexUtils.fetchThemes(list, callback);
        }
    }

    public final ThemeFetcher.ThemeUpdateListener themeFetchListener = new ThemeFetcher.ThemeUpdateListener() {

        @Override
        public void onThemeFetched(ThemeConfig themeConfig) {
            ThemeManager2 manager = ThemeManager2.this;
            // When the fetched config is the current theme and a status is known, listeners hear
            // the stored status again as enabled, with this user's uid. Every fetched config then
            // goes out as onThemeConfigChanged.
            if (manager.themeId == themeConfig.themeId && manager.themeStatus != null) {
                for (ThemeListener listener : manager.listenerSnapshot()) {
                    listener.onThemeStatusChanged(RennoRexUtils.getMyUid(), manager.themeId, manager.roomId, 1, manager.themeStatus);
                    listener.onEnabledChanged(true);
                }
            }
            Iterator<ThemeListener> it = ThemeManager2.this.listenerSnapshot().iterator();
            while (it.hasNext()) {
                it.next().onThemeConfigChanged(themeConfig);
            }
        }
    };

    @Override
    public ThemeStatus getStatus() {
        return this.themeStatus;
    }

    @Override
    public List<ThemeConfig> getThemes() {
        return ThemeFetcher.getInstance().getAllThemes();
    }

    @Override
    public ThemeConfig getThemeConfig(int id) {
        return ThemeFetcher.getInstance().getThemeConfigById(id);
    }

    @Override
    public List<ThemeConfig> getThemeConfigs() {
        return ThemeFetcher.getInstance().getOpenThemes();
    }

    @Override
    public void updateThemeConfig(ThemeConfig themeConfig, int type) {
        ThemeFetcher fetcher = ThemeFetcher.getInstance();
        // A config without a resource url is only logged, neither stored nor downloaded.
        if (TextUtils.isEmpty(themeConfig.resourceUrl)) {
            Logger.warn("ThemeFetcher", "add theme with fail params.  " + themeConfig.toString());
        } else {
            // An unknown theme reads as version -1, so any version of 0 or more gets stored.
            // Stored 3 and incoming 5 updates the cache; 5 and 5 does not. The download runs in
            // both cases.
            if (fetcher.getThemeVersion(themeConfig.themeId, -1) < themeConfig.version) {
                fetcher.updateThemes(CollectionsKt.listOf(themeConfig), null, false);
            }
            fetcher.themeRepository.download(themeConfig, type, fetcher.downloadCallback);
        }
    }

    @Override
    public int getCurrentThemeId() {
        return this.themeId;
    }
}
