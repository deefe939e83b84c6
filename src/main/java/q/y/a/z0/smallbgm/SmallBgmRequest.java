/*
 * Describes one small background-music download: source url, target path, sid, type and callbacks.
 * SmallBgmDownloader checks filePath for an existing file before downloading. defaultFilePath
 * derives that path from the url's MD5, so the same url always maps to the same cache file.
 */
package q.y.a.z0.smallbgm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.regex.Pattern;

import app.core.AppState;

import sg.bigo.sdk.stat.util.MD5Utils;

import com.yy.huanju.util.StorageManager;

import solrilin.DeviceUtils;

import kotlin.Metadata;

@Metadata
public class SmallBgmRequest {
    public final String url;
    public final String filePath;
    public final String sid;
    public final int type;
    public final Function1<Integer, Unit> onProgress;
    public final Function1<String, Unit> onComplete;

    public SmallBgmRequest(String url, String filePath, String sid, int type, Function1 progressCallback, Function1 completeCallback, int mask) {
        // mask selects defaults: bit 2 replaces filePath with defaultFilePath(url), and bit 16
        // sets the progress callback to null. With mask 18 both apply; with mask 0 the given path
        // and callback are kept, and filePath must then be non-null.
        this(url, (mask & 2) != 0 ? defaultFilePath(url) : filePath, sid, type, (mask & 16) != 0 ? null : progressCallback, completeCallback);
        int progressDefaultBit = mask & 16;
    }

    public SmallBgmRequest(String url, String filePath, String sid, int type, Function1<? super Integer, Unit> onProgress, Function1<? super String, Unit> doOnComplete) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(sid, "sid");
        // onProgress may be null; url, filePath, sid and doOnComplete may not.
        Intrinsics.checkNotNullParameter(doOnComplete, "doOnComplete");
        this.url = url;
        this.filePath = filePath;
        this.sid = sid;
        this.type = type;
        this.onProgress = (Function1<Integer, Unit>) onProgress;
        this.onComplete = (Function1<String, Unit>) doOnComplete;
    }

    // Cache path "<cacheDir>/smallbgm/<hash of url>.mp3" used when no file path is given.
    private static String defaultFilePath(String url) {
        String absolutePath = AppState.getContext().getCacheDir().getAbsolutePath();
        String separator = File.separator;
        String smallBgmDir = absolutePath + separator + "smallbgm";
        Pattern COMPILE = DeviceUtils.NUMERIC_PATTERN;
        String filePath = smallBgmDir + separator + MD5Utils.md5(url) + ".mp3";
        Intrinsics.checkNotNullExpressionValue(filePath, "getSmallBgmFilePath(url)");
        return filePath;
    }
}
