package undercover.sound;

import app.outline.Outlines;
import q.y.a.z0.smallbgm.SmallBgmRequest;
import solrilin.DeviceUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.util.StorageManager;
import java.io.File;
import java.util.regex.Pattern;
import app.core.AppState;
import sg.bigo.sdk.stat.util.MD5Utils;

/**
 * Download request for one sound effect; each default is picked by a bit in the last constructor
 * argument.
 */
@kotlin.Metadata
public final class SoundEffectDownloader extends SmallBgmRequest {
    // Bits of the last argument mark the arguments that were left at their defaults.
    public SoundEffectDownloader(String soundUrl, String savePath, String soundSid, int reqType, Function1 progressCallback, Function1 completeCallback, int defaultsMask) {
        // Bit 8 selects 795156 in place of reqType; progressCallback is never passed on, only
        // completeCallback reaches the request.
        super(soundUrl, resolveFilePath(soundUrl, savePath, defaultsMask), resolveSid(soundSid, defaultsMask), (defaultsMask & 8) != 0 ? 795156 : reqType, null, resolveOnComplete(completeCallback, defaultsMask));
    }

    private static String resolveFilePath(String soundUrl, String savePath, int defaultsMask) {
        String filePath;
        // Bit 2 derives the path from the url: cacheDir/undercover/sound_effect/<md5 of url>.mp3,
        // so one url always maps to one file.
        if ((defaultsMask & 2) != 0) {
            String rootPath = StorageManager.downloadRootDir;
            StringBuilder builder = new StringBuilder().append(AppState.getContext().getCacheDir().getAbsolutePath());
            String separator = File.separator;
            String dir = Outlines.appendAll(builder, separator, "undercover", separator, "sound_effect");
            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
            filePath = dir + separator + MD5Utils.md5(soundUrl) + ".mp3";
            Intrinsics.checkNotNullExpressionValue(filePath, "getUnderCoverSoundEffectFile(url)");
        } else {
            filePath = savePath;
        }
        // The url is checked even when an explicit path was given.
        Intrinsics.checkNotNullParameter(soundUrl, "url");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return filePath;
    }

    private static String resolveSid(String soundSid, int defaultsMask) {
        // Bit 4 replaces the sid with the empty string.
        String sid = (defaultsMask & 4) != 0 ? "" : soundSid;
        Intrinsics.checkNotNullParameter(sid, "sid");
        return sid;
    }

    private static Function1 resolveOnComplete(Function1 completeCallback, int defaultsMask) {
        // Bit 0x20 replaces the completion callback with the shared default instance.
        Function1 doOnComplete = (defaultsMask & 0x20) != 0 ? (Function1<String, kotlin.Unit>) path -> kotlin.Unit.INSTANCE : completeCallback;
        Intrinsics.checkNotNullParameter(doOnComplete, "doOnComplete");
        return doOnComplete;
    }

    /** The url alone: path, sid, type and completion callback take their defaults. */
    public SoundEffectDownloader(String url) {
        this(url, null, null, 0, null, null, 62);
    }

    /** The url and the callback that gets the downloaded file's path; the rest take defaults. */
    public SoundEffectDownloader(String url, Function1<? super String, kotlin.Unit> doOnComplete) {
        this(url, null, null, 0, null, doOnComplete, 30);
    }
}
