package app.zendalin.core.download;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.download.DownloadStateListener;
import app.download.network.NetworkCallback;
import app.fileutil.FileUtils;
import app.fileutil.Md5Utils;
import app.task.Task2;
import webcache.cache.CacheLog;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCacheManager;

import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.stat.util.MD5Utils;
import sg.bigo.webcache.core.basiclib.PkgManager;
import sg.bigo.webcache.core.basiclib.models.BasicLibInfo;
import sg.bigo.webcache.core.basiclib.models.LibResInfo;
import sg.bigo.webcache.core.basiclib.models.Metadata;
import sg.bigo.webcache.download.delegate.NetworkManager;
import sg.bigo.webcache.download.model.DownloadState;

/**
 * Basic lib task (the web cache's third feature, on when CacheOptions.verbose = basicLibEnable):
 * puts the installed lib bundle's resources in use, asks config.prefix (basicLibReqUrl) for the
 * current lib, and when its version differs from the installed one downloads the bundle, checks
 * its md5, unzips it into the lib folder and loads its resource mapping.
 */
public class DownloadTask extends Task2 {

    public static final String BUNDLE_FILE = "lib.bundle.zip";
    public static final String METADATA_FILE = "metadata.json";

    public final int cacheScope;
    public final CacheOptions config;
    public final PkgManager pkgManager;
    public final Gson gson = new GsonBuilder().create();

    public DownloadTask(int cacheScope, CacheOptions config) {
        super(DownloadTask.class.getSimpleName(), false);
        this.cacheScope = cacheScope;
        this.config = config;
        this.pkgManager = new PkgManager(cacheScope, config);
    }

    @Override
    public void doWork() {
        if (config == null) {
            return;
        }
        // The installed lib serves requests whatever the server answers.
        pkgManager.loadResMapping();
        final String url = config.prefix;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            final Metadata installed = readMetadata();
            JSONObject body = new JSONObject();
            body.put("app_id", config.maxCount);
            body.put("platform", "android");
            body.put("version", config.key);
            body.put("version_code", config.path);
            if (installed != null) {
                body.put("lib_version", installed.getLib_version());
                body.put("lib_patch_version", installed.getLib_patch_version());
            }
            HashMap<String, String> headers = new HashMap<>();
            String timestamp = String.valueOf(System.currentTimeMillis());
            headers.put("Content-Type", "application/json");
            headers.put("sign", MD5Utils.bytesToHexString(SignUtil.signWeb(timestamp.getBytes())));
            headers.put("timestamp", timestamp);
            NetworkManager.Companion.getInstance().post(url, body.toString(), headers, new NetworkCallback() {
                @Override
                public void onSuccess(int responseCode, Map<String, String> responseHeaders, InputStream inputStream) {
                    if (inputStream == null) {
                        return;
                    }
                    try {
                        LibResInfo res = gson.fromJson(NetworkManager.Companion.readStreamToString(inputStream), LibResInfo.class);
                        if (res == null || !res.getSuccess() || res.getData() == null) {
                            CacheLog.logInfo("BasicLib >> no lib info: " + res);
                            return;
                        }
                        onLibInfo(res.getData(), installed);
                    } catch (Exception e) {
                        CacheLog.logError("BasicLib >> " + e);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    CacheLog.logError("BasicLib >> lib info request failed: " + errorCode + ", " + errorMsg);
                }
            });
        } catch (Exception e) {
            CacheLog.logError("BasicLib >> " + e);
        }
    }

    /**
     * Downloads the bundle the server names unless that version is the installed one.
     */
    public final void onLibInfo(final BasicLibInfo info, Metadata installed) {
        if (TextUtils.isEmpty(info.getLib_url())) {
            return;
        }
        if (installed != null && installed.getLib_version() == info.getLib_version()
                && installed.getLib_patch_version() == info.getLib_patch_version()
                && TextUtils.equals(installed.getFull_bundle_md5(), info.getLib_md5())) {
            CacheLog.logInfo("BasicLib >> lib up to date: " + info.getLib_version());
            return;
        }
        final String tmpDir = ResourceCacheManager.externalTmpDir;
        FileUtils.makeDirs(tmpDir);
        FileUtils.deleteFile(tmpDir + File.separator + BUNDLE_FILE);
        app.download.DownloadTask.DownloadTaskBuilder builder = new app.download.DownloadTask.DownloadTaskBuilder();
        builder.taskData.url = info.getLib_url();
        builder.taskData.downloadPath = tmpDir;
        builder.taskData.filename = BUNDLE_FILE;
        builder.listener = new DownloadStateListener() {
            @Override
            public void onStateChanged(app.download.DownloadTask task, DownloadState state) {
                PkgManager.onBundleDownloaded(pkgManager, task, state);
                if (state == DownloadState.DONE) {
                    install(info, tmpDir, task.taskData.fileExistPath);
                }
            }
        };
        builder.build().startDownload();
    }

    /**
     * Unzips a bundle whose md5 matches into the lib folder, records its version and loads it.
     */
    public final void install(BasicLibInfo info, String tmpDir, String zipPath) {
        String md5 = TextUtils.isEmpty(zipPath) ? null : Md5Utils.md5File(new File(zipPath));
        if (md5 == null || !md5.equalsIgnoreCase(info.getLib_md5())) {
            CacheLog.logError("BasicLib >> bundle md5 mismatch: " + md5 + " != " + info.getLib_md5());
            FileUtils.deleteFile(zipPath);
            return;
        }
        String libDir = pkgManager.basePath + File.separator + "lib";
        if (!PkgManager.unzipBundle(pkgManager, tmpDir, zipPath, libDir)) {
            return;
        }
        Metadata metadata = new Metadata(info.getLib_version(), info.getLib_patch_version(),
                info.getTimestamp(), info.getLib_md5());
        FileUtils.writeString(new File(libDir, METADATA_FILE), gson.toJson(metadata));
        pkgManager.loadResMapping();
        CacheLog.logInfo("BasicLib >> installed lib " + info.getLib_version() + "." + info.getLib_patch_version());
    }

    /**
     * The version record written beside the installed lib, or null when none is installed.
     */
    public final Metadata readMetadata() {
        String path = pkgManager.basePath + File.separator + "lib" + File.separator + METADATA_FILE;
        if (!FileUtils.isDirectoryPath(path)) {
            return null;
        }
        try {
            return gson.fromJson(FileUtils.readText(path), Metadata.class);
        } catch (Exception e) {
            CacheLog.logError("BasicLib >> " + e);
            return null;
        }
    }
}
