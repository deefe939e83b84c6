/*
 * Download-manager hooks for emotion resource packs. They decide whether a pack is newer than the
 * stored version, check the zip, validate the unzipped frames and register each emotion that
 * passes. Valid emotions collect in validEmotions, keyed by id, while emotionIds fixes the order
 * in which getExtraData returns them. onIdle clears both collections together with the two flags.
 * onUnzipped writes the installed version into the emotion_version_update preferences that
 * isOutdated reads, then deletes the zip. The first time the manager goes idle, a one-off
 * completion report with timing and counts is sent.
 */
package app.emotion.animation;

import android.content.SharedPreferences;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.download.core.DownloadEvents;
import app.download.core.manager.BaseDownloadManager;
import app.download.core.model.GameResourceInfo;
import app.logging.Logger;
import app.misc.AppUtils;

public class EmotionResourceLoader extends BaseDownloadManager<GameResourceInfo<HelloEmotionInfo>> {

    /**
     * Millisecond timestamp. onIdle divides the elapsed time by 1000 for the cost_time report.
     */
    public long startTime;
    /**
     * This field and remoteCount are only read by the first-completion report in onIdle.
     */
    public int localCountBeforeDownload;
    public int remoteCount;
    /**
     * Sets the order of getExtraData's result. Ids with no entry in validEmotions are skipped
     * there.
     */
    public List<Integer> emotionIds = new CopyOnWriteArrayList();
    public Map<Integer, HelloEmotionInfo> validEmotions = new ConcurrentHashMap();
    /**
     * Both flags are reset to false in onIdle. No other method shown here sets them.
     */
    public AtomicBoolean isLoading = new AtomicBoolean(false);
    public AtomicBoolean isChecking = new AtomicBoolean(false);

    public EmotionResourceLoader() {
        super("emotion");
        this.tag = "DLUnzipEmotion";
    }

    /**
     * Synchronized so the list is built while onIdle cannot clear it at the same time. The result
     * follows emotionIds order and skips ids that never passed isComplete.
     */
    @Override
    public synchronized Object getExtraData() {
        List<HelloEmotionInfo> infoList = new ArrayList<>();
        for (Integer id : this.emotionIds) {
            HelloEmotionInfo info = this.validEmotions.get(id);
            if (info != null) {
                infoList.add(info);
            }
        }
        return (Object) infoList;
    }

    @Override
    public boolean isOutdated(GameResourceInfo<HelloEmotionInfo> info) {
        // A missing preference entry reads as -1, so an emotion with no stored entry and a version
        // of 0 or above counts as outdated.
        int id = info.extension.id;
        return info.extension.version > CommonUtils.getSharedPrefs(AppState.getContext(), "emotion_version_update", 0).getInt(String.valueOf(id), -1);
    }

    @Override
    public boolean isComplete(GameResourceInfo<HelloEmotionInfo> info) {
        String unzippedPath = info.unzipFilePath;
        HelloEmotionInfo emotionInfo = info.extension;
        File filesDir = new File(unzippedPath);
        boolean isValid = false;
        // A missing path, a null file listing or a null extension all return false and leave the
        // disk untouched.
        if (filesDir.exists()) {
            if (filesDir.isDirectory()) {
                File[] unzips = filesDir.listFiles();
                if (!(unzips == null || emotionInfo == null)) {
                    boolean invalid = false;
                    // The directory must hold exactly totalImgCount entries. For example, 12
                    // expected but 11 found fails before any per-index check.
                    if (unzips.length != emotionInfo.totalImgCount) {
                        invalid = true;
                        CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("totalImageCount is wrong. emotion:id=").append(emotionInfo.id).append(", name=").append(emotionInfo.enName).append(", unzips.length=").append(unzips.length).append(", total="), emotionInfo.totalImgCount, this.tag);
                    } else {
                        // With start 3 and end 10, indexCount is 8, and the files for indices 3
                        // through 10 are checked one by one. A non-positive count skips this
                        // check, so the pack still passes when the file count matches.
                        int indexCount = (emotionInfo.animationIndexEnd - emotionInfo.animationIndexStart) + 1;
                        if (indexCount > 0) {
                            int i = emotionInfo.animationIndexStart;
                            while (true) {
                                if (i >= emotionInfo.animationIndexEnd + 1) {
                                    break;
                                } else if (!new File(CommonUtils.newBuilderStr(unzippedPath).append(StorageManager.pngFileName(emotionInfo.enName, emotionInfo.id, i)).toString()).exists()) {
                                    String logTag = this.tag;
                                    invalid = true;
                                    CommonUtils.logBuilderStrE(CommonUtils.buildStrIntStr("indexFile=", i, " not exist. emotion:id=").append(emotionInfo.id).append(", name="), emotionInfo.enName, logTag);
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        } else {
                            Logger.logDebug(this.tag, solrilin.AppUtils.formatString("checkUnZip[indexCount %s]", Integer.valueOf(indexCount)));
                        }
                    }
                    // On failure, the listed files are deleted and then the directory, so a later
                    // isComplete call finds nothing to accept.
                    if (invalid) {
                        for (File unzip : unzips) {
                            unzip.delete();
                        }
                        filesDir.delete();
                    } else {
                        isValid = true;
                    }
                }
            } else {
                String logTag = this.tag;
                CommonUtils.logBuilderStrE(CommonUtils.newBuilderStr("unzip is not Directory. emotion:id=").append(emotionInfo.id).append(", name="), emotionInfo.enName, logTag);
                Logger.logDebug(this.tag, CommonUtils.newBuilderStr("remove emotion:id=").append(emotionInfo.id).append(", name=").append(emotionInfo.enName).toString());
                // A plain file sitting at the unzip location is removed.
                filesDir.delete();
            }
        }
        if (isValid) {
            // Only a passing pack is registered; these are the entries getExtraData later returns.
            this.validEmotions.put(Integer.valueOf(info.extension.id), info.extension);
        }
        return isValid;
    }

    @Override
    public boolean verifyMd5(GameResourceInfo<HelloEmotionInfo> info) {
        boolean result = false;
        // Validity here means the file exists and isZipValid accepts it against totalImgCount. No
        // digest is computed in this method.
        File file = new File(info.zipFilePath);
        boolean isExist = file.exists();
        if (isExist) {
            result = app.AppUtils.isZipValid(file, info.extension.totalImgCount);
        }
        // This is equivalent to returning result, because result stays false when the file is
        // missing.
        return isExist ? result : isExist;
    }

    @Override
    public void onIdle() {
        Logger.logDebug(this.tag, CommonUtils.newBuilderStr("end downloadResources. valid emotion info size=").append(this.validEmotions.size()).toString());
        // Resets the flags and drops the recorded emotions, so the next run starts from empty
        // collections.
        synchronized (this) {
            this.isChecking.set(false);
            this.isLoading.set(false);
            this.validEmotions.clear();
            this.emotionIds.clear();
        }
        // The flag is written before the report is built, so the report is sent only while the
        // stored flag is still false.
        if (!CommonUtils.getBoolPref("userinfo", 0, "is_first_download_emotion_completed", false)) {
            CommonUtils.putBoolPrefApp("userinfo", 0, "is_first_download_emotion_completed", true);
            synchronized (this) {
                // Elapsed time is reported in whole seconds, truncated: 59,999 ms is reported as
                // 59.
                long costTime = (System.currentTimeMillis() - this.startTime) / 1000;
                HashMap<String, String> report = new HashMap<>();
                report.put("cost_time", String.valueOf(costTime));
                report.put("is_first_install", String.valueOf(AppUtils.isNewInstall()));
                report.put("local_count_before_dl", String.valueOf(this.localCountBeforeDownload));
                report.put("remote_count", String.valueOf(this.remoteCount));
                DownloadEvents.reportEvent("emotion", "complete_download", report);
            }
        }
    }

    @Override
    public void onDownloadFailed(GameResourceInfo<HelloEmotionInfo> info) {
        // Both the unzip directory and the zip are removed, so the next attempt starts from
        // nothing on disk.
        AppUtils2.deleteRecursively(new File(info.unzipFilePath));
        AppUtils2.deleteRecursively(new File(info.zipFilePath));
    }

    @Override
    public void onUnzipped(GameResourceInfo<HelloEmotionInfo> info) {
        int id = info.extension.id;
        int version = info.version;
        SharedPreferences.Editor editor = CommonUtils.openEditor("emotion_version_update", 0);
        // Saves info.version under the emotion id. isOutdated compares this value against
        // extension.version, which is a different field.
        editor.putInt(String.valueOf(id), version);
        editor.apply();
        // The zip is removed once unzipped. verifyMd5 returns false for a missing zip.
        AppUtils2.deleteRecursively(new File(info.zipFilePath));
    }
}
