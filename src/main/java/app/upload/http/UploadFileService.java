/*
 * Uploads log files either one at a time or as zipped batches built from a directory tree.
 * uploadFile posts a single file directly through HttpClientProvider. uploadDirectory collects
 * matching files and splits them into batches at roughly 2 MB of running size. It copies each
 * batch into a flat folder under fastDfs_tmp in external files storage, zips it and hands the zip
 * to postZip. postZip uploads only in the main process with network, a running UploadManager and a
 * valid token. Otherwise, and after a failed upload that still has a retry type, it saves an
 * UploadItem record for later.
 */
package app.upload.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.AppState;
import app.core.LoginChecker;
import app.core.ProcessNameUtils;
import app.log.Log2;
import app.upload.task.UploadDispatcher;
import app.util.CommonUtils;

import app.upload.task.UploadManager;

import k0.a.k.e.c.token.TokenManager;

import service.module.BaseModule;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import sg.bigo.framework.service.tmpuploadfile.manage.UploadItem;

public class UploadFileService extends BaseModule implements LogUploadService {

    private static final String TAG = "UploadFileService";
    /**
     * Fallback upload endpoint; the configured bucket is appended when UploadConfig.uploadUrl is
     * empty.
     */
    private static final String METHOD_NEW = "https://files.example/file/new?bucket=";

    public UploadFileService(Context context){
        super(context);
    }

    /**
     * Each batch is posted inside this call, so several uploads can be in flight at once and
     * callback may fire once per zip. When no file matches, callback is never called and only
     * result 21 is reported.
     */
    @Override
    public void uploadDirectory(@NonNull File rootDir, FileFilter fileFilter, int channelEnum,
                                int retryTime, String fileSuffix, String regex,
                                long triggerTime, String token, String customInfo,
                                UploadResultListener callback) {

        // e.g. triggerTime 42 and channel 3 give appLog_ver42_3.zip; batch zip names are derived
        // by replacing .zip with a suffix.
        final String fileName = "appLog_ver" + triggerTime + "_" + channelEnum+ ".zip";

        rootDir.getName();
        String urlStr = UploadConfig.uploadUrl;
        // METHOD_NEW is a non-empty constant, so this falls back whenever uploadUrl is null or
        // empty.
        if (TextUtils.isEmpty(urlStr) && !TextUtils.isEmpty(METHOD_NEW)) {
            Log2.i(TAG, "the upload url is empty, use default one");
            urlStr = METHOD_NEW + UploadConfig.bucket;
        }
        // Shared scratch directory for batch folders and zips. mkdir creates only this last level,
        // so the external files directory must already exist.
        File tmp = new File(AppState.getContext().getExternalFilesDir(null) + File.separator + "fastDfs_tmp");
        if (!tmp.exists() || !tmp.isDirectory()) {
            tmp.mkdir();
        }
        String newFileName = fileName;
        if (!newFileName.endsWith(".zip")) {
            newFileName = newFileName + ".zip";
        }
        String tempZipPath = tmp.getAbsolutePath() + File.separator;


        // Batch threshold in megabytes, compared against the rounded size computed below.
        int limit = 2; // M
        final String preName = "index";
        ArrayList<File> files = new ArrayList<>();
        collectFiles(files, rootDir, fileSuffix, fileFilter, regex);
        if (files.isEmpty()) {
            Log2.i(TAG, "file filter and the result empty, not upload");
            UploadReporter.getInstance().reportEvent(channelEnum, 21, "file filter is empty", triggerTime, "0", retryTime, customInfo);
            return;
        }

        for (File file : files) {
            file.getAbsolutePath();
        }
        boolean hasZipIndex = false;
        long size = 0;
        ArrayList<Integer> zipIndexList = new ArrayList<>();
        // Marks batch boundaries. Size accumulates per file; totals under 1 MB count as 1 and
        // larger ones are floored to whole MB. Once the value reaches 2, the index is recorded and
        // size restarts at 0. E.g. files of 1.5 MB, 0.8 MB and 0.3 MB give 1, then 2 (boundary at
        // index 1, reset), then 1, so zipIndexList is [1].
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            size += file.length();
            long sizeM = size < 1024 * 1024 ? 1 : size / 1024 / 1024;
            if (sizeM >= limit) {
                hasZipIndex = true;
                zipIndexList.add(i);
                size = 0;
            }
        }
        // 不够2M的本次文件上传单独一包
        if (!hasZipIndex || files.size() == 1) {
            final String zipFileName = newFileName.replace(".zip", "_all.zip");
            File zipFile = new File(tempZipPath, zipFileName);
            File folder = new File(tempZipPath, "indexAll" + File.separator);
            // Clearing the folder first keeps copies left by an earlier run out of this zip.
            if (folder.exists()) {
                CommonUtils.deleteRecursively(folder);
            }
            folder.mkdir();
            // The folder is flat and copies are named by bare file name, so equal names from
            // different subdirectories map to one destination.
            for (File file : files) {
                File destFile = new File(folder, file.getName());
                CommonUtils.copyFile(file, destFile);
            }
            // isDeleteSource true removes the copy folder once the upload is enqueued; the
            // original files stay in place.
            postZip(folder.getAbsolutePath(), zipFile.getAbsolutePath(), channelEnum, retryTime, urlStr, triggerTime, token, customInfo, true, callback);
        } else {
            ArrayList<String> subZipFilesPath = new ArrayList<>();
            int index = 0;
            // Posts one zip per boundary and returns how many it posted; files after the last
            // boundary stay in subZipFilesPath. With zipIndexList [1] and three files, files 0 and
            // 1 go out as _index0.zip and index comes back as 1.
            index = batchZip(0, index, files, subZipFilesPath, zipIndexList, newFileName, tempZipPath, channelEnum, retryTime, urlStr, triggerTime, token, customInfo, callback);
            // Holds the tail after the last boundary, and is empty when the last file itself
            // closed a batch. In the example above, file 2 is posted here as _index1.zip.
            if (!subZipFilesPath.isEmpty()) {
                String indexZipFileName = newFileName.replace(".zip", "_" + preName + index + ".zip");
                File zipFile = new File(tempZipPath, indexZipFileName);
                ArrayList<String> temps = new ArrayList<>(subZipFilesPath);
                File folder = new File(tempZipPath, preName + index + File.separator);
                if (folder.exists()) {
                    CommonUtils.deleteRecursively(folder);
                }
                folder.mkdir();
                for (int i = 0; i < temps.size(); i++) {
                    String fileStr = temps.get(i);
                    File file = new File(fileStr);
                    File destFile = new File(folder, file.getName());
                    CommonUtils.copyFile(file, destFile);
                }
                postZip(folder.getAbsolutePath(), zipFile.getAbsolutePath(), channelEnum, retryTime, urlStr, triggerTime, token, customInfo, true, callback);
                subZipFilesPath.clear();
            }
        }


    }

    /**
     * Posts the file without the process, network, init and token checks that postZip makes, with
     * token retry enabled. On success PostFileCallback deletes the file. On failure it is deleted
     * here only when convertUploadType maps retryTime to -1; otherwise it stays on disk.
     */
    @Override
    public void uploadFile(@NonNull File file, int channelEnum, int retryTime, long triggerTime, final String token, String customInfo, final UploadResultListener callback) {
        String urlStr = UploadConfig.uploadUrl;
        if (TextUtils.isEmpty(urlStr) && !TextUtils.isEmpty(METHOD_NEW)) {
            Log2.i(TAG, "the upload url is empty, use default one");
            urlStr = METHOD_NEW + UploadConfig.bucket;
        }
        HttpClientProvider.getInstance().postFileToDfs(channelEnum, urlStr, file, token, triggerTime, retryTime, true, customInfo, new UploadResultListener() {
            @Override
            public void onSuccess(int code, String value, String fileUrl) {
                if (callback != null) {
                    callback.onSuccess(code, value, fileUrl);
                }
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                if (UploadDispatcher.convertUploadType(retryTime) == -1) {
                    file.delete();
                }
                if (callback != null) {
                    callback.onFailure(code, msg, throwable);
                }
            }
        });
    }

    @Override
    public void onInit() {

    }


    /**
     * 递归获取目录下符合条件的文件，包括子目录中的
     *
     * @param files  用来存储结果文件列表
     * @param dir    当前要扫描的目录或文件
     * @param suffix 文件后缀名
     * @param filter 文件过滤条件
     * @param regex  正则匹配过滤条件
     */
    private void collectFiles(List<File> files, File dir, String suffix, FileFilter filter, String regex) {
        // A plain file is added as is, without the suffix, filter or regex checks; this includes
        // rootDir itself when it is a file.
        if (dir.isFile()) {
            files.add(dir);
        } else {
            Pattern pattern = null;
            if (regex != null && !TextUtils.isEmpty(regex)) {
                pattern = Pattern.compile(regex);
            }
            final Pattern finalPattern = pattern;

            File[] zipFilesArray = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    File file = new File(dir, name);
                    // Directories always pass so the recursion below can descend into them. A file
                    // must end with suffix and pass filter when one is given. With a regex it must
                    // also match the whole name, since matches() is anchored.
                    if (file.isDirectory()) {
                        return true; // 放行子目录
                    } else {
                        if (name.endsWith(suffix)) {
                            if (filter == null || filter.accept(file)) {
                                // 匹配正则过滤条件
                                if (finalPattern != null) {
                                    return finalPattern.matcher(name).matches();
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            });
            // listFiles returns null when dir is not a directory or cannot be read; that subtree
            // is then skipped.
            if (zipFilesArray == null) {
                Log2.i(TAG, dir + " listFiles is null ");
                return;
            }
            for (File file : zipFilesArray) {
                collectFiles(files, file, suffix, filter, regex);
            }
        }
    }


    /**
     * Zips dirPath into zipPathStr before any check, so records saved below point to an existing
     * zip.
     */
    private void postZip(String dirPath, String zipPathStr, int channelEnum, int retryTime,
                         String url, long triggerTime, final String token, String customInfo,
                         boolean isDeleteSource, final UploadResultListener callback) {
        File zipFile = new File(zipPathStr);
        app.apm.util.AppUtils2.zipFolder(dirPath, zipPathStr, "", null, null);

        String curProcessName = ProcessNameUtils.getProcessName();
        boolean isMainProcess = ProcessNameUtils.isMainProcess(curProcessName);
        // The checks run in this order and each one returns. Outside the main process the zip is
        // saved with no report. An empty zip is deleted with result 11. No network saves it with
        // 17, a stopped UploadManager with 19, and an empty or invalid token with 16.
        if (!isMainProcess) {
            Log2.i(TAG, "postFile fail for not in ui process, save it");
            UploadManager.getInstance().addRecord(UploadItem.createUploadItem(channelEnum, zipFile.getAbsolutePath(), triggerTime, retryTime));
            return;
        }

        // length() is also 0 for a missing file, so a zip that was never written is handled here
        // unless the process check above already saved it.
        if (zipFile.length() < 1) {
            // 上传的是空文件，不处理，删除文件
            zipFile.delete();
            UploadReporter.getInstance().reportEvent(channelEnum, 11, "zip size = 0", triggerTime, "0", retryTime, customInfo);
            return;
        }

        if (!LoginChecker.isNetworkConnected()) {
            Log2.i(TAG, "postFile fail for network not available, save it");
            // 暂时网络不可用，存起来
            UploadManager.getInstance().addRecord(UploadItem.createUploadItem(channelEnum, zipFile.getAbsolutePath(), triggerTime, retryTime));
            UploadReporter.getInstance().reportEvent(channelEnum, 17, "network unavailable", triggerTime, String.valueOf(zipFile.length()), retryTime, customInfo);
            return;
        }

        if (!UploadManager.running) {
            Log2.i(TAG, "postFile fail for sdk not init, save it");
            // sdk manager未初始化调用上传
            UploadManager.getInstance().addRecord(UploadItem.createUploadItem(channelEnum, zipFile.getAbsolutePath(), triggerTime, retryTime));
            UploadReporter.getInstance().reportEvent(channelEnum, 19, "sdk not init", triggerTime, String.valueOf(zipFile.length()), retryTime, customInfo);
            return;
        }

        if (token.isEmpty() || !TokenManager.isTokenValid()) {
            Log2.i(TAG, "postFile fail for token not valid, save it");

            // token 无效，存起来
            UploadManager.getInstance().addRecord(UploadItem.createUploadItem(channelEnum, zipFile.getAbsolutePath(), triggerTime, retryTime));

            UploadReporter.getInstance().reportEvent(channelEnum, 16, "token not valid", triggerTime, String.valueOf(zipFile.length()), retryTime, customInfo);
            return;
        }

        HttpClientProvider.getInstance().postFileToDfs(channelEnum, url, zipFile, token, triggerTime, retryTime, true, customInfo, new UploadResultListener() {
            @Override
            public void onSuccess(int code, String value, String fileUrl) {
                if (callback != null) {
                    callback.onSuccess(code, value, fileUrl);
                }
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                // 上传过程出现错误，存下记录
                int uploadType = UploadDispatcher.convertUploadType(retryTime);
                // Saved records carry the converted upload type where the other records carry
                // retryTime. -1 means no record, and the zip stays on disk.
                if (uploadType != -1) {
                    UploadManager.getInstance().addRecord(UploadItem.createUploadItem(channelEnum, zipFile.getAbsolutePath(), triggerTime, uploadType));
                }

                if (callback != null) {
                    callback.onFailure(code, msg, throwable);
                }
            }
        }); // 宿主进程上传

        // Runs right after enqueue, not after the upload finishes; the request reads only the zip,
        // not this folder. The early returns above leave the folder in place.
        if (isDeleteSource) {
            File folder = new File(dirPath);
            CommonUtils.deleteRecursively(folder);
        }
    }

    /**
     * Walks files recursively from index and adds each path to subZipFilesPath. When index equals
     * the next boundary in idxList, the collected paths are copied into folder
     * index<currentIndex>, zipped as _index<currentIndex>.zip, posted and cleared. Recursion depth
     * equals the number of files from index onward. Returns the number of boundaries posted, which
     * the caller uses to name the tail batch.
     */
    private int batchZip(int index, int currentIndex, List<File> files, ArrayList<String> subZipFilesPath, ArrayList<Integer> idxList, String fileName, String tempZipPath, int channelEnum, int retryTime, String url, long triggerTime, String token, String customInfo, final UploadResultListener callback) {
        subZipFilesPath.add(files.get(index).getAbsolutePath());
        if (currentIndex < idxList.size() && index == idxList.get(currentIndex)) {
            String indexZipFileName = fileName.replace(".zip", "_" + "index" + currentIndex + ".zip");
            File zipFile = new File(tempZipPath, indexZipFileName);
            ArrayList<String> temps = new ArrayList<>(subZipFilesPath);
            File folder = new File(tempZipPath, "index" + currentIndex + File.separator);
            if (folder.exists()) {
                CommonUtils.deleteRecursively(folder);
            }
            folder.mkdir();
            for (int i = 0; i < temps.size(); i++) {
                String filePath = temps.get(i);
                File file = new File(filePath);
                File destFile = new File(folder, file.getName());
                CommonUtils.copyFile(file, destFile);
            }
            postZip(folder.getAbsolutePath(), zipFile.getAbsolutePath(), channelEnum, retryTime, url, triggerTime, token, customInfo, true, callback);
            subZipFilesPath.clear();
            currentIndex++;
        }
        int ni = index + 1;
        if (ni < files.size()) {
            currentIndex = batchZip(ni, currentIndex, files, subZipFilesPath, idxList, fileName, tempZipPath, channelEnum, retryTime, url, triggerTime, token, customInfo, callback);
        }
        return currentIndex;

    }
}
