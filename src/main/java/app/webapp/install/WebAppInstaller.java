/*
 * Installs, patches and registers one offline web app in the resource cache, run as a task. doWork
 * picks a branch from the status ordinal. A full install downloads the basic bundle, checks its
 * md5, unzips it into cacheDir/id_temp, keeps the raw zip there as app_bundle and renames the dir
 * to cacheDir/id. A patch downloads a diff, rebuilds the full bundle from the installed
 * app_bundle, checks it against full_md5 and swaps in the unzipped result. Both paths write
 * metadata.json and call loadWebApp, which maps the app's URLs and resource files into the shared
 * ResourceCacheManager; failures are logged through CacheLog and reported as WebAppStat events.
 */
package app.webapp.install;

import android.text.TextUtils;

import kotlin.collections.MapsKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.push.util.PushHelper;
import webcache.cache.CacheLog;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCache;
import webcache.cache.ResourceCacheManager;
import app.fileutil.FileUtils;
import app.fileutil.Md5Utils;
import app.task.Task2;
import app.download.DownloadStateListener;
import app.download.DownloadTask;
import app.stat.WebAppStat;

import kotlin.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.bspatch.PatchUtil;
import sg.bigo.webcache.core.webapp.models.AppResInfo;
import sg.bigo.webcache.core.webapp.models.AppResList;
import sg.bigo.webcache.core.webapp.models.AppStatus;
import sg.bigo.webcache.download.model.DownloadState;

import static webcache.cache.ResourceCacheManager.cacheDir;
import static webcache.cache.ResourceCacheManager.cacheTmpDir;

/**
 * A Task2 whose doWork drives one install, patch or load for a single app record.
 */
public class WebAppInstaller extends Task2 {

    public final int mode;
    public final CacheOptions config;
    public final AppStatus status;
    public final AppResInfo.WebAppInfo appInfo;
    /**
     * One Gson instance serves two uses: writeMetadata serializes appInfo with it, and loadWebApp
     * serializes each resource header.
     */
    public final Gson parser = new GsonBuilder().create();

    /**
     * status selects the branch in doWork. appInfo and config must be non-null there, otherwise
     * doWork returns without doing anything.
     */
    public WebAppInstaller(int mode, CacheOptions config, AppResInfo.WebAppInfo appInfo, AppStatus status) {
        super(WebAppInstaller.class.getSimpleName(), false);
        this.mode = mode;
        this.appInfo = appInfo;
        this.config = config;
        this.status = status;
    }

    /**
     * Entry point of the task; it only dispatches, and the work itself happens in installBundle,
     * applyPatch or loadWebApp.
     */
    @Override
    public void doWork() {

        try {
            if (appInfo == null) {
                return;
            }

            if (config == null) {
                return;
            }

            // Dispatch on the ordinal of the app status
            switch (this.status.ordinal()) {
                // 安装/更新全量包
                case 0:
                    // Ordinals 0 and 1 both take the full-bundle path; installBundle continues
                    // into applyPatch on its own when the basic bundle still needs a patch.
                    this.installBundle();
                    break;
                // 重装全量包
                case 1:
                    this.installBundle();
                    break;
                // 更新增量包
                case 2: {
                    // Ordinal 2 relies on a basic bundle already installed at
                    // cacheDir/id/app_bundle; if that file is missing, applyPatch clears the temp
                    // dirs and stops.
                    this.applyPatch();
                }
                break;
                // 加载
                case 3: {
                    // Ordinal 3 only registers files already on disk and starts no download.
                    loadWebApp();
                }
                break;
                // Any other ordinal leaves the cache untouched.
                default:
                    break;
            }

        } catch (Exception e) {
            // Exceptions thrown directly by a branch end here and are only logged; exceptions
            // inside the download callbacks are caught and reported within those callbacks.
            CacheLog.logError(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >> ")
                    .append(e.toString()).toString());
        }
    }

    /**
     * Writes the app info as JSON to the given file and returns the JSON,
     * or null if the info cannot be serialized.
     */
    public static String writeMetadata(WebAppInstaller installer, String filePath) {
        // Locks on the installer, so two metadata writes through the same installer cannot
        // interleave.
        synchronized (installer) {
            String json;

            try {
                json = installer.parser.toJson(installer.appInfo);

                BufferedWriter writer = null;
                // An IOException while writing is logged and the writer closed, yet the JSON
                // string is still returned. A non-null result therefore shows that serialization
                // worked, not that the file exists.
                try {
                    writer = new BufferedWriter(new FileWriter(filePath));
                    writer.write(json);
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    CacheLog.logError(e.toString());
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (Exception error) {
                            CacheLog.logError(error.toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Null comes back only when something outside the inner IOException handler
                // throws, such as serialization of appInfo.
                return null;
            }

            return json;
        }
    }

    public final void installBundle() {

        // The installed copy of this app is removed first, so an early return below leaves no
        // installed app for this id.
        FileUtils.deleteDir(cacheDir.concat(File.separator).concat(appInfo.id));
        // Clears the id_temp dir and the download dir left by an earlier attempt.
        cleanupTemp();

        final CacheOptions cacheOptions = config;
        final AppResInfo.WebAppInfo finalAppInfo = appInfo;

        // 1 when the cache dir exceeds the max disk cache size
        int finalCachedSize = 0;
        try {
            // Turns the cache size into a flag: pathSize minus maxDiskCacheSize, for example 120 -
            // 100 = 20 > 0 gives 1 and 80 - 100 = -20 gives 0. The size is cast to int before
            // subtracting.
            finalCachedSize = (int) FileUtils.pathSize(cacheDir) - WebCacher.Companion.getInstance().maxDiskCacheSize;
            if (finalCachedSize <= 0) {
                finalCachedSize = 0;
            } else {
                finalCachedSize = 1;
            }
        } catch (Exception e) {
            // If the size cannot be measured, the flag is set as if the cache were over its limit,
            // so no download starts.
            finalCachedSize = 1;
        }
        // Over the limit: stat 305 is reported with id, versions and status, and the method
        // returns before downloading.
        if (finalCachedSize != 0) {
            HashMap<String, String> params = MapsKt.hashMapOf(
                    new Pair<>("id", finalAppInfo.get_id()),
                    new Pair<>("basic_version", String.valueOf(finalAppInfo.basic_version)),
                    new Pair<>("patch_version", String.valueOf(finalAppInfo.patch_version)),
                    new Pair<>("status", String.valueOf(finalAppInfo.status)));
            new WebAppStat(305, cacheOptions, params).report();
            return;
        }
        final String basicUrl = appInfo.basic_url;
        final String md5 = appInfo.basic_md5;
        final String downloadPath = cacheTmpDir + File.separator + appInfo.id;


        // Both basic_url and basic_md5 must be non-empty. This also guarantees that
        // basic_md5.equals in the callback never runs on null.
        if (TextUtils.isEmpty(basicUrl) || TextUtils.isEmpty(md5)) {
            return;
        }

        // Null fields become empty strings, since the stat parameters are strings; stat 306 is
        // sent before the download starts.
        HashMap<String, String> beginParams = MapsKt.hashMapOf(
                new Pair<>("id", finalAppInfo.get_id()),
                new Pair<>("basic_version", String.valueOf(finalAppInfo.basic_version)),
                new Pair<>("basic_url", finalAppInfo.basic_url == null ? "" : finalAppInfo.basic_url),
                new Pair<>("basic_md5", finalAppInfo.basic_md5 == null ? "" : finalAppInfo.basic_md5),
                new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                new Pair<>("status", String.valueOf(finalAppInfo.status)));
        new WebAppStat(306, cacheOptions, beginParams).report();

        // The zip is downloaded into cacheTmpDir/id under the name app_bundle. downloadFile has
        // already checked that the file exists and matches basic_md5 before it calls onDownloaded.
        downloadFile(basicUrl, "app_bundle", md5, downloadPath, new DownloadCallback() {
            @Override
            public void onDownloaded(DownloadTask task, DownloadState state) {
                try {
                    WebAppStat.reportBasicUpdate(cacheOptions, finalAppInfo);

                    // taskDownloadPath is the download dir, deleted once the zip is copied;
                    // fileExistPath is the downloaded file itself.
                    String taskDownloadPath = task.taskData.downloadPath;
                    String bundlePath = new File(task.taskData.fileExistPath).getAbsolutePath();
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Origin download bundle, bundlePath >> " + bundlePath);

                    /**
                     * Unzip the bundle into a temp dir
                     */
                    String unzipPath = cacheDir + File.separator + appInfo.id + "_temp";

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Create bundle unzip tmp dir, unzipPath >> " + unzipPath);

                    // unzipBundle first removes any stale id_temp and fails if that is not
                    // possible, so old files never mix with the new tree.
                    if (!unzipBundle(WebAppInstaller.this, bundlePath, unzipPath)) {
                        CacheLog.logError("web_app: " + appInfo.get_id() + " >>【INSTALL】Unzip fail then delete tmp");

                        cleanupTemp();
                        return;
                    }
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Unzip success >> " + bundlePath + " -> " + unzipPath);

                    /**
                     * Then copy the downloaded bundle into the unzipped dir
                     */
                    String newBundlePath = unzipPath + File.separator + "app_bundle";
                    // The raw zip is kept inside the app dir as app_bundle because applyPatch
                    // later reads cacheDir/id/app_bundle as the base for a patch.
                    if (!(FileUtils.copyFile(bundlePath, newBundlePath))) {
                        cleanupTemp();
                        return;
                    }

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Copy app_bundle >> " + bundlePath + " -> " + newBundlePath);

                    // The download dir is deleted only after the copy succeeded; a failed copy
                    // goes through cleanupTemp instead.
                    FileUtils.deleteDir(taskDownloadPath);
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Delete tmp dir >> " + taskDownloadPath);

                    /**
                     * Rename dir to formal path
                     */
                    boolean isSuccess = FileUtils.renameFile(cacheDir + File.separator + appInfo.id, unzipPath);
                    // As this log line shows, renameFile takes the target first and the source
                    // second. The target cacheDir/id was deleted at the start of installBundle.
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Will rename tmp dir >> " + unzipPath + " -> " + cacheDir + File.separator + appInfo.id);
                    if (!isSuccess) {
                        CacheLog.logError("web_app: " + appInfo.get_id() + " >>【INSTALL】Rename fail then delete tmp");
                        cleanupTemp();
                        return;
                    }
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Rename success >> " + unzipPath + " -> " + cacheDir + File.separator + appInfo.id);

                    /**
                     * Basic bundle DONE
                     * If a patch is needed, download and apply it
                     */
                    if (appInfo.patch_version == 0 || appInfo.basic_md5.equals(appInfo.full_md5)) {
                        // No patch is needed when patch_version is 0 or when the basic and full
                        // md5 are equal. For example, patch_version 3 with different md5s takes
                        // the else branch into applyPatch. Metadata is written here only for the
                        // no-patch case; applyPatch writes its own.
                        CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Basic bundle is equal to full bundle, load");
                        /**
                         * Write metadata file into the app dir
                         */
                        String meta_json = writeMetadata(WebAppInstaller.this, cacheDir + File.separator
                                + appInfo.id + File.separator + "metadata.json");
                        // If the metadata write fails, the method stops before loadWebApp, and the
                        // unzipped files stay installed.
                        if (meta_json == null) {
                            CacheLog.logError("web_app: " + appInfo.get_id() + " >>【INSTALL】Write metadata to dir fail");
                            return;
                        }

                        CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Add metadata success >> " + meta_json);
                        loadWebApp();

                    } else {
                        CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【INSTALL】Basic bundle need to patch");

                        // Starts a second download. The basic bundle is already in place at
                        // cacheDir/id/app_bundle for the patch to build on.
                        applyPatch();
                    }
                } catch (Exception e) {
                    CacheLog.logError(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >> ")
                            .append(e.toString()).toString());

                    // Any exception in the install steps reports stat 309 with the error text.
                    // Leftover temp dirs are cleared by cleanupTemp at the start of the next
                    // install.
                    String errMsg = e.toString();
                    HashMap<String, String> params = MapsKt.hashMapOf(
                            new Pair<>("id", finalAppInfo.get_id()),
                            new Pair<>("basic_version", String.valueOf(finalAppInfo.basic_version)),
                            new Pair<>("basic_url", finalAppInfo.basic_url == null ? "" : finalAppInfo.basic_url),
                            new Pair<>("basic_md5", finalAppInfo.basic_md5 == null ? "" : finalAppInfo.basic_md5),
                            new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                            new Pair<>("status", String.valueOf(finalAppInfo.status)),
                            new Pair<>("err_message", errMsg == null ? "" : errMsg));
                    new WebAppStat(309, cacheOptions, params).report();
                }
            }

            @Override
            public void onDownloadError(int errCode, String errMsg) {
                // Network failures, together with the local codes 1 (file missing) and 2 (md5
                // mismatch) from downloadFile, report stat 308.
                HashMap<String, String> params = MapsKt.hashMapOf(
                        new Pair<>("id", finalAppInfo.get_id()),
                        new Pair<>("basic_version", String.valueOf(finalAppInfo.basic_version)),
                        new Pair<>("basic_url", finalAppInfo.basic_url == null ? "" : finalAppInfo.basic_url),
                        new Pair<>("basic_md5", finalAppInfo.basic_md5 == null ? "" : finalAppInfo.basic_md5),
                        new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                        new Pair<>("status", String.valueOf(finalAppInfo.status)),
                        new Pair<>("err_code", String.valueOf(errCode)),
                        new Pair<>("err_message", errMsg == null ? "" : errMsg));
                new WebAppStat(308, cacheOptions, params).report();
            }

        });
    }

    /**
     * Removes the temp unzip dir and the download dir of this app
     */
    public final void cleanupTemp() {
        // Only the temp locations are removed; the installed cacheDir/id is left as it is.
        FileUtils.deleteDir(cacheDir.concat(File.separator).concat(appInfo.id).concat("_temp"));
        FileUtils.deleteDir(cacheTmpDir.concat(File.separator).concat(appInfo.id));
    }

    /**
     * Downloads the patch bundle, builds the full bundle from the installed
     * basic bundle and the patch, checks its md5, unzips it and replaces the
     * installed web app with it
     */
    public final void applyPatch() {
        final CacheOptions cacheOptions = config;
        final AppResInfo.WebAppInfo finalAppInfo = appInfo;

        String url = finalAppInfo.patch_url;
        String md5 = finalAppInfo.patch_md5;
        // Download
        String downloadPath = cacheTmpDir + File.separator + appInfo.id;

        // Del old tmp dir
        FileUtils.deleteDir(cacheTmpDir.concat(File.separator).concat(appInfo.id));

        // Stat 310 is sent before the patch download, with null fields replaced by empty strings.
        HashMap<String, String> beginParams = MapsKt.hashMapOf(
                new Pair<>("id", finalAppInfo.get_id()),
                new Pair<>("patch_version", String.valueOf(finalAppInfo.patch_version)),
                new Pair<>("patch_url", finalAppInfo.patch_url == null ? "" : finalAppInfo.patch_url),
                new Pair<>("patch_md5", finalAppInfo.patch_md5 == null ? "" : finalAppInfo.patch_md5),
                new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                new Pair<>("status", String.valueOf(finalAppInfo.status)));
        new WebAppStat(310, cacheOptions, beginParams).report();

        // The patch uses the same cacheTmpDir/id download dir as the bundle, under the name
        // patch_bundle, and it is checked against patch_md5.
        downloadFile(url, "patch_bundle", md5, downloadPath, new DownloadCallback() {
            @Override
            public void onDownloaded(DownloadTask task, DownloadState state) {
                try { // 安全网
                    WebAppStat.reportPatchUpdate(cacheOptions, finalAppInfo);

                    String taskDownloadPath = task.taskData.downloadPath;
                    String bundlePath = new File(task.taskData.fileExistPath).getAbsolutePath();
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Patch path >> " + bundlePath);
                    /**
                     * Patch
                     */
                    // Old bundle path
                    String oldBundlePath = cacheDir
                            .concat(File.separator).concat(appInfo.get_id())
                            .concat(File.separator).concat("app_bundle");

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Old bundle path >> " + oldBundlePath);

                    //Target full bundle
                    String fullBundlePath = taskDownloadPath + File.separator + "full_bundle";

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Full bundle path >> " + fullBundlePath);

                    File oldBundleFile = new File(oldBundlePath);
                    File patchBundleFile = new File(bundlePath);

                    // Both the installed base bundle and the downloaded patch must exist.
                    // Otherwise the temp dirs are cleared and the current install stays in use.
                    if (!oldBundleFile.exists() || !patchBundleFile.exists()) {
                        cleanupTemp();
                        return;
                    }

                    // Writes the rebuilt full bundle into the download dir next to the patch.
                    // Whether this worked is judged by the existence and md5 checks that follow.
                    PatchUtil.patchBundle(oldBundlePath, bundlePath, fullBundlePath);

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Patch success " + fullBundlePath);

                    File fullBundleFile = new File(fullBundlePath);
                    if (!fullBundleFile.exists()) {
                        cleanupTemp();
                        return;
                    }

                    String bundleMd5 = Md5Utils.md5Path(fullBundleFile.getAbsolutePath());
                    // The rebuilt bundle must hash exactly to full_md5. On a mismatch it is
                    // discarded and the installed app remains unchanged.
                    if (!bundleMd5.equals(appInfo.full_md5)) {
                        cleanupTemp();
                        return;
                    }

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Full Bundle Path >> " + fullBundleFile);

                    /**
                     * Unzip the full bundle into a temp dir
                     */
                    String unzipPath = cacheDir + File.separator + appInfo.id + "_temp";
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】unzipPath >> " + unzipPath);

                    // Unzips the rebuilt full bundle into id_temp, reusing the same unzip rules as
                    // the install path.
                    if (!unzipBundle(WebAppInstaller.this, fullBundleFile.getAbsolutePath(), unzipPath)) {
                        CacheLog.logError("web_app: " + appInfo.get_id() + " >>【PATCH】Unzip fail then delete tmp");
                        cleanupTemp();
                        return;
                    }

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Unzip success >> " + fullBundleFile.getAbsolutePath() + " -> " + unzipPath);

                    /**
                     * Then copy the installed basic bundle into the unzipped dir
                     */
                    String oldBundle = cacheDir.concat(File.separator).concat(appInfo.id).concat(File.separator).concat("app_bundle");
                    String newBundle = unzipPath.concat(File.separator).concat("app_bundle");

                    // The basic bundle, not the rebuilt full one, is copied into the new dir as
                    // app_bundle, so the next patch starts again from the basic bundle.
                    if (!(FileUtils.copyFile(oldBundle, newBundle))) {
                        cleanupTemp();
                        return;
                    }

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Copy basic success >> " + oldBundle + " -> " + newBundle);

                    // The download dir with the patch and full_bundle is removed once the new tree
                    // is complete.
                    FileUtils.deleteDir(taskDownloadPath);
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Delete tmp dir >> " + taskDownloadPath);

                    /**
                     * Del old dir
                     */
                    String oldWebAppFile = cacheDir.concat(File.separator).concat(appInfo.id);
                    // The old app dir is deleted only after the new tree is ready in id_temp; the
                    // rename then moves the temp dir into its place.
                    FileUtils.deleteDir(oldWebAppFile);
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Del old web app >> " + oldWebAppFile);

                    boolean renameResult = FileUtils.renameFile(cacheDir + File.separator + appInfo.id, unzipPath);
                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】TmpWebApp Rename >> " + unzipPath + " -> " + cacheDir + File.separator + appInfo.id);

                    // If the rename fails, the method returns here without writing metadata or
                    // loading the app.
                    if (!renameResult) {
                        return;
                    }

                    // Save to metadata
                    String meta_json = writeMetadata(WebAppInstaller.this, cacheDir + File.separator
                            + appInfo.id + File.separator + "metadata.json");
                    if (meta_json == null) {
                        CacheLog.logError("web_app: " + appInfo.get_id() + " >>【PATCH】Write metadata to dir fail");
                        return;
                    }

                    CacheLog.logInfo("web_app: " + appInfo.get_id() + " >>【PATCH】Add metadata >> " + meta_json);

                    // Registers the patched app in memory only after metadata.json is written.
                    loadWebApp();

                } catch (Exception e) {
                    CacheLog.logError(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >> ")
                            .append(e.toString()).toString());

                    // Any exception while building or installing the patched bundle reports stat
                    // 313 with its error text.
                    String errMsg = e.toString();
                    HashMap<String, String> params = MapsKt.hashMapOf(
                            new Pair<>("id", finalAppInfo.get_id()),
                            new Pair<>("patch_version", String.valueOf(finalAppInfo.patch_version)),
                            new Pair<>("patch_url", finalAppInfo.patch_url == null ? "" : finalAppInfo.patch_url),
                            new Pair<>("patch_md5", finalAppInfo.patch_md5 == null ? "" : finalAppInfo.patch_md5),
                            new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                            new Pair<>("status", String.valueOf(finalAppInfo.status)),
                            new Pair<>("err_message", errMsg == null ? "" : errMsg));
                    new WebAppStat(313, cacheOptions, params).report();
                }
            }

            @Override
            public void onDownloadError(int errCode, String errMsg) {
                // A failed or rejected patch download reports stat 312 with the error code and
                // message.
                HashMap<String, String> params = MapsKt.hashMapOf(
                        new Pair<>("id", finalAppInfo.get_id()),
                        new Pair<>("patch_version", String.valueOf(finalAppInfo.patch_version)),
                        new Pair<>("patch_url", finalAppInfo.patch_url == null ? "" : finalAppInfo.patch_url),
                        new Pair<>("patch_md5", finalAppInfo.patch_md5 == null ? "" : finalAppInfo.patch_md5),
                        new Pair<>("full_md5", finalAppInfo.full_md5 == null ? "" : finalAppInfo.full_md5),
                        new Pair<>("status", String.valueOf(finalAppInfo.status)),
                        new Pair<>("err_code", String.valueOf(errCode)),
                        new Pair<>("err_message", errMsg == null ? "" : errMsg));
                new WebAppStat(312, cacheOptions, params).report();
            }
        });
    }

    /**
     * Builds and starts one DownloadTask. Each state change is turned into at most one callback:
     * onDownloadError for a state other than DONE, a missing file (code 1) or an md5 mismatch
     * (code 2), and onDownloaded otherwise.
     */
    public final void downloadFile(String url, String urlFileName, String md5, String path, DownloadCallback callback) {
        try {
            DownloadTask.DownloadTaskBuilder builder = new DownloadTask.DownloadTaskBuilder();
            builder.taskData.url = url;
            builder.taskData.filename = urlFileName;
            builder.taskData.downloadPath = path;
            builder.listener = new DownloadStateListener() {
                @Override
                public void onStateChanged(DownloadTask task, DownloadState state) {
                    try {
                        // Any state other than DONE is passed on as an error, using the task's own
                        // errCode and errMsg.
                        if (state != DownloadState.DONE) {
                            CacheLog.logError("web_app: " + appInfo.get_id() + " >>【DOWNLOAD】Network error");
                            callback.onDownloadError(task.taskData.errCode, task.taskData.errMsg);
                            return;
                        }
                        /**
                         * Check file exist
                         */
                        File file = new File(task.taskData.fileExistPath);
                        // A DONE state is accepted only if the reported file is really on disk.
                        if (!file.exists()) {
                            CacheLog.logError("web_app: " + appInfo.get_id() + " >>【DOWNLOAD】Bundle file had miss");
                            callback.onDownloadError(1, "Bundle file had miss");
                            return;
                        }

                        /**
                         * Check md5
                         */
                        String md5Value = file.getAbsolutePath();
                        String downloadMd5 = Md5Utils.md5Path(md5Value);
                        // This is exact string equality, so the expected md5 must have the same
                        // case and format as the result of Md5Utils.md5Path.
                        if (!downloadMd5.equals(md5)) {
                            CacheLog.logError("web_app: " + appInfo.get_id() + " >>【DOWNLOAD】Check md5 but not match");
                            callback.onDownloadError(2, "Check md5 but not match");
                            return;
                        }
                        callback.onDownloaded(task, state);

                    } catch (Exception e) {
                        // An exception here is only logged, so the caller receives neither
                        // callback.
                        CacheLog.logError(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >> ")
                                .append(e.toString()).toString());
                    }
                }
            };
            builder.build().startDownload();
        } catch (Exception e) {
            // If building or starting the task throws, the stack trace is printed and no callback
            // follows.
            e.printStackTrace();
        }
    }

    /**
     * Unzips the bundle into the given dir, deleting an existing file there first
     */
    public static boolean unzipBundle(WebAppInstaller installer, final String bundle, final String path) {
        File file = new File(path);
        if (file.exists()) {
            FileUtils.deleteDir(path);
            // The result of the delete is checked by testing existence again; if anything is left
            // behind, the unzip fails instead of adding files to old content.
            boolean isSuc = !file.exists();
            if (!isSuc) {
                return false;
            }
        }
        // A false result from PushHelper.unzipFile makes the whole unzip fail.
        if (!PushHelper.unzipFile(bundle, path)) {
            CacheLog.logError(new StringBuilder("web_app: ").append(installer.appInfo.get_id())
                    .append(" >>【UNZIP】Unzip fail!!!").toString());

            return false;
        }
        // The target dir must exist after extraction for the unzip to count as a success.
        boolean existFinalSize = new File(path).exists();
        if (!existFinalSize) {
            CacheLog.logError(new StringBuilder("web_app: ").append(installer.appInfo.get_id())
                    .append(" >>【UNZIP】UnZip file miss!!!").toString());

            return false;
        }

        return true;
    }

    /**
     * Receives the result of one download, as used by installBundle and applyPatch.
     */
    public interface DownloadCallback {

        void onDownloaded(DownloadTask task, DownloadState state);

        /**
         * errCode is the task's own code for network failures, or 1 or 2 for the local checks in
         * downloadFile.
         */
        void onDownloadError(int errCode, String errMsg);
    }

    /**
     * Registers an installed app with the shared cache manager. First each app URL is mapped to
     * the app id, then in-memory ResourceCache entries are built from resources.json.
     */
    public final void loadWebApp() throws Exception {
        // Any status other than 1 skips loading while the files stay installed. The log text says
        // 0, but every value other than 1 takes this path.
        if (this.appInfo.status != 1) {
            CacheLog.logInfo(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >>【LOAD】Status=0, unneed to load").toString());
            return;
        }

        CacheLog.logInfo(new StringBuilder("web_app: ").append(appInfo.get_id()).append(" >>【LOAD】Status=1, start load web app").toString());

        HashMap<String, String> params = MapsKt.hashMapOf(
                new Pair<>("id", appInfo.get_id()),
                new Pair<>("basic_version", String.valueOf(appInfo.basic_version)),
                new Pair<>("basic_url", appInfo.basic_url == null ? "" : appInfo.basic_url),
                new Pair<>("basic_md5", appInfo.basic_md5 == null ? "" : appInfo.basic_md5),
                new Pair<>("patch_version", String.valueOf(appInfo.patch_version)),
                new Pair<>("patch_url", appInfo.patch_url == null ? "" : appInfo.patch_url),
                new Pair<>("patch_md5", appInfo.patch_md5 == null ? "" : appInfo.patch_md5),
                new Pair<>("full_md5", appInfo.full_md5 == null ? "" : appInfo.full_md5),
                new Pair<>("status", String.valueOf(appInfo.status)));
        // Stat 315 is reported before any mapping is added.
        new WebAppStat(315, config, params).report();

        String appId = this.appInfo.get_id();
        // Each URL in appInfo.url is put into urlIndex with this app's id.
        for (String url : this.appInfo.url) {
            WebCacher.Companion companion = WebCacher.Companion;
            ResourceCacheManager cacheManager = companion.getInstance().cacheManager;
            String message = "web_app: Add Mapping url: " + url + "; appid: " + appId;
            Object[] args = new Object[0];
            if (companion.getInstance().debug) {
                CacheLog.logDebug(message, args);
            } else {
                CacheLog.logDebug(message, args);
            }
            cacheManager.urlIndex.put(url, appId);
        }

        String path = cacheDir + File.separator + this.appInfo.get_id() + File.separator + "resources.json";

        // Without resources.json, or with an empty resources list, only the URL mapping is done.
        boolean isExist = new File(path).exists();

        AppResList list = null;

        if (isExist) {
            String json = FileUtils.readText(path);
            list = AppResList.createFromJson(json);
        }

        if (list != null && list.resources != null && list.resources.size() > 0) {
            for (AppResList.CacheResInfo info : list.resources) {

                // The header is stored as a JSON string because ResourceCache takes it in that
                // form.
                info.strHeader = parser.toJson(info.header);
                // info.path is appended with no separator, so it must begin with one. For example,
                // path /js/a.js gives cacheDir/id/js/a.js.
                info.localPath = cacheDir.concat(File.separator).concat(this.appInfo.get_id()).concat(info.path);

                isExist = new File(info.localPath).exists();
                // A resource whose file is missing is skipped, so no cache entry points to an
                // absent file.
                if (!isExist) {
                    continue;
                }
                ResourceCacheManager cacheManager = WebCacher.Companion.getInstance().cacheManager;
                String resAppId = this.appInfo.get_id();
                // Locks on the cache manager while reading and replacing the app's list in
                // memoryResources.
                synchronized (cacheManager) {
                    int size = info.url.size();
                    for (int i = 0; i < size; i++) {
                        // Creates one ResourceCache per URL of the resource; all of them share the
                        // same local file, MIME type, md5 and header.
                        ResourceCache cache = new ResourceCache(info.url.get(i), info.mime, info.md5,
                                info.strHeader, info.localPath);
                        // The app's list is created on first use and appended to afterwards.
                        // Entries already in it are kept, so loading the same app again adds
                        // further entries.
                        List<ResourceCache> caches = cacheManager.memoryResources.get(resAppId);
                        if (caches == null) {
                            caches = new ArrayList<>();
                        }
                        caches.add(cache);
                        cacheManager.memoryResources.put(resAppId, caches);
                    }
                }
            }
        }
    }
}
