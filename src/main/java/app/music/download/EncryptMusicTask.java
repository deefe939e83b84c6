/*
 * Encrypts one downloaded song into a new file. It reads the whole source file into memory,
 * encrypts the bytes with Crypto, writes them to the path ChatUtil gives for the music id, deletes
 * the source, and sends a success report with the elapsed milliseconds. An exception from reading,
 * encrypting or writing ends the call before the delete, so the source file is still there for the
 * executor's error consumer.
 */
package app.music.download;

import android.os.SystemClock;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.emotion.util.ChatUtil;
import app.fileutil.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import solrilin.DeviceUtils;

import com.yy.huanju.musiccenter.report.MusicTechReport;
import com.yy.sdk.config2.Crypto;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public final class EncryptMusicTask implements Callable<Object> {
    public final MusicDownloadManager.DownloadTask musicItem;
    public final String originalPath;

    public EncryptMusicTask(MusicDownloadManager.DownloadTask downloadTask, String originalPath) {
        this.musicItem = downloadTask;
        this.originalPath = originalPath;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MusicDownloadManager.DownloadTask musicItem = this.musicItem;
        String originalPath = this.originalPath;
        String encryptPath = ChatUtil.getEmotionFilePath(musicItem.musicId);
        long startMillis = SystemClock.elapsedRealtime();
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        Intrinsics.checkNotNullParameter(encryptPath, "encryptPath");
        SystemClock.elapsedRealtime();
        File originalFile = new File(originalPath);
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        byte[] bytes = FileUtils.readBytes(originalFile);
        AppState.getContext();
        byte[] encrypted = Crypto.encrypt(bytes);
        SystemClock.elapsedRealtime();
        FileUtils.writeBytes(new File(encryptPath), encrypted);
        // The source is deleted only after the encrypted copy has been written.
        AppUtils2.deleteRecursively(originalFile);
        SystemClock.elapsedRealtime();
        // The cost spans the read, encryption, write and delete, so a start at 1000 ms and an end
        // at 1350 ms reports 350.
        long cost = SystemClock.elapsedRealtime() - startMillis;
        MusicTechReport.TriggerEncrypt.new ReportEvent(musicItem.musicId, null, 1, Long.valueOf(cost), null, null, 48).sendReport();
        return null;
    }
}
