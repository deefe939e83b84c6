/*
 * Static helpers over java.io.File for copying, creating, deleting, sizing, listing and reading
 * files, plus thin wrappers over Kotlin's file I/O. Most methods report failure as false, an empty
 * result or null rather than throwing; fileSize, dirSize and writeBytes pass exceptions on.
 * deleteDir and deleteFile(File) share the iterative deleteRecursively, and pathSize chooses
 * dirSize or fileSize by the path's type.
 */
package app.fileutil;

import android.text.TextUtils;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

import app.util.CommonUtils;
import webcache.cache.CacheLog;

/**
 * @Description: 文件操作封装
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public final class FileUtils {

    public static final boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[4096];
                    // Only the count returned by each read is written, so a short last chunk
                    // copies no stale buffer bytes; try-with-resources closes both streams even on
                    // failure, and any exception makes the method return false.
                    while ( (byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean createFile(String destFileName) {
        if (TextUtils.isEmpty(destFileName)) {
            return false;
        }
        File file = new File(destFileName);
        // An existing file is removed first, so a true result means a fresh empty file now exists.
        if (file.exists()) {
            file.delete();
        }
        //判断文件名是否以/结尾
        if (destFileName.endsWith(File.separator)) {
            return false;
        } else { //判断目标文件所在的目录是否存在
            if (!file.getParentFile().exists()) {
                //如果目标文件所在的目录不存在，则创建父目录
                if (!file.getParentFile().mkdirs()) {
                    return false;
                }
            }
            //创建目标文件
            try {
                return file.createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
    }

    public static final boolean makeDirs(String path) {
        if (path != null) {
            File file = new File(path);
            // True only when this call created the directory; a path that already exists gives
            // false.
            return file.exists() ? false : file.mkdirs();
        }
        return false;
    }

    public static final boolean deleteRecursively(File dir) {
        File file;
        if (!dir.exists()) {
            return true;
        }
        LinkedList queue = new LinkedList<File>();
        queue.addFirst(dir); //防止栈溢出
        while (!queue.isEmpty()) {
            // remove takes the head, where addFirst pushes, so the list works as a stack.
            file = (File)queue.remove();
            if (file.isFile()) {
                if (!file.delete()) {
                    // The first failed delete stops the walk and returns false, leaving the rest
                    // in place.
                    return false;
                }
            } else if (!file.isDirectory()) {
                continue;
            } else {
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    if (!file.delete()) {
                        return false;
                    }
                } else {
                    // A non-empty directory goes back under its children and is revisited once
                    // they are gone; example: for A holding f the stack becomes [f, A], f is
                    // deleted, then A lists empty and is deleted.
                    queue.addFirst(file);
                    int fileCount = files.length;
                    for (int i = 0; i < fileCount; ++i) {
                        queue.addFirst(files[i]);
                    }
                }
            }
        }
        return true;
    }

    public static final boolean deleteDir(String dirPath) {
        return TextUtils.isEmpty(dirPath) ? false : deleteRecursively(new File(dirPath));
    }

    public static final boolean deleteFile(String path) {
        return TextUtils.isEmpty(path) ? false : new File(path).delete();
    }

    public static final long fileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            // The size is what available() reports for the freshly opened stream; a missing file
            // gives 0.
            size = (long)fis.available();
            fis.close();
        }
        return size;
    }

    public static final double pathSize(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) {
            return (double)0;
        }
        long size = 0;
        try {
            size = f.isDirectory() ? dirSize(f) : fileSize(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (double)size;
    }

    public static final long dirSize(File dir) throws Exception {
        long size = (long)0;
        File[] flist = dir.listFiles();
        int i = 0;
        for (int fileCount = flist.length; i < fileCount; ++i) {
            // Subdirectories are summed recursively, so the total covers every file below dir.
            if (flist[i].isDirectory()) {
                File dir2 = flist[i];
                size += dirSize(dir2);
            } else {
                File file = flist[i];
                size += fileSize(file);
            }
        }
        return size;
    }

    public static final boolean isDirectoryPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            return CommonUtils.fileExists(path);
        }
    }

    public static final boolean renameFile(String oldFile, String newFile) {
        File old = new File(newFile);
        File new1 = new File(oldFile);
        return old.renameTo(new1);
    }

    public static final String readText(String filePath) {
        InputStream is = null;
        BufferedReader br = null;
        StringBuffer sb = new StringBuffer();

        try {
            is = new FileInputStream(filePath);
            br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            while (line != null) {
                // Each line, the last included, is followed by "\n", so a file holding "a\r\nb"
                // yields "a\nb\n".
                sb.append(line);
                sb.append("\n");
                line = br.readLine();
            }
        } catch (Exception e) {
            // On failure the error is logged and the text read so far is returned, empty if the
            // file never opened.
            CacheLog.logError(e.toString());
        } finally {
            try {
                if (br != null) {
                    // Closing the reader also closes the stream beneath it; closing that stream
                    // again has no effect.
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                CacheLog.logError(ioe.toString());
            }
        }

        String text = sb.toString();
        return text;
    }

    public static final Set<String> listFileNames(String path) {
        // LinkedHashSet keeps the order listFiles returned; only bare names are collected, and a
        // blank or missing path gives an empty set.
        Set<String> ret = new LinkedHashSet<>();
        boolean isEmpty = path == null || StringsKt.isBlank(path);
        if (!isEmpty && CommonUtils.fileExists(path)) {
            File[] files = new File(path).listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    ret.add(files[i].getName());
                }
            }
        }
        return ret;
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean exists(String path) {
        return fileExists(path);
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        return file != null && deleteRecursively(file);
    }

    public static boolean delete(File file) {
        // File.delete removes only files and empty directories; deleteFile(File) handles a whole
        // tree.
        return file != null && file.delete();
    }

    /** Length in bytes; 0 for a missing file. */
    public static long getSize(File file) {
        return file == null ? 0L : file.length();
    }

    /** The whole file, or null when it cannot be read. */
    public static byte[] readBytes(File file) {
        try {
            return kotlin.io.FilesKt.readBytes(file);
        } catch (Exception e) {
            CacheLog.logError("readBytes failed: " + file + ", " + e);
            return null;
        }
    }

    /** Replaces the file's content; a failure throws the IOException on to the caller. */
    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static boolean writeString(File file, String content) {
        try {
            // Writes UTF-8 and replaces any existing content; failures are logged and reported as
            // false.
            kotlin.io.FilesKt.writeText(file, content, kotlin.text.Charsets.UTF_8);
            return true;
        } catch (Exception e) {
            CacheLog.logError("writeString failed: " + file + ", " + e);
            return false;
        }
    }
}
