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
    public SoundEffectDownloader(String str, String str2, String str3, int i, Function1 function1, Function1 function12, int i2) {
        // Bit 8 selects 795156 in place of i; function1 is never passed on, only function12
        // reaches the request.
        super(str, resolveFilePath(str, str2, i2), resolveSid(str3, i2), (i2 & 8) != 0 ? 795156 : i, null, resolveOnComplete(function12, i2));
    }

    private static String resolveFilePath(String str, String str2, int i) {
        String filePath;
        // Bit 2 derives the path from the url: cacheDir/undercover/sound_effect/<md5 of url>.mp3,
        // so one url always maps to one file.
        if ((i & 2) != 0) {
            String rootPath = StorageManager.downloadRootDir;
            StringBuilder builder = new StringBuilder().append(AppState.getContext().getCacheDir().getAbsolutePath());
            String separator = File.separator;
            String dir = Outlines.appendAll(builder, separator, "undercover", separator, "sound_effect");
            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
            filePath = dir + separator + MD5Utils.md5(str) + ".mp3";
            Intrinsics.checkNotNullExpressionValue(filePath, "getUnderCoverSoundEffectFile(url)");
        } else {
            filePath = str2;
        }
        // The url is checked even when an explicit path was given.
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return filePath;
    }

    private static String resolveSid(String str, int i) {
        // Bit 4 replaces the sid with the empty string.
        String sid = (i & 4) != 0 ? "" : str;
        Intrinsics.checkNotNullParameter(sid, "sid");
        return sid;
    }

    private static Function1 resolveOnComplete(Function1 function1, int i) {
        // Bit 0x20 replaces the completion callback with the shared default instance.
        Function1 doOnComplete = (i & 0x20) != 0 ? (Function1<String, kotlin.Unit>) path -> kotlin.Unit.INSTANCE : function1;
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
