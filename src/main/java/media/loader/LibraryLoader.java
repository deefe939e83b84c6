/*
 * Loads a native library by trying three sources in turn: the system loader by name, a file of
 * that exact name in the app's native library folder, and a copy extracted from the APK's
 * armeabi-v7a entries into a private app folder. A flag file beside the copy marks a finished
 * extraction, so later runs load the copy without unzipping again. preloadLibraries loads a fixed
 * list and caches success in loaded.
 */
package media.loader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LibraryLoader {

    /**
     * True only after every library in preloadLibraries has loaded.
     */
    public static boolean loaded;

    /**
     * 从APK中解压指定动态库到dstSoLibFile
     * 成功后创建extractedSoLibFlag标记文件 防止之后重复执行该操作
     */
    public static boolean extractLibrary(
            ZipFile zipFile,
            String libraryFileName,
            File dstSoLibFile,
            File extractedSoLibFlag) {

        // For libraryFileName proxy this looks up lib/armeabi-v7a/libproxy. A missing entry
        // returns false before the destination is touched.
        ZipEntry zipEntry = zipFile.getEntry("lib/armeabi-v7a/lib" + libraryFileName + "");
        if (zipEntry == null) {
            return false;
        }
        if (dstSoLibFile.exists()) {
            dstSoLibFile.delete();
        }

        boolean copied = false;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = zipFile.getInputStream(zipEntry);
            fileOutputStream = new FileOutputStream(dstSoLibFile);
            byte[] buffer = new byte[2048];
            int readSize;
            while ((readSize = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readSize);
            }
            // Reached only after the whole entry has been copied. Any error before this leaves
            // copied false, so no flag file is made and the next load extracts again.
            copied = true;
        } catch (Throwable e) {
            // Ignore.
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (copied) {
            try {
                extractedSoLibFlag.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Success is reported even if the flag file could not be created; the next load will
            // then extract again.
            return true;
        }

        return false;
    }

    public static boolean loadLibrary(Context context, String libraryName) {
        // Without a native library folder (the Robolectric host gives none), the app's own lib folder is looked in.
        String libDir = context.getApplicationInfo().nativeLibraryDir;
        File nativeLibDir = new File(libDir != null ? libDir : context.getApplicationInfo().dataDir + "/lib");
        // The file name is libraryName itself, with no prefix or suffix added; its path is kept
        // for the second attempt only.
        File libraryFile = new File(nativeLibDir, "" + libraryName + "");

        // load from native lib dir first
        String libraryPath = null;
        if (libraryFile.exists()) {
            libraryPath = libraryFile.getAbsolutePath();
        }

        boolean success = true;
        try {
            System.loadLibrary(libraryName);
        } catch (Throwable e) {
            Logger.error("LibraryLoader", "Fail to load library " + e.getMessage());
            success = false;
        }

        if (success) {
            Logger.info("LibraryLoader", libraryName + " loaded");
            return true;
        }

        // then load from specified lib path
        if (libraryPath != null && loadLibraryFromPath(libraryPath)) {
            Logger.info("LibraryLoader", libraryPath + " loaded");
            return true;
        }

        // load from apk file if loadLibrary failed for an unknown reason.
        ZipFile zipFile = null;
        try {
            File libraryNewFile = new File(context.getDir("", Context.MODE_PRIVATE), "lib" + libraryName + "");
            File apkFile = new File(context.getApplicationInfo().sourceDir);
            File extractedSoLibFlag = new File(context.getDir("", Context.MODE_PRIVATE), libraryName + "_2395.txt");

            // extracting
            if (!libraryNewFile.exists() || !extractedSoLibFlag.exists()) {
                // delete old flag files
                File[] files = context.getDir("", Context.MODE_PRIVATE).listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Removes every file in the folder whose name starts with libraryName and
                        // ends in txt, the current flag included, so only a finished extraction
                        // leaves a flag behind.
                        if (file.getName().startsWith(libraryName) && file.getName().endsWith("txt")) {
                            try {
                                file.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                zipFile = new ZipFile(apkFile);
                // extract library
                if (!extractLibrary(zipFile, libraryName, libraryNewFile, extractedSoLibFlag)) {
                    return false;
                }
            }

            if (loadLibraryFromPath(libraryNewFile.getAbsolutePath())) {
                Logger.info("LibraryLoader", libraryNewFile.getAbsolutePath() + " loaded");
                return true;
            }
        } catch (Throwable e) {
            // Ignore unknown exception at runtime.
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable ignore) {

                }
            }
        }

        // Reached when all three attempts fail or the APK stage threw.
        Logger.error("LibraryLoader", libraryName + " load failed");
        return false;
    }

    public static boolean loadLibraryFromPath(String path) {
        try {
            System.load(path);
        } catch (Throwable e) {
            Logger.error("LibraryLoader", "Fail to load library " + e.getMessage());
            return false;
        }
        return true;
    }
    public static synchronized boolean preloadLibraries(Context context) {
        if (loaded) {
            return true;
        }
        Logger.debug("LibraryLoader","[audiosdk] sampleapp preload");
        // The && chain stops at the first failure and leaves loaded false, so a later call starts
        // again from the first name. Libraries load strictly in the listed order.
        loaded = loadLibrary(context, "yycommonlib") &&
                loadLibrary(context, "autotoucher") &&
                loadLibrary(context, "thea") &&
                loadLibrary(context, "openssl") &&
                loadLibrary(context, "RecorderSdk") &&
                loadLibrary(context, "mediasdk") &&
                loadLibrary(context, "proxy");
        return loaded;
    }

}
