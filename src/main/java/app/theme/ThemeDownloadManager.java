/*
 * Theme downloads on top of BaseDownloadManager. download() claims a theme id in downloadingIds,
 * builds a GameResourceInfo on an IO thread and, after a delay taken from priority, hands it to
 * startDownload through ThemeSaveTask. Installed versions are kept per theme id in the
 * "theme_version_update" preferences, which isOutdated reads and onUnzipped writes. onUnzipped,
 * onFinish and onDownloadFailed release the id. isComplete caches the configs of complete themes
 * for getExtraData, and onIdle clears that cache and reports the first complete download once.
 */
package app.theme;

import android.content.SharedPreferences;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.StorageManager;
import com.yy.sdk.module.theme.ThemeConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import solrilin.ServerConfigHelper;
import app.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.download.core.DownloadEvents;
import app.download.core.DownloadListener2;
import app.download.core.manager.BaseDownloadManager;
import app.download.core.model.GameResourceInfo;
import app.core.AppVersion2;
import app.util.CommonUtils;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * 管理所有主题下载的类
 */
public class ThemeDownloadManager extends BaseDownloadManager<GameResourceInfo<ThemeConfig>> {
    /**
     * Theme ids whose configs getExtraData returns, in list order; cleared in onIdle.
     */
    public List<Integer> installedIds = new CopyOnWriteArrayList<>();
    /**
     * Theme id to config, for themes that isComplete found fully unpacked.
     */
    public Map<Integer, ThemeConfig> configs = new ConcurrentHashMap<>();
    /**
     * Ids with a download in flight. add() returning false is what makes download() skip a
     * duplicate request, and the failure, finish and unzip hooks remove the id so it can be
     * requested again.
     */
    public ConcurrentSkipListSet<Integer> downloadingIds = new ConcurrentSkipListSet<>();
    /**
     * Set on the first ThemeDownloadTask run; cost_time in reportDownloadComplete is measured from
     * it.
     */
    public long downloadStartTime;
    /**
     * Number of entries in the zip directory when the first ThemeDownloadTask ran.
     */
    public int cachedCount;
    public int remoteCount;

    @Override
    public synchronized Object getExtraData() {
        ArrayList list = new ArrayList();
        // Ids without an entry in configs are skipped, so the list can be shorter than
        // installedIds.
        for (Integer themeId : this.installedIds) {
            ThemeConfig config = this.configs.get(themeId);
            if (config != null) {
                list.add(config);
            }
        }
        return list;
    }

    @Override
    public boolean isOutdated(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        int i = gameResourceInfo.extension.themeId;
        // The stored version defaults to -1, so a theme that was never unzipped counts as outdated
        // for any version of 0 or more. For example, stored 3 and theme version 4 gives true,
        // while 4 and 4 gives false.
        return gameResourceInfo.extension.version > AppUtils.getSharedPreferences(AppState.getContext(), "theme_version_update", 0).getInt(String.valueOf(i), -1);
    }

    @Override
    public boolean isComplete(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        String dest = gameResourceInfo.unzipFilePath;
        ThemeConfig tb = gameResourceInfo.extension;
        boolean complete = false;
        boolean isOutDated = false;
        File file = new File(dest);
        if (file.exists()) {
            // Anything at the unzip path that is not a directory is deleted, and the theme is
            // reported incomplete.
            if (!file.isDirectory()) {
                file.delete();
            } else {
                File[] childs = file.listFiles();
                if (childs != null && tb != null) {
                    // The directory must hold exactly totalImageCount entries, plus the default
                    // (.png), background (.jpg) and list (.png) images and every wear image
                    // (.png). A null listing or a null config returns false without deleting
                    // anything.
                    if (childs.length != tb.totalImageCount) {
                        isOutDated = true;
                    } else if (!new File(CommonUtils.appendIntStr(CommonUtils.newBuilderStr(dest).append(tb.enName).append("_").append(tb.themeId).append("_"), tb.defaultImageIndex, ".png")).exists()) {
                        isOutDated = true;
                    } else if (!new File(CommonUtils.appendIntStr(CommonUtils.newBuilderStr(dest).append(tb.enName).append("_").append(tb.themeId).append("_"), tb.bgImageIndex, ".jpg")).exists()) {
                        isOutDated = true;
                    } else if (!new File(CommonUtils.appendIntStr(CommonUtils.newBuilderStr(dest).append(tb.enName).append("_").append(tb.themeId).append("_"), tb.listImageIndex, ".png")).exists()) {
                        isOutDated = true;
                    } else {
                        // Wear indexes run from wearIndexStart to wearIndexEnd inclusive. For
                        // example, 2 to 4 checks three files, and an end below the start skips the
                        // check.
                        int imageIndexCount = tb.wearIndexEnd - tb.wearIndexStart + 1;
                        if (imageIndexCount > 0) {
                            for (int i = tb.wearIndexStart; i < tb.wearIndexEnd + 1; i++) {
                                // Names are appended straight to dest: dest "/t/", enName "rose",
                                // themeId 7 and index 2 give "/t/rose_7_2.png". dest must
                                // therefore end with a separator for the names to point inside the
                                // directory.
                                if (!new File(CommonUtils.newBuilderStr(dest).append(tb.enName).append("_").append(tb.themeId).append("_").append(i).append(".png").toString()).exists()) {
                                    isOutDated = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isOutDated) {
                        // Any failed check discards the unpacked theme rather than keeping a
                        // partial one.
                        for (File f : childs) {
                            f.delete();
                        }
                        file.delete();
                    } else {
                        complete = true;
                    }
                }
            }
        }
        if (complete) {
            this.configs.put(gameResourceInfo.extension.themeId, gameResourceInfo.extension);
        }
        return complete;
    }

    @Override
    public boolean verifyMd5(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        // The zip is checked with AppUtils.isZipValid against totalImageCount, and a missing zip
        // returns false.
        File zipFile = new File(gameResourceInfo.zipFilePath);
        if (zipFile.exists()) {
            return AppUtils.isZipValid(zipFile, gameResourceInfo.extension.totalImageCount);
        }
        return false;
    }

    @Override
    public void onIdle() {
        // Clearing under the same lock as getExtraData keeps it from returning a half-cleared
        // list.
        synchronized (this) {
            this.configs.clear();
            this.installedIds.clear();
        }
        // The flag is set before reporting, so the complete_download event goes out at most once
        // while the stored preference holds.
        if (!SharePrefManager.hasReportedThemeDownload()) {
            SharePrefManager.setReportedThemeDownload(true);
            reportDownloadComplete();
        }
    }

    @Override
    public void onDownloadFailed(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        this.downloadingIds.remove(gameResourceInfo.extension.themeId);
    }

    @Override
    public void onFinish(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        AppUtils2.deleteRecursively(new File(gameResourceInfo.unzipFilePath));
        AppUtils2.deleteRecursively(new File(gameResourceInfo.zipFilePath));
        this.downloadingIds.remove(gameResourceInfo.extension.themeId);
    }

    @Override
    public void onUnzipped(GameResourceInfo<ThemeConfig> gameResourceInfo) {
        int themeId = gameResourceInfo.extension.themeId;
        int version = gameResourceInfo.version;
        // Recording the version here is what makes isOutdated return false for this version
        // afterwards; the zip is deleted once it has been unpacked.
        SharedPreferences.Editor edit = CommonUtils.openEditor("theme_version_update", 0);
        edit.putInt(String.valueOf(themeId), version);
        edit.apply();
        AppUtils2.deleteRecursively(new File(gameResourceInfo.zipFilePath));
        this.downloadingIds.remove(gameResourceInfo.extension.themeId);
    }

    public ThemeDownloadManager() {
        super("theme");
        // tag is also the log tag ThemeDownloadTask uses.
        this.tag = "DLUnzipTheme";
    }

    /**
     * 下载主题
     *
     * @param theme    下载的主题
     * @param priority 下载的优先级
     * @param listener 下载的回调
     */
    public void download(ThemeConfig theme, int priority, final DownloadListener2<GameResourceInfo<ThemeConfig>> listener) {
        // Ignores null themes and themes already being downloaded. The id is claimed here before
        // any work is queued, so only one of two quick calls gets past this check.
        if (theme != null && this.downloadingIds.add(theme.themeId)) {
            AppExecutors executors = AppExecutors.getInstance();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String zipFilePath = StorageManager.zipFilePath(theme.enName, theme.themeId);
                    String unzipDir = StorageManager.getUnzipDir(theme.enName, theme.themeId);
                    ThemeConfig themeConfig = theme;
                    final GameResourceInfo task = new GameResourceInfo<>(themeConfig.cnName, false,
                            ServerConfigHelper.resolveUrl(theme.resourceUrl), themeConfig.version, zipFilePath, unzipDir, 513300, themeConfig);
                    downloadingIds.add(themeConfig.themeId);
                    // priority is used as the delay before ThemeSaveTask calls startDownload.
                    long delay = priority;
                    AppExecutors.getInstance().executeDelayed(TaskType.IO, delay, new ThemeSaveTask(ThemeDownloadManager.this, task, listener));
                }
            };
            executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, runnable), null, null);
        }
    }

    public synchronized void reportDownloadComplete() {
        // Whole seconds since downloadStartTime; for example, a start at 10,000 ms and now 75,500
        // ms gives 65.
        long costTime = (System.currentTimeMillis() - this.downloadStartTime) / 1000;
        HashMap hashMap = new HashMap();
        hashMap.put("cost_time", String.valueOf(costTime));
        hashMap.put("is_first_install", String.valueOf(AppVersion2.isFirstInstall(AppState.getContext())));
        hashMap.put("local_count_before_dl", String.valueOf(this.cachedCount));
        hashMap.put("remote_count", String.valueOf(this.remoteCount));
        DownloadEvents.reportEvent("theme", "complete_download", hashMap);
    }

    /**
     * Downloads theme as one of remoteCount themes a fetch asked for (reported by
     * reportDownloadComplete); inIdleTime marks the task as idle-time work.
     */
    public void download(ThemeConfig theme, boolean inIdleTime, int remoteCount, int priority, final DownloadListener2<GameResourceInfo<ThemeConfig>> listener) {
        // remoteCount is stored even when the theme is null or already downloading.
        this.remoteCount = remoteCount;
        if (theme != null && this.downloadingIds.add(theme.themeId)) {
            AppExecutors executors = AppExecutors.getInstance();
            Runnable runnable = () -> {
                String zipFilePath = StorageManager.zipFilePath(theme.enName, theme.themeId);
                String unzipDir = StorageManager.getUnzipDir(theme.enName, theme.themeId);
                // inIdleTime fills the constructor flag that the other overload sets to false.
                final GameResourceInfo<ThemeConfig> task = new GameResourceInfo<>(theme.cnName, inIdleTime,
                        ServerConfigHelper.resolveUrl(theme.resourceUrl), theme.version, zipFilePath, unzipDir, 513300, theme);
                downloadingIds.add(theme.themeId);
                AppExecutors.getInstance().executeDelayed(TaskType.IO, priority, new ThemeSaveTask(ThemeDownloadManager.this, task, listener));
            };
            executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, runnable), null, null);
        }
    }
}
