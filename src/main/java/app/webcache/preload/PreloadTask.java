/*
 * Fetches the list of preload config URLs from the server, drops local configs the server no
 * longer lists, downloads configs not held locally and refreshes resources for the ones that are.
 * doWork posts a signed request to config.folder, and its callback clears the scope's caches. It
 * then calls cleanLocalConfigs, which fills localUrls, localPaths and localAppIds, and then
 * preloadUrls, which reads those lists. Each new download returns through PreloadDownloadListener
 * to onDownloadDone, which records or updates the entry in the shared LocalConfigs and persists
 * it. Every path ends in mergeResources, which marks added and removed resources and starts a
 * ResourceUpdateTask.
 */
package app.webcache.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import app.logging.Logger;
import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.stat.util.MD5Utils;
import webcache.cache.CacheLog;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCacheManager;
import app.fileutil.FileUtils;
import app.task.Task2;
import app.cache.LruCache2;
import app.download.DownloadTask;
import app.download.network.NetworkCallback;
import app.stat.PreloadStat;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.zendalin.ResStatus;
import sg.bigo.webcache.core.zendalin.models.LinkInfo;
import sg.bigo.webcache.core.zendalin.models.LocalConfigs;
import sg.bigo.webcache.core.zendalin.models.ZendaLinInfo;
import sg.bigo.webcache.download.delegate.NetworkManager;

/**
 * 预置入口 Task;
 * 请求预置数据接口，获取所有的预置配置，并下载本地没有的配置。
 */
public class PreloadTask extends Task2 {

    /**
     * Cache group this task owns: clearCache drops the disk resources grouped under it, and
     * mergeResources passes it to ResourceUpdateTask.
     */
    public final int cacheScope;
    public final CacheOptions config;
    /**
     * Same object as LocalConfigManager.configs, so entries added, edited or removed here are what
     * saveConfigs persists.
     */
    public final LocalConfigs localConfigs;
    /**
     * localUrls, localPaths and localAppIds stay empty until cleanLocalConfigs fills them with the
     * configs the server still lists. preloadUrls and onDownloadDone use them to tell new entries
     * from known ones, so they must be filled first.
     */
    public final List<String> localUrls = new ArrayList<>();
    public final List<String> localPaths = new ArrayList<>();
    public final List<String> localAppIds = new ArrayList<>();
    public final Gson jsonParser = new GsonBuilder().create();

    public PreloadTask(String tag, int cacheScope, boolean parallel, CacheOptions config) {
        super(tag, parallel);
        this.cacheScope = cacheScope;
        this.config = config;
        this.localConfigs = LocalConfigManager.configs;
    }

    /**
     * 响应头为空时，返回只带跨域头的默认响应头
     */
    public static Map<String, String> corsHeaders(PreloadTask task, Map<String, String> headers) {
        // A null or empty header map is replaced by a new map holding only a wildcard allow-origin
        // header; a non-empty map is returned itself, not copied.
        if (headers == null || headers.size() == 0) {
            Map<String, String> defaultHeaders = new HashMap<>();
            defaultHeaders.put("Access-Control-Allow-Origin", "*");
            return defaultHeaders;
        }
        return headers;
    }

    @Override
    public void doWork() {
        try {
            // Without options, or when buildRequestBody yields null or an empty string, nothing is
            // sent and no callback runs, so caches are left untouched.
            if (config == null) return;
            String postBody = buildRequestBody();
            if (TextUtils.isEmpty(postBody)) return;
            HashMap<String, String> headerMap = new HashMap<>();
            // The same millisecond timestamp is sent in the clear and, signed and hex-encoded, in
            // the sign header, so both must come from this one value.
            String timestamp = String.valueOf(System.currentTimeMillis());
            headerMap.put("Content-Type", "application/json");
            headerMap.put("sign", MD5Utils.bytesToHexString(SignUtil.signWeb(timestamp.getBytes())));
            headerMap.put("timestamp", timestamp);
            new PreloadStat(59, config, kotlin.collections.MapsKt.hashMapOf(
                    new Pair<>("url", config.folder), new Pair<>("body", postBody),
                    new Pair<>("headers", headerMap.toString())
            )).report();
            NetworkManager.Companion.getInstance().post(config.folder, postBody, headerMap, new NetworkCallback() {
                @Override
                public void onSuccess(int responseCode, Map<String, String> responseHeader, InputStream inputStream) {
                    try {
                        // Cached resources of this scope are cleared on every successful response,
                        // even one with no body, before any new config is read.
                        clearCache();
                        if (inputStream == null) return;
                        Map<String, String> errorHeaderMap = corsHeaders(PreloadTask.this, responseHeader);
                        String responseBody = NetworkManager.Companion.readStreamToString(inputStream);
                        LinkInfo linkInfo = jsonParser.fromJson(responseBody, LinkInfo.class);
                        // The response data is taken as the list of config URLs the server wants.
                        // An empty list is reported but skips both cleanup and download, so local
                        // configs are kept as they are.
                        if (linkInfo != null && linkInfo.getData() != null) {
                            new PreloadStat(60, config, kotlin.collections.MapsKt.hashMapOf(
                                    new Pair<>("url", config.folder), new Pair<>("body", postBody),
                                    new Pair<>("headers", errorHeaderMap.toString()),
                                    new Pair<>("detail", linkInfo.getData().toString())
                            )).report();
                            if (linkInfo.getData().size() > 0) {
                                // Order matters: cleanLocalConfigs fills the local lists that
                                // preloadUrls checks, and without it every URL would look new and
                                // be downloaded again.
                                cleanLocalConfigs(PreloadTask.this, linkInfo.getData());
                                preloadUrls(PreloadTask.this, linkInfo.getData());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or preloading reports event 62 with the
                        // exception text in place of the event 60 detail.
                        Map<String, String> errorHeaderMap = corsHeaders(PreloadTask.this, responseHeader);
                        new PreloadStat(62, config, kotlin.collections.MapsKt.hashMapOf(
                                new Pair<>("url", config.folder), new Pair<>("body", postBody),
                                new Pair<>("headers", errorHeaderMap.toString()),
                                new Pair<>("exception", e.toString())
                        )).report();
                        CacheLog.logError(e.toString());
                    }
                }

                @Override
                public void onFailure(int responseCode, String message) {
                    // A failed request also clears the scope's caches before reporting 61 with the
                    // status code and message.
                    clearCache();
                    new PreloadStat(61, config, kotlin.collections.MapsKt.hashMapOf(
                            new Pair<>("url", config.folder), new Pair<>("body", postBody),
                            new Pair<>("headers", headerMap.toString()),
                            new Pair<>("err_code", String.valueOf(responseCode)),
                            new Pair<>("err_message", message == null ? "" : message)
                    )).report();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request also clear the caches;
            // errors inside onSuccess are handled by its own catch.
            clearCache();
            CacheLog.logError(e.toString());
        }
    }

    /**
     * 构造预置接口的请求体
     */
    public final String buildRequestBody() throws Exception {
        // A zero maxCount yields null, which doWork treats as nothing to request. Otherwise the
        // body always carries the platform and adds the two optional fields only when their
        // options are non-empty.
        if (config.maxCount == 0) return null;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_id", config.maxCount);
        jsonObject.put("platform", "android");
        if (!TextUtils.isEmpty(config.key)) {
            jsonObject.put("version", config.key);
        }
        if (!TextUtils.isEmpty(config.path)) {
            jsonObject.put("version_code", config.path);
        }
        return jsonObject.toString();
    }

    /**
     * 本地没有的预置地址下载新的预置配置；
     * 本地已有的预置配置直接刷新其资源。
     */
    public static void preloadUrls(PreloadTask task, List<String> urls) throws Exception {
        for (String url : urls) {
            // URLs not among the kept local configs are downloaded into configsDir, and the
            // listener reports back to onDownloadDone on this task.
            if (!task.localUrls.contains(url)) {
                new PreloadStat(70, task.config, kotlin.collections.MapsKt.hashMapOf(
                        new Pair<>("url", url), new Pair<>("name", lastSegment(url, File.separator))
                )).report();
                // 预置地址在本地不存在
                DownloadTask.DownloadTaskBuilder builder = new DownloadTask.DownloadTaskBuilder();
                DownloadTask.DownloadTaskData taskData = builder.taskData;
                taskData.url = url;
                taskData.downloadPath = ResourceCacheManager.configsDir;
                builder.listener = new PreloadDownloadListener(task, url);
                builder.build().startDownload();

            } else {
                // 刷新资源有/无更新
                for (LocalConfigs.Config config : task.localConfigs.configs) {
                    // A known URL rereads its saved config file and passes it as both old and new,
                    // so no resource is flagged as added or removed and the whole list is handed
                    // on for refresh.
                    if (url.equals(config.url)) {
                        ZendaLinInfo info = ZendaLinInfo.createFromJson(FileUtils.readText(config.path));
                        task.mergeResources(info, info, config.path);
                        break;
                    }
                }
            }
        }
    }

    public final void onDownloadDone(String url, DownloadTask downloadTask) {
        try {
            // The full path is the download directory plus the name the downloader chose, and this
            // path is what gets stored for the config.
            String downloadPath = downloadTask.taskData.downloadPath + File.separator + downloadTask.taskData.filename;
            // 新的预置配置
            ZendaLinInfo newCfg = ZendaLinInfo.createFromJson(FileUtils.readText(downloadPath));
            // 曾经的预置配置
            ZendaLinInfo oldCfg = null;
            // A config that cannot be parsed or has no appid is reported as 76 and its file is
            // deleted, leaving local state unchanged.
            if (newCfg == null || TextUtils.isEmpty(newCfg.appid)) {
                // 这里为空说明是下载到的是一个非法的配置文件
                new PreloadStat(76, config, kotlin.collections.MapsKt.hashMapOf(
                        new Pair<>("url", url), new Pair<>("name", lastSegment(url, File.separator))
                )).report();
                FileUtils.deleteFile(downloadPath);
                return;
            }
            // An appid not found among the kept local configs counts as a new app; when that list
            // is empty, every download counts as new.
            boolean isAppAdded = localAppIds.size() == 0 || !localAppIds.contains(newCfg.appid);
            if (isAppAdded) {
                boolean overLimit;
                try {
                    // Disk use under rootDir is compared with the configured maximum. If measuring
                    // throws, the disk is treated as full, so the new app is rejected rather than
                    // admitted.
                    overLimit = (int) FileUtils.pathSize(ResourceCacheManager.rootDir) - WebCacher.Companion.getInstance().maxDiskCacheSize > 0;
                } catch (Exception e) {
                    overLimit = true;
                }
                if (overLimit) {
                    CacheLog.logInfo("SquirrelConfig >> Disk had over limit, Rejection!");
                    if (!TextUtils.isEmpty(downloadPath)) {
                        new File(downloadPath).delete();
                    }
                    new PreloadStat(75, config, kotlin.collections.MapsKt.hashMapOf(
                            new Pair<>("url", url), new Pair<>("name", lastSegment(url, File.separator))
                    )).report();
                    return;
                }
                // 新增一个预置配置
                LocalConfigs.Config configItem = new LocalConfigs.Config(
                        newCfg.appid, newCfg.projectName, url, newCfg.config.injection, downloadPath,
                        SystemClock.elapsedRealtime());
                // New apps are appended and saved at once. Update stamps use elapsedRealtime,
                // which counts from boot and is not wall-clock time.
                localConfigs.configs.add(configItem);
                LocalConfigManager.instance.saveConfigs();
                CacheLog.logInfo("SquirrelConfig >> [INSERT_TYPE]New Config :" + configItem.toString());
            } else {
                // 更新一个预置配置
                for (LocalConfigs.Config config : localConfigs.configs) {
                    // Every entry with this appid is repointed to the new file and saved. The old
                    // file is read before it is deleted so its resource list can be diffed.
                    if (config.appid.equals(newCfg.appid)) {
                        oldCfg = ZendaLinInfo.createFromJson(FileUtils.readText(config.path));
                        // 优先删除老的预置文件，再刷新新的预置
                        FileUtils.deleteFile(config.path);
                        config.url = url;
                        config.path = downloadPath;
                        config.update = SystemClock.elapsedRealtime();
                        CacheLog.logInfo("SquirrelConfig >> [UPDATE_TYPE]Appid: " + config.appid);
                        LocalConfigManager.instance.saveConfigs();
                    }
                }
            }
            // For a new app oldCfg stays null, so every resource in the new config is flagged as
            // an update.
            mergeResources(oldCfg, newCfg, downloadPath);
        } catch (Exception e) {
            new PreloadStat(77, config, kotlin.collections.MapsKt.hashMapOf(
                    new Pair<>("url", url), new Pair<>("name", lastSegment(url, File.separator))
            )).report();
            CacheLog.logError(e.toString());
        }
    }

    /**
     * Diffs two resource lists by url plus md5. For example, old {a+1, b+1} and new {a+1, c+2}
     * give c+2 marked UPDATE, then b+1 marked DELETE, then a+1 with its status left as it was. The
     * shared entry is taken from the old list.
     */
    public final void mergeResources(ZendaLinInfo oldConfig, ZendaLinInfo newConfig, String newConfigPath) {
        List<ZendaLinInfo.WebResInfo> oldResList;
        if (oldConfig == null || oldConfig.resources == null) {
            oldResList = new ArrayList<>();
        } else {
            oldResList = oldConfig.resources;
        }
        List<ZendaLinInfo.WebResInfo> newResList = newConfig.resources == null ? new ArrayList<>() : newConfig.resources;
        ArrayList<ZendaLinInfo.WebResInfo> diffList = new ArrayList<>();
        List<String> idsInOld = new ArrayList<>();
        for (ZendaLinInfo.WebResInfo oldRes : oldResList) {
            idsInOld.add(oldRes.url + oldRes.md5);
        }
        List<String> idsInNew = new ArrayList<>();
        for (ZendaLinInfo.WebResInfo newRes : newResList) {
            idsInNew.add(newRes.url + newRes.md5);
        }
        Set<String> oldSet = kotlin.collections.CollectionsKt.subtract(idsInOld, idsInNew);
        Set<String> newSet = kotlin.collections.CollectionsKt.subtract(idsInNew, idsInOld);
        // 新增的
        for (ZendaLinInfo.WebResInfo res : newResList) {
            String id = res.url + res.md5;
            if (newSet.contains(id)) {
                res.resStatus = ResStatus.UPDATE;
                diffList.add(res);
            }
        }
        // 删除的与交集
        for (ZendaLinInfo.WebResInfo res : oldResList) {
            String id = res.url + res.md5;
            if (oldSet.contains(id)) {
                res.resStatus = ResStatus.DELETE;
                diffList.add(res);
            } else if (idsInNew.contains(id)) {
                diffList.add(res);
            }
        }
        // newConfig is changed in place: its resources become the diff, which the update task then
        // acts on.
        newConfig.resources = diffList;
        WebCacher.Companion companion = WebCacher.Companion;
        if (companion.getInstance().debug) {
            Objects.requireNonNull(companion.getInstance());
        }
        new ResourceUpdateTask(ResourceUpdateTask.class.getSimpleName(),
                cacheScope, false, newConfig, newConfigPath, config).start();
    }

    /**
     * 清空内存缓存，并移除当前 scope 下缓存的资源
     */
    public final void clearCache() {
        // Clears the whole in-memory LRU store, not just this scope, under that store's own lock.
        // It then removes from diskResources each URL grouped under this scope; errors are only
        // logged.
        ResourceCacheManager cacheManager = WebCacher.Companion.getInstance().cacheManager;
        int scope = this.cacheScope;
        Objects.requireNonNull(cacheManager);
        try {
            LruCache2 memoryCache = (LruCache2) cacheManager.effectStore;
            synchronized (memoryCache) {
                memoryCache.entries.clear();
                memoryCache.size = 0L;
            }
            Set<String> urls = cacheManager.groupUrls.get(scope);
            if (urls != null && urls.size() > 0) {
                for (String url : urls) {
                    cacheManager.diskResources.remove(url);
                }
            }
        } catch (Exception e) {
            Logger.error("CacheManager", e.toString());
        }
    }

    /**
     * 清理本地没有的预置资源；
     * 删除 逻辑： 如果存在预置缓存，且预置路径在服务端不存在，则清理预置缓存文件；
     */
    public static void cleanLocalConfigs(PreloadTask task, List<String> remote) {
        List<LocalConfigs.Config> staleConfigs = new ArrayList<>();
        for (LocalConfigs.Config config : task.localConfigs.configs) {
            // A config the server still lists is kept and recorded in the three local lists. A
            // null entry, or one with an unlisted URL, is removed from the shared configs and
            // saved.
            if (config != null && remote.contains(config.url)) {
                task.localUrls.add(config.url);
                task.localPaths.add(config.path);
                task.localAppIds.add(config.appid);
            } else {
                staleConfigs.add(config);
            }
        }
        CacheLog.logInfo("SquirrelConfig >> Local Config: " + task.localUrls.toString() + "; Local Appid: " + task.localAppIds.toString());
        List<String> paths = task.localPaths;
        List<String> appids = task.localAppIds;
        // Any error in saving or deleting is swallowed, even partway through, so some stale files
        // may remain until a later run.
        try {
            if (!staleConfigs.isEmpty()) {
                task.localConfigs.configs.removeAll(staleConfigs);
                LocalConfigManager.instance.saveConfigs();
            }
            // Files on disk are then matched by name. Config files other than configs.json are
            // deleted unless their name is the last path segment of a kept config, and resource
            // folders are deleted unless named after a kept appid. For example, a configsDir
            // holding configs.json, a.json and b.json, with one kept path ending in a.json, loses
            // only b.json.
            Set<String> configFiles = FileUtils.listFileNames(ResourceCacheManager.configsDir);
            configFiles.remove("configs.json");
            Set<String> resDirs = FileUtils.listFileNames(ResourceCacheManager.resourcesDir);
            List<String> keptFiles = new ArrayList<>();
            for (String path : paths) {
                keptFiles.add((String) kotlin.collections.CollectionsKt.last(StringsKt.split(path, new String[]{"/"}, false, 0)));
            }
            Set<String> staleFiles = kotlin.collections.CollectionsKt.subtract(configFiles, kotlin.collections.CollectionsKt.toSet(keptFiles));
            Set<String> staleDirs = kotlin.collections.CollectionsKt.subtract(resDirs, kotlin.collections.CollectionsKt.toSet(appids));
            for (String name : staleFiles) {
                String file = ResourceCacheManager.configsDir + File.separator + name;
                Logger.info("LocalConfigManager", "Will delete config: " + file);
                if (!TextUtils.isEmpty(file)) {
                    new File(file).delete();
                }
            }
            for (String name : staleDirs) {
                String dir = ResourceCacheManager.resourcesDir + File.separator + name;
                Logger.info("LocalConfigManager", "Will delete resDir: " + dir);
                FileUtils.deleteDir(dir);
            }
        } catch (Throwable e) {
            // 清理失败时忽略
        }
    }

    /**
     * 取地址按分隔符切分后的最后一段，取不到时返回空串
     */
    static String lastSegment(String url, String separator) {
        // A null URL gives an empty string. Otherwise the text after the last separator is
        // returned, so "a/b/c.json" gives "c.json". A string ending in the separator gives an
        // empty name, because the split keeps the trailing empty piece.
        if (url == null) return "";
        String name = (String) kotlin.collections.CollectionsKt.last(StringsKt.split(url, new String[]{separator}, false, 0));
        return name == null ? "" : name;
    }
}
