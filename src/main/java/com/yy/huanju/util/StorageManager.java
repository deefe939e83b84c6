/*
 * Builds, and usually creates on disk, the folder and file paths the app stores its data in. Most
 * app data sits under a "huanju" root that is placed beside the external files folder when
 * external storage is mounted, or beside the internal files folder otherwise. Theme and emotion
 * folders, with their zip and unzip sub folders, are kept in static fields and maps once they are
 * built. The nested receiver clears all of these when the storage state changes, so the next
 * getter call rebuilds them. Cache-based paths, such as those for SVGA files, skins and audio, are
 * named by the MD5 of a URL or name.
 */
package com.yy.huanju.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppState;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.util.CommonUtils;

public final class StorageManager {
    public static String downloadRootDir;
    public static String emotionDir;
    /**
     * Maps "name_version" keys to emotion unzip folders; it is filled by emotionPathFor.
     */
    public static ConcurrentHashMap<String, String> emotionPathCache = new ConcurrentHashMap();
    public static String proConfigDir;
    /**
     * Maps "name_version" keys to theme unzip folders; it is filled by getUnzipDir.
     */
    public static ConcurrentHashMap<String, String> pathCache = new ConcurrentHashMap();
    public static String themeDir;
    /**
     * Root of the emotion unzip folders, set by getUnzipRootDir; unzipRootDir below is the
     * separate theme unzip root, set by getUnzipDir.
     */
    public static String unzipDir;
    public static String unzipRootDir;
    public static ConcurrentHashMap<String, String> unzipPathCache = new ConcurrentHashMap();
    /**
     * Root of the emotion zip files, set by getZipDir; zipRootDir below is the theme zip root, set
     * by zipFilePath.
     */
    public static String zipDir;
    public static String zipRootDir;

    /**
     * Clears all cached paths when external media is mounted, unmounted, removed or badly removed,
     * so getters that were already called rebuild their paths against the new storage state.
     */
    public static final class ExternalStorageStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state = Environment.getExternalStorageState();
            String action = intent.getAction();
            // Acts only on these four media actions, and only when the current state string is
            // exactly "mounted" or "unmounted"; any other state leaves the caches as they are.
            if (("android.intent.action.MEDIA_MOUNTED".equals(action) || "android.intent.action.MEDIA_UNMOUNTED".equals(action) || "android.intent.action.MEDIA_REMOVED".equals(action) || "android.intent.action.MEDIA_BAD_REMOVAL".equals(action)) && ("mounted".equals(state) || "unmounted".equals(state))) {
                StorageManager.isExternalStorageAvailable();
                // The storage changed: the cached roots and paths are worked out again on next use.
                downloadRootDir = null;
                emotionDir = null;
                proConfigDir = null;
                themeDir = null;
                unzipDir = null;
                unzipRootDir = null;
                zipDir = null;
                zipRootDir = null;
                pathCache.clear();
                emotionPathCache.clear();
                unzipPathCache.clear();
                centerRootPath = null;
                centerPathCache.clear();
            }
        }
    }

    /**
     * Returns the theme unzip folder for a name and version, creating it if needed, and caches it
     * in pathCache under "name_version". For example, ("rose", 3) gives a folder rose_3 under the
     * theme unzip root. That root is built and created only once and kept in unzipRootDir until
     * the receiver clears it.
     */
    public static String getUnzipDir(String name, int version) {
        String key = name + "_" + version;
        if (!pathCache.containsKey(key)) {
            StringBuilder builder = new StringBuilder();
            if (unzipRootDir == null) {
                File rootFile = new File(getThemeDir() + "unzip" + File.separator);
                if (!rootFile.exists()) {
                    rootFile.mkdirs();
                }
                unzipRootDir = CommonUtils.appendFilePath(rootFile, new StringBuilder(), File.separator);
            }
            builder.append(unzipRootDir);
            builder.append(key);
            builder.append(File.separator);
            File file = new File(builder.toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            // The cached path ends in a separator so callers can append a file name directly, as
            // getUnzipFilePath does.
            pathCache.put(key, file.getPath() + File.separator);
        }
        return pathCache.get(key);
    }

    /**
     * For example, ("heart", 2, 5, "png") gives the heart_2 unzip folder followed by
     * heart_2_5.png, which is the same name pngFileName builds.
     */
    public static String getUnzipFilePath(String emotionName, int version, int frameid, String suffix) {
        return getUnzipDir(emotionName, version) + nameWithIndex(emotionName, version) + "_" + frameid + "." + suffix;
    }

    /**
     * Builds the theme zip path for a name and version without creating the file; for example,
     * ("rose", 3) gives the theme zip root followed by rose_3.zip. Only the zip root folder is
     * created, and only on the first call.
     */
    public static String zipFilePath(String name, int version) {
        StringBuilder builder = new StringBuilder();
        if (zipRootDir == null) {
            File file = new File(getThemeDir() + "zip" + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
            zipRootDir = CommonUtils.appendFilePath(file, new StringBuilder(), File.separator);
        }
        builder.append(zipRootDir);
        builder.append(nameWithIndex(name, version));
        builder.append(".zip");
        return builder.toString();
    }

    /**
     * Uses the external cache, or the internal cache when getExternalCacheDir returns null, under
     * gift_wall_effect, with a file name that is the MD5 of the effect name. The folder itself is
     * not created here.
     */
    public static String prinoLiaEffectPath(String effectName) {
        StringBuilder builder = new StringBuilder();
        File cacheDir = AppState.getContext().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = AppState.getContext().getCacheDir();
        }
        builder.append(cacheDir.getAbsolutePath() + File.separator + "gift_wall_effect" + File.separator);
        builder.append(MD5Utils.md5(effectName));
        return builder.toString();
    }

    /**
     * This method and the two after it only build a path: appRootDir creates the root, but the
     * share, soundeffect or sound sub folder is not created.
     */
    public static String shareDir() {
        return appRootDir() + "share" + File.separator;
    }

    public static String soundEffectDir() {
        return appRootDir() + "soundeffect" + File.separator;
    }

    public static String soundDir() {
        return appRootDir() + "sound" + File.separator;
    }

    /**
     * Lives in the internal cache and ends with a separator; the folder is not created here.
     */
    public static String svgaDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("svga");
        builder.append(File.separator);
        return builder.toString();
    }

    /**
     * Names the file by the MD5 of the URL, so each URL maps to one fixed file name inside
     * svgaDir.
     */
    public static String svgaFileName(String url) {
        return MD5Utils.md5(url) + ".svga";
    }

    /**
     * Lives in the internal cache and ends with a separator; the folder is not created, and
     * getSkinFile relies on this path.
     */
    public static String getSkinDir() {
        return AppState.getContext().getCacheDir().getAbsolutePath() + File.separator + "gift_skin" + File.separator;
    }

    /** Local file of the gift skin at url, named by the url's MD5. */
    public static File getSkinFile(String url) {
        return new File(getSkinDir(), MD5Utils.md5(url));
    }

    /**
     * Lives in the internal cache like getSkinDir, is not created here, and is the parent folder
     * for getAvatarCacheFile.
     */
    public static String getAvatarCacheDir() {
        return AppState.getContext().getCacheDir().getAbsolutePath() + File.separator + "gift_avatar" + File.separator;
    }

    /** Local PNG file of the avatar at url, named by the url's MD5. */
    public static File getAvatarCacheFile(String url) {
        return new File(getAvatarCacheDir(), MD5Utils.md5(url) + ".png");
    }

    /**
     * Unlike svgaDir, this path has no trailing separator and the folder is not created.
     */
    public static String videoDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("video");
        return builder.toString();
    }

    /**
     * Copies oldPath to newPath in 8 KB chunks, replacing any regular file already at newPath. It
     * returns false when the source is missing, when the destination cannot be made, or when a
     * read or write fails.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        File srcFile = new File(oldPath);
        if (!srcFile.exists() && !srcFile.isFile()) {
            return false;
        }
        File dstFile = new File(newPath);
        // An IOException from creating the destination is ignored here; the existence check below
        // turns that failure into a false result.
        try {
            deleteFileIfExists(dstFile);
            createFile(dstFile);
        } catch (IOException e) {
        }
        if (!dstFile.exists() && !dstFile.isFile()) {
            return false;
        }
        // Both streams are closed in the finally block, whether the copy succeeds or fails, and
        // errors from closing them are ignored.
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(srcFile);
            output = new FileOutputStream(dstFile);
            byte[] buf = new byte[8192];
            while (true) {
                int len = input.read(buf);
                if (len == -1) {
                    break;
                }
                output.write(buf, 0, len);
            }
            // The finally block still runs after this return, so both streams are closed before
            // true reaches the caller.
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Creates the file if it is absent. It returns true only when a regular file exists
     * afterwards, so a folder already at that path gives false. An IOException from createNewFile
     * propagates to the caller.
     */
    public static boolean createFile(File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        return true;
    }

    /**
     * Deletes only regular files: a folder at the path is left alone, and the result of delete is
     * not checked.
     */
    public static void deleteFileIfExists(File file) {
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * For example, a group id g with extension ".jpg" gives msg_, then the MD5 of g, then .jpg.
     * The extension must include its own dot, because none is added.
     */
    public static String msgFileName(String groupId, String extensionName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("msg_");
        stringBuilder.append(MD5Utils.md5(groupId));
        stringBuilder.append(extensionName);
        return stringBuilder.toString();
    }

    /**
     * Names the file by the current time in milliseconds, so two calls within the same millisecond
     * produce the same name.
     */
    public static String tempMsgFileName(String extensionName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("msg_");
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append(extensionName);
        return stringBuilder.toString();
    }

    /**
     * Creates the album folder under the app root, and an empty .nomedia file inside it that tells
     * the Android media scanner to skip the folder. The returned path has no trailing separator.
     */
    public static String albumDir() {
        File f = new File(appRootDir() + "album" + File.separator);
        if (!f.exists()) {
            f.mkdirs();
        }
        try {
            new File(f, ".nomedia").createNewFile();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return f.getPath();
    }

    /**
     * Worked out again on every call, not cached. For example, if the external files folder is
     * X/files, the result is X/huanju/ followed by a separator. The folder is created if it is
     * missing.
     */
    public static String appRootDir() {
        StringBuilder builder = new StringBuilder();
        String parent = "";
        if (!isExternalStorageAvailable()) {
            parent = AppState.getContext().getFilesDir().getParent();
        } else {
            // getExternalFilesDir can return null even while storage reports as mounted, so the
            // code falls back to the internal folder's parent.
            File cacheDir = AppState.getContext().getExternalFilesDir(null);
            if (cacheDir == null) {
                parent = AppState.getContext().getFilesDir().getParent();
            } else {
                parent = cacheDir.getParent();
            }
        }
        builder.append(parent);
        builder.append(File.separator);
        builder.append("huanju");
        builder.append(File.separator);
        parent = builder.toString();
        File appRootDir = new File(parent);
        if (!appRootDir.exists()) {
            appRootDir.mkdirs();
        }
        return parent;
    }

    /**
     * Returns the external cache when storage is mounted, otherwise the internal cache; it can be
     * null because getExternalCacheDir may return null.
     */
    @Nullable
    public static File getCacheDirFile(Context context) {
        if (!isExternalStorageAvailable()) {
            return context.getCacheDir();
        }
        return context.getExternalCacheDir();
    }

    /**
     * Always returns the internal cache path, whatever the external storage state.
     */
    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getPath();
    }

    /**
     * Returns null when there is no cache root, or when the child folder cannot be made or is
     * occupied by a file.
     */
    public static File getCacheSubDir(Context context, String child) {
        File cacheRootFile = getCacheDirFile(context);
        if (cacheRootFile == null) {
            return null;
        }
        File child2 = new File(cacheRootFile, child);
        if (ensureDirectory(child2)) {
            return child2;
        }
        return null;
    }

    /**
     * Follows the same pattern as albumDir: it creates the folder and its .nomedia file and
     * returns the path without a trailing separator.
     */
    public static String downloadDir() {
        File f = new File(appRootDir() + "download" + File.separator);
        if (!f.exists()) {
            f.mkdirs();
        }
        try {
            new File(f, ".nomedia").createNewFile();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return f.getPath();
    }

    /**
     * Runs the same check as isExternalStorageAvailable, but catches any exception and logs it
     * through CommonUtils, while the other method catches only NullPointerException.
     */
    public static boolean isExternalStorageExists() {
        try {
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            CommonUtils.logException(e, new StringBuilder("invoke isExternalStorageExists() error:"), "StorageManager");
            return false;
        }
    }

    /**
     * A null path, a missing path, a folder or a zero-length file all give false.
     */
    public static boolean isNonEmptyFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile() && file.length() > 0L;
    }

    public static boolean isExternalStorageAvailable() {
        try {
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds the key used for cache entries and file names; for example, ("rose", 3) gives
     * "rose_3". getUnzipDir builds the same key inline.
     */
    public static String nameWithIndex(String name, int version) {
        return name + "_" + version;
    }

    /**
     * Built once and kept in emotionDir until the receiver clears it; the first call also creates
     * the folder and its .nomedia file.
     */
    public static String getEmotionDir() {
        if (emotionDir == null) {
            File f = new File(appRootDir() + "emotion" + File.separator);
            StringBuilder emotionDirBuilder = new StringBuilder();
            if (!f.exists()) {
                f.mkdirs();
            }
            try {
                new File(f, ".nomedia").createNewFile();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            emotionDirBuilder.append(f.getPath());
            emotionDirBuilder.append(File.separator);
            emotionDir = emotionDirBuilder.toString();
        }
        return emotionDir;
    }

    /**
     * Returns null when the emotion folder is missing. listFiles itself can also return null when
     * the folder cannot be read.
     */
    public static File[] listEmotionFiles() {
        File f = new File(getEmotionDir());
        if (f.exists() && f.isDirectory()) {
            return f.listFiles();
        }
        return null;
    }

    /**
     * Follows the same lazy pattern as getEmotionDir, keeping the theme root in themeDir; both
     * getUnzipDir and zipFilePath build on it.
     */
    public static String getThemeDir() {
        if (themeDir == null) {
            File f = new File(appRootDir() + "theme" + File.separator);
            if (!f.exists()) {
                f.mkdirs();
            }
            try {
                new File(f, ".nomedia").createNewFile();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(f.getPath());
            stringBuilder.append(File.separator);
            themeDir = stringBuilder.toString();
        }
        return themeDir;
    }

    public static File[] listThemeFiles() {
        File f = new File(getThemeDir());
        if (f.exists() && f.isDirectory()) {
            return f.listFiles();
        }
        return null;
    }

    /**
     * For example, ("rose", 3, 7) gives rose_3_7.png.
     */
    public static String pngFileName(String filename, int version, int frame) {
        return filename + "_" + version + "_" + frame + ".png";
    }

    /**
     * Returns the emotion unzip folder for a name and version, caching it in emotionPathCache. For
     * example, ("rose", 3) gives rose_3/ under getUnzipRootDir. This path is separate from the
     * theme folder that getUnzipDir returns for the same key.
     */
    public static String emotionPathFor(String filename, int version) {
        String key = nameWithIndex(filename, version);
        if (!emotionPathCache.containsKey(key)) {
            File f = new File(getUnzipRootDir() + key + File.separator);
            if (!f.exists()) {
                f.mkdirs();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(f.getPath());
            stringBuilder.append(File.separator);
            emotionPathCache.put(key, stringBuilder.toString());
        }
        return emotionPathCache.get(key);
    }

    /**
     * Builds the emotion unzip root once and caches it in unzipDir; it sits under the emotion
     * folder, not the theme folder.
     */
    public static String getUnzipRootDir() {
        if (unzipDir == null) {
            File f = new File(getEmotionDir() + "unzip" + File.separator);
            if (!f.exists()) {
                f.mkdirs();
            }
            unzipDir = CommonUtils.appendFilePath(f, new StringBuilder(), File.separator);
        }
        return unzipDir;
    }

    /**
     * Builds the emotion zip root once and caches it in zipDir.
     */
    public static String getZipDir() {
        if (zipDir == null) {
            File f = new File(getEmotionDir() + "zip" + File.separator);
            if (!f.exists()) {
                f.mkdirs();
            }
            zipDir = CommonUtils.appendFilePath(f, new StringBuilder(), File.separator);
        }
        return zipDir;
    }

    /**
     * This method, scoreModelPath and the methods below all place files under rennorex in the
     * internal cache, named by the MD5 of their key. None of them creates folders.
     */
    public static String soundEffectPath(String effectName) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("rennorex");
        builder.append(File.separator);
        builder.append("rennorex_soundeffect");
        builder.append(File.separator);
        builder.append(MD5Utils.md5(effectName));
        return builder.toString();
    }

    public static String scoreModelPath(String modelName) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("rennorex");
        builder.append(File.separator);
        builder.append("rennorex_score_model");
        builder.append(File.separator);
        builder.append(MD5Utils.md5(modelName));
        return builder.toString();
    }

    /**
     * A separator is added here because rennorexLeadAudioDir returns its path without a trailing
     * one.
     */
    public static String leadAudioPath(String groupId) {
        StringBuilder builder = new StringBuilder();
        builder.append(rennorexLeadAudioDir());
        builder.append(File.separator);
        builder.append(MD5Utils.md5(groupId));
        return builder.toString();
    }

    public static String rennorexLeadAudioDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("rennorex");
        builder.append(File.separator);
        builder.append("rennorex_lead_audio");
        return builder.toString();
    }

    /**
     * A separator is added here because rennorexJoinAudioDir returns its path without a trailing
     * one.
     */
    public static String joinAudioPath(String groupId) {
        StringBuilder builder = new StringBuilder();
        builder.append(rennorexJoinAudioDir());
        builder.append(File.separator);
        builder.append(MD5Utils.md5(groupId));
        return builder.toString();
    }

    public static String rennorexJoinAudioDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("rennorex");
        builder.append(File.separator);
        builder.append("rennorex_join_audio");
        return builder.toString();
    }

    /**
     * Lives in the internal files folder, not the cache. The folder is created if it is missing,
     * and the returned path has no trailing separator.
     */
    public static String hifiveDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getFilesDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("hifive");
        String hifivePath = builder.toString();
        File f = new File(hifivePath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return hifivePath;
    }

    /**
     * Each id gets its own sub folder named by the id in decimal, created if it is missing.
     */
    public static String hifiveDirFor(long hifiveId) {
        File f = new File(hifiveDir(), String.valueOf(hifiveId));
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getPath();
    }

    /**
     * Returns true only when a folder exists at the path afterwards; a regular file at the path
     * gives false.
     */
    public static boolean ensureDirectory(File f) {
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.exists() && f.isDirectory();
    }

    /**
     * Builds download/.HMusic/ and then the id under the shared external storage root, creating
     * both folders and a .nomedia file. For example, an id of -1 gives a folder named 4294967295,
     * and 5 gives 5.
     */
    public static String hMusicDownloadDirFor(long fileId) {
        // the id is treated as an unsigned 32-bit value
        long fileId2 = fileId & 0xffffffffL;
        StringBuilder buildMusicDownloadDir = new StringBuilder();
        buildMusicDownloadDir.append(Environment.getExternalStorageDirectory().toString());
        buildMusicDownloadDir.append(File.separator);
        buildMusicDownloadDir.append("download");
        buildMusicDownloadDir.append(File.separator);
        buildMusicDownloadDir.append(".HMusic");
        buildMusicDownloadDir.append(File.separator);
        String musicDownloadRootDir = buildMusicDownloadDir.toString();
        File musicDownloadRootDirFile = new File(musicDownloadRootDir);
        if (!musicDownloadRootDirFile.exists()) {
            musicDownloadRootDirFile.mkdirs();
        }
        // getPath drops the trailing separator, and File(parent, child) below adds it back when
        // the two parts are joined.
        musicDownloadRootDir = musicDownloadRootDirFile.getPath();
        StringBuilder sb = new StringBuilder();
        sb.append(fileId2);
        sb.append("");
        File musicDownloadDirFile = new File(musicDownloadRootDir, sb.toString());
        if (!musicDownloadDirFile.exists()) {
            musicDownloadDirFile.mkdirs();
        }
        try {
            new File(musicDownloadDirFile, ".nomedia").createNewFile();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        return musicDownloadDirFile.getPath();
    }

    /**
     * Masks the id in the same way as hMusicDownloadDirFor, but places the folder under the app
     * root's .HMusic folder instead of the shared download folder.
     */
    public static String hMusicFileDir(long fileId) {
        StringBuilder builder = new StringBuilder();
        builder.append(appRootDir());
        builder.append(".HMusic");
        builder.append(File.separator);
        String fileDirRoot = builder.toString();
        long fileId2 = fileId & 0xffffffffL;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fileId2);
        stringBuilder.append("");
        File fileDir = new File(fileDirRoot, stringBuilder.toString());
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        try {
            new File(fileDir, ".nomedia").createNewFile();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return fileDir.getPath();
    }

    /**
     * Built once and kept in proConfigDir, with a .nomedia file created on the first call, in the
     * same way as getThemeDir.
     */
    public static String getProConfigDir() {
        if (proConfigDir == null) {
            File f = new File(appRootDir() + "pro_config" + File.separator);
            if (!f.exists()) {
                f.mkdirs();
            }
            try {
                new File(f, ".nomedia").createNewFile();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(f.getPath());
            stringBuilder.append(File.separator);
            proConfigDir = stringBuilder.toString();
        }
        return proConfigDir;
    }

    /**
     * Reads the storage state directly instead of calling isExternalStorageAvailable. Because the
     * file name is always qq.jpg, each call in the same state returns the same file, and a new
     * photo replaces the last one. When storage is not mounted, the file goes in the internal
     * cache; otherwise it goes in the album folder, which albumDir creates.
     */
    public static File tempPhotoFile() {
        File temp = null;
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            temp = new File(getCacheDirPath(AppState.getContext()), "qq.jpg");
        } else {
            temp = new File(albumDir(), "qq.jpg");
        }
        return temp;
    }

    public static String rennorexFeatureFileDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppState.getContext().getCacheDir().getAbsolutePath());
        builder.append(File.separator);
        builder.append("rennorex");
        builder.append(File.separator);
        builder.append("rennorex_feature_file");
        return builder.toString();
    }

    /**
     * A separator is added here because rennorexFeatureFileDir has no trailing one; the file name
     * is the MD5 of the model URL.
     */
    public static String featureFilePath(String model_url) {
        StringBuilder builder = new StringBuilder();
        builder.append(rennorexFeatureFileDir());
        builder.append(File.separator);
        builder.append(MD5Utils.md5(model_url));
        return builder.toString();
    }

    /**
     * Behaves the same as isNonEmptyFile, including returning false for a null path.
     */
    public static boolean isFileNonEmpty(String path) {
        return isNonEmptyFile(path);
    }

    /** Cache folder for the voice changer's recordings (the screen keeps only the newest take there). */
    public static File getVoiceChangerRecordDirectory() {
        return getCacheSubDir(AppState.getContext(), "voice_changer_record");
    }

    /** Cache folder for the float-window voice changer's recordings. */
    public static File getDrabeLorChangerRecordDirectory() {
        return getCacheSubDir(AppState.getContext(), "drabelor_changer_record");
    }

    /**
     * Base path of a DIY 3D gift package downloaded from url, named by the url's MD5 under the
     * cache's "diy3d_gift" folder; the zip is this path plus ".zip", the unpacked folder the path
     * itself.
     */
    public static String getDiy3dGiftPath(String url) {
        return AppState.getContext().getCacheDir().getAbsolutePath() + File.separator + "diy3d_gift"
                + File.separator + MD5Utils.md5(url);
    }

    /** False for a null path. */
    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** App-internal files folder, used when no external storage is mounted. */
    public static File getInternalStorageDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Root folder of the H5 games: downloaded zips go to its "zip" sub folder, and each game is
     * unpacked into a folder named by its game id, which the game screen then serves locally.
     */
    public static String getGameRootPath() {
        // Creates the game folder under the app root and returns it with a trailing separator.
        File f = new File(appRootDir() + "game" + File.separator);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getPath() + File.separator;
    }

    /** Folder the games are unpacked into, one folder per game id: the game root itself. */
    public static String getGameResPath() {
        return getGameRootPath();
    }

    /** The folders under appRootDir, the app's own downloaded data; null when it cannot be listed. */
    public static File[] getClientDataDirs() {
        return new File(appRootDir()).listFiles();
    }

    /** The entries of the cache folder; null when there is none. */
    public static File[] getOtherDataDirs() {
        File cacheDir = getCacheDirFile(AppState.getContext());
        return cacheDir == null ? null : cacheDir.listFiles();
    }
    /** Cropped "center" copies of emotion frames: the folder under the emotion tree, and each emotion's folder by name and version (EmotionBitmapLoader). */
    public static String centerRootPath;
    public static ConcurrentHashMap<String, String> centerPathCache = new ConcurrentHashMap();
}
