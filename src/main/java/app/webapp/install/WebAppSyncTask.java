/*
 * Asks a server for the list of web apps this client should hold, then brings the local cache
 * directory in line with that list. doWork builds a signed JSON request from the config and posts
 * it to the config host; the response callback parses it and hands the app list to checkWebApps,
 * or clears local apps when the list is empty. checkWebApps starts one WebAppInstaller per usable
 * entry, with a status picked from the state of its local folder, and then deletes local entries
 * the server no longer lists. Stats 301 to 304 are reported at each stage.
 */
package app.webapp.install;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.stat.util.MD5Utils;
import webcache.cache.CacheLog;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCacheManager;
import app.fileutil.FileUtils;
import app.fileutil.Md5Utils;
import app.task.Task2;
import app.download.network.NetworkCallback;
import app.stat.WebAppStat;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import sg.bigo.webcache.core.webapp.models.AppResInfo;
import sg.bigo.webcache.core.webapp.models.AppStatus;
import sg.bigo.webcache.download.delegate.NetworkManager;

/**
 * 1. get config from server
 * 2. checkWebApps
 * 3. install/update/recover app
 */
public class WebAppSyncTask extends Task2 {

    /**
     * Built once in the constructor and used to parse both the server response and each app's
     * local metadata.json.
     */
    public final Gson jsonParser;

    /**
     * Passed unchanged to every WebAppInstaller this task starts.
     */
    public final int sourceId;
    public final CacheOptions config;

    public WebAppSyncTask(int sourceId, CacheOptions config) {
        super(WebAppSyncTask.class.getSimpleName(), false);

        this.sourceId = sourceId;
        this.config = config;

        jsonParser = new GsonBuilder().create();
    }


    /**
     * Returns without sending anything when the config is null, its host is empty or no body can
     * be built. The post is asynchronous, so only errors raised before or while posting reach the
     * outer catch; later errors are handled inside the callback.
     */
    @Override
    public void doWork() {

        try {
            CacheOptions options = config;
            if (options == null) {
                return;
            }

            String url = options.host;
            if (TextUtils.isEmpty(url)) {
                return;
            }

            String body = buildRequestBody();
            if (TextUtils.isEmpty(body)) {
                return;
            }

            final HashMap<String, String> headers = new HashMap<>();

            // The same timestamp string is signed and sent as its own header, so the two headers
            // always match for one request.
            String timestamp = String.valueOf(System.currentTimeMillis());
            headers.put("Content-Type", "application/json");
            headers.put("sign", MD5Utils.bytesToHexString(SignUtil.signWeb(timestamp.getBytes())));
            headers.put("timestamp", timestamp);

            // A string copy of the headers is taken for the stat event before the request is sent.
            String headersStr = headers.toString();
            new WebAppStat(301, options, MapsKt.hashMapOf(
                    new Pair<>("url", url),
                    new Pair<>("body", body),
                    new Pair<>("headers", headersStr)
            )).report();

            NetworkManager.Companion.getInstance().post(url, body, headers, new NetworkCallback() {
                @Override
                public void onSuccess(int code, Map<String, String> respHeaders, InputStream inputStream) {
                    // A missing stream ends the callback silently, with no stat reported.
                    if (inputStream == null) {
                        return;
                    }
                    try {
                        String jsonStr = NetworkManager.Companion.readStreamToString(inputStream);
                        AppResInfo appResInfo = jsonParser.fromJson(jsonStr, AppResInfo.class);
                        // Gson returns null for empty input, so an empty response body stops here
                        // without touching local apps.
                        if (appResInfo == null) {
                            return;
                        }
                        new WebAppStat(302, options, MapsKt.hashMapOf(
                                new Pair<>("url", url)
                        )).report();

                        // A null or empty list deletes every local entry except "tmp", so the
                        // server reply decides which apps remain.
                        if (appResInfo.data != null && appResInfo.data.size() > 0) {
                            checkWebApps(appResInfo.data);
                        } else {
                            CacheLog.logInfo("web_app:  >> get empty _web_app list");
                            clearLocalApps();
                        }
                    } catch (Exception e) {
                        String msg = e.toString();
                        CacheLog.logError("web_app: ", msg);
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("url", url);
                        pairs[1] = new Pair<>("exception", msg == null ? "" : msg);
                        new WebAppStat(304, options, MapsKt.hashMapOf(
                                pairs
                        )).report();
                    }
                }

                @Override
                public void onFailure(int code, String errorOut) {
                    CacheLog.logError("web_app: ", code + ":" + errorOut);

                    // The failure stat carries the full request (url, body, headers) together with
                    // the error code and message.
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair<>("url", url);
                    pairs[1] = new Pair<>("body", body);
                    pairs[2] = new Pair<>("headers", headers.toString());
                    pairs[3] = new Pair<>("err_code", String.valueOf(code));
                    pairs[4] = new Pair<>("err_message", errorOut == null ? "" : errorOut);
                    new WebAppStat(303, options, MapsKt.hashMapOf(
                            pairs
                    )).report();
                }
            });
        } catch (Exception e) {
            // Reached only for errors before or during the post call, where config is known to be
            // non-null.
            CacheLog.logError(e.toString());
            CacheOptions options = config;
            String url = options.host;
            Pair[] pairs = new Pair[2];

            String msg = e.toString();
            pairs[0] = new Pair<>("url", url);
            pairs[1] = new Pair<>("exception", msg == null ? "" : msg);
            new WebAppStat(304, options, MapsKt.hashMapOf(
                    pairs
            )).report();
        }
    }

    /**
     * Returns null, which doWork treats as "skip the sync", when maxCount is 0 or key or path is
     * empty. Example: maxCount 12, key "1.0", path "100" give an object with app_id 12, platform
     * "android", version "1.0" and version_code "100".
     */
    public final String buildRequestBody() throws Exception {
        if (config.maxCount == 0
                || TextUtils.isEmpty("android")
                || TextUtils.isEmpty(config.key)
                || TextUtils.isEmpty(config.path)) {
            return null;
        }

        JSONObject body = new JSONObject();
        body.put("app_id", config.maxCount);
        body.put("platform", "android");
        body.put("version", config.key);
        body.put("version_code", config.path);

        return body.toString();
    }

    /**
     * 检查 _web_app 目录
     *
     * @param webAppList 需要检查的 list
     */
    private void checkWebApps(List<AppResInfo.WebAppInfo> webAppList) {

        // Holds only the ids that pass both checks below. A local folder whose id is skipped for
        // lacking a url is therefore deleted at the end.
        final HashSet<String> onlineWebAppSet = new HashSet<>();

        for (AppResInfo.WebAppInfo waInfo : webAppList) {
            String cacheDir = ResourceCacheManager.cacheDir;

            CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> _web_app_info >> " + waInfo.toString());

            // An entry needs an id and at least one url to be installed.
            if (waInfo.get_id() == null || waInfo.url == null || waInfo.url.size() == 0) {
                continue;
            }

            String webappId = waInfo.get_id();
            // Keeps the id from reaching outside cacheDir when it is used as a folder name, since
            // it is joined to that path.
            if (!isPlainDirName(webappId)) {
                CacheLog.logError("web_app: ", webappId + " >> invalid app id");
                continue;
            }
            onlineWebAppSet.add(webappId);

            // The checks below run in order and the first that matches wins, so each usable entry
            // starts exactly one installer: no folder gives NEWEST; a missing file, empty or
            // unparsable metadata, a bundle hash mismatch or a changed basic_version gives
            // REINSTALL; a changed patch_version gives PATCH; otherwise AVAILABLE.
            File targetDir = new File(cacheDir, webappId);

            if (!targetDir.exists()) { // web app dir
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [1] Nerve load");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.NEWEST).start();
                continue;
            }

            File webAppMetaFile = new File(targetDir, "metadata.json");
            File resourceFile = new File(targetDir, "resources.json");
            File appBundleDir = new File(targetDir, "app_bundle");
            // All three (metadata.json, resources.json and app_bundle) must be present before any
            // file is read.
            if (!(webAppMetaFile.exists() && appBundleDir.exists() && resourceFile.exists())) {
                //meta | bundle | resource file maybe miss.
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [2] Important config miss");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.REINSTALL).start();
                continue;
            }

            String metaJsonStr = FileUtils.readText(webAppMetaFile.getAbsolutePath());
            if (TextUtils.isEmpty(metaJsonStr)) {
                //directory may be deleted.
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [3] App metadata miss");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.REINSTALL).start();
                continue;
            }

            AppResInfo.WebAppInfo webAppMeta = jsonParser.fromJson(metaJsonStr, AppResInfo.WebAppInfo.class);
            if (webAppMeta == null) {
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [4] App metadata parse err");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.REINSTALL).start();
                continue;
            }

            // The hash of the bundle directory is checked before the versions, so a damaged bundle
            // is reinstalled even when both versions match.
            String bundleZipMd5 = Md5Utils.md5Path(appBundleDir.getAbsolutePath());
            if (!bundleZipMd5.equals(waInfo.basic_md5)) {
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [5] App Bundle may be damage");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.REINSTALL).start();
                continue;
            }

            //不同的basicVersion不兼容，需要删除后重新下载
            if (webAppMeta.basic_version != waInfo.basic_version) {
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [6] Basic version had change");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.REINSTALL).start();
                continue;
            }

            // Reached only when basic_version is unchanged, so a patch is applied on top of a
            // bundle that is compatible and intact.
            if (webAppMeta.patch_version != waInfo.patch_version) {
                CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [7] Patch version had change");

                new WebAppInstaller(sourceId, config, waInfo, AppStatus.PATCH).start();
                continue;
            }

            CacheLog.logInfo("web_app: " + waInfo.get_id() + " >> [8] Web app available");
            new WebAppInstaller(sourceId, config, waInfo, AppStatus.AVAILABLE).start();
        }


        // 删除不存在的app
        String cacheDir = ResourceCacheManager.cacheDir;
        // Collects the name of every entry directly under cacheDir, whether file or folder. If the
        // directory is missing or cannot be listed, the set stays empty and nothing is deleted.
        Set<String> localWebAppSet = new LinkedHashSet<>();

        if (cacheDir != null && !StringsKt.isBlank(cacheDir) && new File(cacheDir).exists()) {
            final File[] webappArray = new File(cacheDir).listFiles();
            if (webappArray != null) {
                for (final File rootFile : webappArray) {
                    localWebAppSet.add(rootFile.getName());
                }
            }
        }

        // "tmp" is never deleted by this cleanup.
        localWebAppSet.remove("tmp");

        // What remains are local entries the server did not list, or listed without a usable id or
        // url.
        localWebAppSet.removeAll(onlineWebAppSet);
        deleteApps(localWebAppSet);
    }

    /**
     * True only for a single path segment. "app1" passes; "" , ".", "..", "a/b" (getName gives
     * "b") and "../x" fail.
     */
    private static boolean isPlainDirName(String name) {
        return !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }

    /**
     * Same scan as the end of checkWebApps, but no online set is subtracted, so every entry except
     * "tmp" is removed.
     */
    private void clearLocalApps() {
        String cacheDir = ResourceCacheManager.cacheDir;
        Set<String> localWebAppSet = new LinkedHashSet<>();

        if (cacheDir != null && !StringsKt.isBlank(cacheDir) && new File(cacheDir).exists()) {
            final File[] webappArray = new File(cacheDir).listFiles();
            if (webappArray != null) {
                for (final File rootFile : webappArray) {
                    localWebAppSet.add(rootFile.getName());
                }
            }
        }

        localWebAppSet.remove("tmp");

        deleteApps(localWebAppSet);
    }

    /**
     * Each id is joined to cacheDir with the platform separator and deleted as a directory. The
     * caller decides which ids are safe to pass in.
     */
    public final void deleteApps(Set<String> appIds) {
        for (String appId : appIds) {
            String cacheDir = ResourceCacheManager.cacheDir;
            CacheLog.logInfo("web_app:  >> del_app >> " + appId);
            FileUtils.deleteDir(cacheDir + File.separator + appId);
        }
    }

}
