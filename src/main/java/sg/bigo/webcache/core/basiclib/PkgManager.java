/*
 * Manages a locally cached library bundle. loadResMapping reads res_mapping.json under the
 * external cache dir, points each entry at its file under lib/res, and registers only entries
 * whose file MD5 matches into the shared cache manager. The static helpers unzip downloaded
 * bundles and report results and failures through BasicLibStat. unzipBundle wipes and recreates
 * the target directory, unzips into it, loads its config with ConfigLoader, and deletes the source
 * path only when all of that succeeds.
 */
package sg.bigo.webcache.core.basiclib;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.download.DownloadTask;
import webcache.cache.CacheOptions;
import webcache.cache.ResourceCacheManager;
import lib.core.cache.res.config.ConfigLoader;
import app.fileutil.FileUtils;
import app.fileutil.Md5Utils;
import app.stat.BasicLibStat;
import app.push.util.PushHelper;
import app.logging.Logger;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.basiclib.models.ResInfo;
import sg.bigo.webcache.download.model.DownloadState;

/**
 * 本地预加载资源包
 *
 * 负责使用本地缓存，离线库
 */
public final class PkgManager {
    public final int cacheId;
    public final CacheOptions config;
    public final Gson gson;
    public final String basePath;

    public PkgManager(int cacheId, CacheOptions config) {
        this.cacheId = cacheId;
        this.config = config;
        gson = new GsonBuilder().create();
        // Read once at construction, so later changes to the external cache dir are not seen by
        // this instance.
        basePath = ResourceCacheManager.externalCacheDir;
    }

    /**
     * lib bundle信息加载到内存
     */
    public final void loadResMapping() {
        try {
            // 加载lib bundle目录
            String libDir = basePath + "/lib";
            String filename = libDir + "/res_mapping.json";
            // If this check fails, the method returns quietly with nothing loaded and nothing
            // reported.
            if (!FileUtils.isDirectoryPath(filename)) {
                return;
            }
            String content = FileUtils.readText(filename);
            List<ResInfo> resMap = gson.fromJson(content, new ResInfoListType().getType());
            // A null parse result is treated as an empty list.
            for (ResInfo info : resMap == null ? Collections.<ResInfo>emptyList() : resMap) {
                if (info != null) {
                    info.setCacheId(cacheId);
                }
                if (info != null) {
                    info.setLocal(basePath + "/lib" + "/res" + File.separator + info.getFile());
                }
                // 检查下载文件md5，校验不一致，丢弃
                File file;
                boolean md5Matches;
                // Entries with a missing file or a differing MD5 are skipped, not deleted; for
                // example, file "a.js" resolves to basePath/lib/res/a.js and must hash to the
                // entry's md5 field.
                if (info != null && (file = new File(info.getLocal())).exists()) {
                    md5Matches = Objects.equals(Md5Utils.md5File(file.getAbsoluteFile()), info.getMd5());
                } else {
                    md5Matches = false;
                }
                if (md5Matches) {
                    ResourceCacheManager cacheManager = WebCacher.Companion.getInstance().cacheManager;
                    cacheManager.addResInfo(info != null ? info.getFile() : null, info);
                    Logger.log("BasicLib", "update lib hashmap: key->" + (info != null ? info.getFile() : null) + ", value->" + info);
                }
            }
        } catch (Throwable e) {
            // Any exception ends the loop early; entries added before it stay registered, and the
            // exception text is reported as stat 110.
            String msg = e.toString();
            HashMap<String, String> map = new HashMap<>();
            map.put("exception", msg);
            new BasicLibStat(110, map).report();
        }
    }

    public static final void onBundleDownloaded(PkgManager manager, DownloadTask task, DownloadState result) {
        Logger.log("BasicLib", "Bundle req result: " + result);
        // Only logs the result and reports the task parameters; the download outcome is not acted
        // on here.
        new BasicLibStat(102, BasicLibStat.buildTaskParams(manager.config, task)).report();
    }

    /**
     * 解压缩库bundle
     *
     * @return 是否解压成功
     */
    public static final boolean unzipLibBundle(PkgManager manager, String tmpDir) {
        boolean result = false;
        // Returns false without reporting when tmpDir is empty or missing or holds no
        // lib.bundle.zip; the archive is unzipped into tmpDir itself, and only an unzip failure is
        // reported, with type 1.
        if (!TextUtils.isEmpty(tmpDir) && new File(tmpDir).exists()) {
            File bundle = new File(tmpDir + "/lib.bundle.zip");
            if (bundle.exists()) {
                result = PushHelper.unzipFile(bundle.getAbsolutePath(), new File(tmpDir).getAbsolutePath());
                if (!result) {
                    String zipPath = bundle.getAbsolutePath();
                    String unzipPath = new File(tmpDir).getAbsolutePath();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", String.valueOf(1));
                    map.put("zipPath", zipPath);
                    map.put("unzipPath", unzipPath);
                    new BasicLibStat(103, map).report();
                }
            }
        }
        return result;
    }

    public static final boolean unzipBundle(
        PkgManager manager,
        String filePath,
        String zipPath,
        String unzipPath
    ) {
        // 检查并删除历史文件
        if (FileUtils.isDirectoryPath(unzipPath)) {
            Logger.log("BasicLib", "Bundle delete tmp dir");
            // The directory is removed with its contents, so nothing stale survives into the
            // new unzip.
            FileUtils.deleteDir(unzipPath);
        }
        // The target is recreated empty before unzipping, and an unzip failure is reported with
        // type 0.
        FileUtils.makeDirs(unzipPath);
        // 解压文件
        boolean result = PushHelper.unzipFile(zipPath, unzipPath);
        if (!result) {
            Logger.log("BasicLib", "Zip unzip fail!");
            HashMap<String, String> map = new HashMap<>();
            map.put("type", String.valueOf(0));
            map.put("zipPath", zipPath);
            map.put("unzipPath", unzipPath);
            new BasicLibStat(103, map).report();
        } else {
            Logger.log("BasicLib", "Zip file from " + zipPath + " to " + unzipPath);
            // True only when the unzip succeeds, the target is a directory and ConfigLoader
            // accepts it; a config failure reports stat 105 and leaves filePath in place.
            if (FileUtils.isDirectoryPath(unzipPath)) {
                // 解析加载Json
                if (ConfigLoader.load(manager.gson, unzipPath)) {
                    // 清理解压目录
                    FileUtils.deleteDir(filePath);
                    return true;
                }
                new BasicLibStat(105, new HashMap<String, String>()).report();
            }
        }
        return false;
    }
}
