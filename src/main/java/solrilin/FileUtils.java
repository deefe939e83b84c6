package solrilin;

import app.download.core.manager.BaseDownloadManager;
import app.download.core.manager.ProgressState;
import app.logging.Logger;
import app.util.CommonUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    public static final String TAG = "t";


    public static void closeEntrySafely(ZipOutputStream zipOutputStream) {
        try {
            zipOutputStream.closeEntry();
        } catch (IOException e) {
            Logger.error(TAG,"closeEntrySafely: " + e.getMessage());
        }
    }

    public static void closeSafely(Closeable input) {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                Logger.error(TAG,"closeSafely: " + e.getMessage());
            }
        }
    }

    /**
     * Creates every directory named in filePath except the last segment, which is taken as the
     * file name. Each prefix is appended straight onto rootPathDir, so rootPathDir should end with
     * a separator. For example, "a/b/c.txt" creates "a/" and then "a/b/".
     */
    public static void createParentDirs(String filePath, String rootPathDir) {
        String paths[] = filePath.split(File.separator);
        // A bare name has no parent directories to create.
        if (paths.length <= 1) {
            // don't create file directly
            return;
        }
        StringBuffer sbf = new StringBuffer(rootPathDir);
        File currentPath;
        for (int pathIndex = 0; pathIndex < paths.length - 1; pathIndex++) {
            sbf.append(paths[pathIndex]).append(File.separator);
            currentPath = new File(sbf.toString());
            if (!currentPath.exists()) {
                currentPath.mkdirs();
            }
        }
    }

    public static void setProgress(float progress, long totalProgress, Progress fileProgress) {
        if (fileProgress != null) {
            // fileProgress must be a ProgressState, or the cast throws.
            ProgressState progressState = (ProgressState) fileProgress;
            if (progressState.idle) {
                // In idle state the fraction is rescaled so that the first unit counts as zero.
                // For example, with totalProgress 10, an input of 0.5 becomes (5 - 1) / 9 ≈ 0.444,
                // while 1 still maps to 1.
                progress = (progress * totalProgress - 1) / (totalProgress - 1);
            }
            // Listeners are only notified when progress grows by more than 1% since the last
            // report, which limits the number of callbacks.
            boolean changeProgress = progress - progressState.progress > 0.01F;
            // Completion is always reported, even when the step is under 1%.
            if (progress == 1) {
                changeProgress = true;
            }
            if (changeProgress) {
                BaseDownloadManager.notifyProgress(progressState.manager,progressState.info,progress,progressState.listener);
                progressState.progress = progress;
            }
        }
    }


    public static long getZipFileLength(String filePath) {
        long contentSize = 0;
        FileInputStream fi = null;
        ZipInputStream in = null;
        try {
            fi = new FileInputStream(filePath);
            in = new ZipInputStream(fi);
            ZipEntry entry = in.getNextEntry();
            byte[] data = null;
            while (entry != null) {
                long length = entry.getSize();
                // The size is -1 when the local header does not record it. The entry is then read
                // through to count its uncompressed bytes.
                if (length == -1) {
                    if (data == null) {
                        data = new byte[1024*8];
                    }
                    while (true) {
                        long count = in.read(data);
                        if (count == -1) {
                            break;
                        }
                        contentSize += count;
                    }
                } else {
                    contentSize += length;
                }
                entry = in.getNextEntry();
            }
        } catch (IOException e) {
            Logger.error(TAG,"getZipFileLength: 1 " + e.getMessage());
        } finally {
            closeSafely(fi);
            closeSafely(in);
        }
        return contentSize;
    }


    /**
     * Adds the file or directory at path + relativePath recursively. Entry names are the relative
     * paths. An empty directory gets a single entry ending in a separator, so it survives
     * unzipping.
     */
    public static void zipFiles(String path, String relativePath, ZipOutputStream out) {
        FileInputStream fi = null;
        File file = new File(CommonUtils.concatTwo(path,relativePath));
        if (file.isFile()) {
            ZipEntry entry = new ZipEntry(relativePath);
            try {
                fi = new FileInputStream(file);
                out.putNextEntry(entry);
                byte data[] = new byte[1024*8];
                int count;
                while((count = fi.read(data)) != -1) {
                    out.write(data, 0, count);
                }
            } catch (FileNotFoundException e) {
                Logger.error(TAG,"zipFiles: " + e.getMessage());
            } catch (IOException e) {
                Logger.error(TAG,"zipFiles: " + e.getMessage());
            } finally {
                // The entry is closed even when copying failed, so the next putNextEntry starts
                // cleanly.
                closeEntrySafely(out);
                closeSafely(fi);
            }
        } else {
            String[] files = file.list(); // all files under the folder
            if (files == null) {
                Logger.error(TAG,"zipFiles: cannot list " + file.getPath());
                return;
            }
            if (files.length <= 0) { // just a folder, it means empty folder
                ZipEntry entry = new ZipEntry(CommonUtils.newBuilderStr(relativePath).append(File.separator).toString());
                try {
                    out.putNextEntry(entry);
                } catch (IOException e) {
                    Logger.error(TAG,"zipFiles: " + e.getMessage());
                }finally {
                    closeEntrySafely(out);
                }
            } else {
                for (String f: files) {
                    zipFiles(path, CommonUtils.newBuilderStr(relativePath).append(File.separator).append(f).toString(), out);
                }
            }
        }
    }


    public interface Progress {
    }

    /**
     * Fails with IOException when the zip entry name would resolve outside dir, for example
     * "../x", so an archive cannot write beside the folder it is unpacked into.
     */
    public static void checkEntryName(String name, String dir) throws IOException {
        String dirPath = new File(dir).getCanonicalPath();
        String entryPath = new File(dir, name).getCanonicalPath();
        if (!entryPath.startsWith(dirPath + File.separator) && !entryPath.equals(dirPath)) {
            throw new IOException("zip entry outside target dir: " + name);
        }
    }
}
