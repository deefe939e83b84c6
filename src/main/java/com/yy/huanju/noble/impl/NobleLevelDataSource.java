/*
 * Holds the noble privilege configuration per level and turns its entries into display items.
 * getPrivilegeItem checks a parsed-item cache, then the level map, parses the raw text and caches
 * the result; a miss schedules a throttled server refresh. fetchNobleConfig keeps one request in
 * flight at a time. On success an IO task merges the reply into the level map, saves it to disk
 * and clears the parsed-item cache, so later lookups parse the new texts. Callbacks and the IO
 * task write the shared fields, and the maps are concurrent for readers on other threads.
 */
package com.yy.huanju.noble.impl;

import com.draravik.MyApplication;
import com.yy.huanju.noble.protocol.NoblePrivilege;
import com.yy.huanju.noble.protocol.NoblePrivilegeDiskData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;

import app.util.CommonUtils;
import q.y.a.nobleui.NobleDisplayConfig;
import q.y.a.noblepcs.NoblePrivilegeReq;
import q.y.a.noblepcs.NoblePrivilegeRes;

import sg.bigo.core.task.AppExecutors;
import q.y.a.nobleui.LoadLocalDataTask;
import sg.bigo.core.task.TaskType;
import sg.bigo.svcapi.RequestUICallback;

public class NobleLevelDataSource {
    public static volatile NobleLevelDataSource instance;
    /**
     * Set while a config request is in flight so overlapping refreshes send nothing; cleared on
     * reply or timeout.
     */
    public boolean isFetchingConfig = false;
    public NoblePrivilegeDiskData diskData = new NoblePrivilegeDiskData();
    /**
     * Level to privileges; it only grows, since merges use putAll and nothing removes levels.
     */
    public Map<Integer, NoblePrivilege> levelPrivileges = new ConcurrentHashMap();
    /**
     * Time of the last refresh attempt in milliseconds; 0 lets the first refreshConfig call
     * through.
     */
    public long lastFetchTime = 0;
    /**
     * Version of the loaded config, sent with non-forced refreshes.
     */
    public int localVersion = 0;
    /**
     * Parsed items keyed by level, privilege id and medal id; only non-null results are stored.
     */
    public Map<String, NobleDisplayConfig> privilegeItemCache = new ConcurrentHashMap();

    public static NobleLevelDataSource getInstance() {
        if (instance == null) {
            synchronized (NobleLevelDataSource.class) {
                if (instance == null) {
                    instance = new NobleLevelDataSource();
                }
            }
        }
        return instance;
    }

    public String getIconUrl(int level, int medalId) {
        NobleDisplayConfig item = getPrivilegeItem(level, 6, medalId);
        return item == null ? "" : item.iconUrl;
    }

    public String getPrivilegeIconUrl(int level, int medalId) {
        // parsePrivilegeItem fills text and iconUrl with the same string, so this returns what
        // getIconUrl does.
        NobleDisplayConfig item = getPrivilegeItem(level, 6, medalId);
        return item == null ? "" : item.text;
    }

    public NobleDisplayConfig getPrivilegeItem(int level, int id, int medalID) {
        NobleDisplayConfig item = findCachedPrivilegeItem(level, id, medalID);
        // The refresh is asynchronous and cannot help this lookup. A miss for a medal is retried
        // with medal 0, while a miss for medal 0 returns null.
        if (item == null) {
            refreshConfig(true);
            if (medalID != 0) {
                item = findCachedPrivilegeItem(level, id, 0);
            }
        }
        return item;
    }

    public final NobleDisplayConfig findCachedPrivilegeItem(int level, int id, int medalID) {
        String key = CommonUtils.buildStrIntStrIntStr("level:", level, "id:", id, "medalId:").append(medalID).toString();
        NobleDisplayConfig cacheItem = (NobleDisplayConfig) this.privilegeItemCache.get(key);
        if (cacheItem != null) {
            return cacheItem;
        }
        NoblePrivilege privilege;
        String content;

        // With no config loaded yet nothing is cached, so the same key is looked up again once
        // data arrives.
        if (this.levelPrivileges == null || this.levelPrivileges.isEmpty()) {
            return null;
        }
        privilege = (NoblePrivilege) this.levelPrivileges.get(Integer.valueOf(level));
        if (privilege == null || privilege.privilegeInfos == null) {
            return null;
        }
        content = (String) privilege.privilegeInfos.get(Integer.valueOf(id));
        if (content == null) {
            return null;
        }
        NobleDisplayConfig displayItem = parsePrivilegeItem(id, medalID, content);
        if (displayItem != null) {
            this.privilegeItemCache.put(key, displayItem);
        }
        return displayItem;
    }

    /**
     * Reads one privilege text (privilege id -> text, as NoblePrivilege and UserNobleInfo carry it)
     * into a display item. A text that is a JSON object maps medal ids to texts: the entry of
     * medalID is taken, and a missing entry gives null, after which getPrivilegeItem falls back to
     * medal 0. Any other text holds for every medal. The text fills text and iconUrl (item 6 is an
     * icon url, 4, 13 and 15 are texts), and a whole number also fills textColor, which callers read
     * as the item's number (item 7 a count, item 11 seconds).
     */
    public static NobleDisplayConfig parsePrivilegeItem(int id, int medalID, String content) {
        String text = content;
        // Leading whitespace is ignored when deciding whether the text is a JSON object.
        if (content.trim().startsWith("{")) {
            try {
                text = new JSONObject(content).optString(String.valueOf(medalID), null);
            } catch (JSONException e) {
                Logger.error("NobleLevelDataSource", "bad privilege " + id + ": " + content);
                return null;
            }
            if (text == null) {
                return null;
            }
        }
        NobleDisplayConfig item = new NobleDisplayConfig();
        item.text = text;
        item.iconUrl = text;
        try {
            // Example: "30" gives textColor 30, a url gives 0.
            item.textColor = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            item.textColor = 0;
        }
        return item;
    }

    public void refreshConfig(boolean forceFull) {
        long now = System.currentTimeMillis();
        // At most one attempt per 300000 ms (five minutes): a call 200000 ms after the last does
        // nothing, even if that earlier attempt sent no request because one was already in flight.
        if (now - this.lastFetchTime >= 300000) {
            this.lastFetchTime = now;
            if (forceFull) {
                // Sends version 0 in place of localVersion.
                fetchNobleConfig(0);
            } else {
                fetchNobleConfig(this.localVersion);
            }
        }
    }

    public final void fetchNobleConfig(int versionCode) {
        if (!this.isFetchingConfig) {
            this.isFetchingConfig = true;
            RequestUICallback<NoblePrivilegeRes> callback = new RequestUICallback<NoblePrivilegeRes>() {
                @Override
                public void onUITimeout() {
                    Logger.error("NobleLevelDataSource", "fetchNobleConfig timeout");
                    NobleLevelDataSource.this.isFetchingConfig = false;
                }

                @Override
                public void onUIResponse(final NoblePrivilegeRes response) {
                    Logger.info("NobleLevelDataSource", "fetchNobleConfig res : " + response + " localVersion " + NobleLevelDataSource.this.localVersion);
                    NobleLevelDataSource.this.isFetchingConfig = false;
                    // A non-200 reply changes nothing locally.
                    if (response != null && 200 == response.resCode) {
                        AppExecutors executors = AppExecutors.getInstance();
                        executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new Runnable() {
                            @Override
                            public void run() {
                                NobleLevelDataSource source = NobleLevelDataSource.this;
                                int newVersionCode = response.versionCode;
                                Map<Integer, NoblePrivilege> privileges = response.noblePrivilegeInfos;
                                // Locking on NoblePrivilegeDiskData.class keeps the merge, save
                                // and reload of one task from interleaving with another holding
                                // the same lock.
                                synchronized (NoblePrivilegeDiskData.class) {
                                    // Levels in the reply replace whole entries for those levels,
                                    // and levels absent from it keep their current privileges;
                                    // with current levels 100 and 200 and a reply holding 200,
                                    // level 100 stays old and 200 becomes new.
                                    Map<Integer, NoblePrivilege> merged = new HashMap<>(source.levelPrivileges);
                                    if (privileges != null) {
                                        merged.putAll(privileges);
                                    }
                                    source.diskData.setLevel2NoblePrivilege(merged);
                                    source.diskData.setVersionCode(newVersionCode);
                                    source.diskData.save(MyApplication.instance);
                                    // The merged data is saved before the validity check, and only
                                    // valid data updates localVersion and the in-memory map.
                                    if (source.diskData.isValid()) {
                                        source.localVersion = source.diskData.getVersionCode();
                                        source.levelPrivileges.putAll(source.diskData.getLevel2NoblePrivilege());
                                    }
                                    Logger.info("NobleLevelDataSource", "loadLocalData data : " + source.diskData);
                                }
                                // Runs after the map update so items parsed from old texts are
                                // dropped and parsed again on the next lookup.
                                NobleLevelDataSource.this.privilegeItemCache.clear();
                            }
                        }), null, null);
                    }
                }
            };
            NoblePrivilegeReq req = new NoblePrivilegeReq();
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.versionCode = versionCode;
            ProtoSourceHelper.getInstance().send(req, callback);
        }
    }

    /** Takes the privileges saved on disk, then asks the server for what changed since their version, on an IO thread. */
    public void init() {
        AppExecutors.getInstance().execute(TaskType.IO, new LoadLocalDataTask(this));
    }
}
