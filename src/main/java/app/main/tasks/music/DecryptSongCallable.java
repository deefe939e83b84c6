/*
 * Decrypts one song file for a player and returns the path of the decrypted copy. It reads the
 * encrypted bytes from the player's dataPath, decrypts them with Crypto using the app context,
 * writes the result to a fixed file and sends a decrypt report carrying the song id and the
 * elapsed time.
 */
package app.main.tasks.music;

import android.content.Context;
import android.os.SystemClock;

import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.musiccenter.report.MusicTechReport;
import com.yy.huanju.util.StorageManager;
import com.yy.sdk.config2.Crypto;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;

public final class DecryptSongCallable implements Callable {

	public final MediaPlaybackService.CustomPlayer owner;
	public final long id;

	public DecryptSongCallable(MediaPlaybackService.CustomPlayer owner, long id) {
		this.owner = owner;
		this.id = id;
	}

	@Override
	public final Object call() {
		MediaPlaybackService.CustomPlayer owner = this.owner;
		long id = this.id;
		// Throws if the owner or its dataPath is null, before any file is read.
		Objects.requireNonNull(owner);
		long requestTime = SystemClock.elapsedRealtime();
		String dataPath = owner.dataPath;
		Intrinsics.checkNotNullParameter(dataPath, "encryptPath");
		long decryptTime = SystemClock.elapsedRealtime();
		Context context = AppState.getContext();
		File encryptedFile = new File(dataPath);
		Pattern numericPattern = DeviceUtils.NUMERIC_PATTERN;
		// The whole encrypted file is read into memory before it is decrypted.
		byte[] decryptData = Crypto.decrypt(context, NetworkUtils2.readFile(encryptedFile));
		long saveTime = SystemClock.elapsedRealtime();
		String emotionDir = StorageManager.emotionDir;
		// The output file name is fixed, so each call replaces the previous decrypted copy.
		File tempDecryptTempFile = new File(StorageManager.hifiveDir(), "temp.log");
		NetworkUtils2.writeFile(tempDecryptTempFile, decryptData);
		long endTime = SystemClock.elapsedRealtime();
		String absolutePath = tempDecryptTempFile.getAbsolutePath();
		Intrinsics.checkNotNullExpressionValue(absolutePath, "tempFile.absolutePath");
		// total time since the request started
		long duration = SystemClock.elapsedRealtime() - requestTime;
		// The time comes from the elapsed realtime clock, so wall clock changes do not skew it.
		MusicTechReport.TriggerDecrypt.new ReportEvent(id, null, 1, null, duration, null, 32).sendReport();
		// The class implements raw Callable, so callers receive this String as an Object.
		return absolutePath;
	}
}
