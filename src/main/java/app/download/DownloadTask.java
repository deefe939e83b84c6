/*
 * Describes one download and builds it. DownloadTaskData holds the request fields, the target
 * location and the mutable state, error code and message that the download code writes.
 * DownloadTaskBuilder checks the required fields, assigns an ID derived from URL and directory
 * when none is set, and hands its data and listener to a new DownloadTask. startDownload then
 * passes the task to the FileDownloadManager singleton.
 */
package app.download;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import app.util.CommonUtils;

import sg.bigo.webcache.download.FileDownloadManager;
import sg.bigo.webcache.download.model.DownloadState;

public class DownloadTask {


    public DownloadTaskData taskData;
    public DownloadStateListener listener;

    public void startDownload() {
        FileDownloadManager.getInstance().start(this);
    }



    public static class DownloadTaskData {

    /** Task ID */
    public int taskId = -1;
    /** Download URL */
    public String url;
    /** Request body */
    public String body;
    public HashMap<String, String> headers;
    public HashMap<String, String> extraHeaders;
    /** Download method, defaults to "Get" */
    public String method = "Get";
    /** The file name of the downloaded file. */
    public String filename;
    /** The directory to which the downloaded file will be stored */
    public String downloadPath;
    /** The full path of the downloaded file */
    public String fileExistPath;
    /** Download state */
    public DownloadState state = DownloadState.READY;
    /** The error code of the downloading failure */
    public int errCode;
    /* Download failure error message */
    public String errMsg;


        /**
         * Lists ID, URL, body, name, paths, state and error fields; the header maps are left out.
         */
        @Override
        public String toString() {

      StringBuilder builder = CommonUtils.newBuilderStr("DownloadTaskData{taskId=");
      builder.append(taskId);
      builder.append(", url='");
      CommonUtils.AppendStrCharStr(builder, url, '\'', ", body=");
      builder.append(body);
      builder.append(", filename='");
      CommonUtils.AppendStrCharStr(builder, filename, '\'', ", downloadPath='");
      CommonUtils.AppendStrCharStr(builder, downloadPath, '\'', ", fileExistPath='");
      CommonUtils.AppendStrCharStr(builder, fileExistPath, '\'', ", state=");
      return CommonUtils.AppendStrChars(builder.append(state).append(", errCode=").append(this.errCode).append(", errMsg='"), this.errMsg, '\'', '}');
        }
    }


    public static class DownloadTaskBuilder {
        public DownloadTaskData taskData;

        public DownloadStateListener listener;

        public DownloadTaskBuilder() {
            this.taskData = new DownloadTaskData();
        }



        public DownloadTask build() {
            boolean result = false;

            // A task needs a non-empty URL and download directory; missing either throws
            // IllegalArgumentException.
            if(taskData != null && !TextUtils.isEmpty(taskData.url) && !TextUtils.isEmpty(taskData.downloadPath)) {
                result = true;
            }

            if (!result) {
                throw new IllegalArgumentException("must set download url...");
            }

            // Only the unset marker -1 triggers derivation, so the same URL and directory always
            // give the same ID, while an ID set by the caller is kept.
            if (taskData.taskId == -1) {
                String urlAndPath = CommonUtils.concatTwo(taskData.url, taskData.downloadPath);

                byte[] digest;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    digest = messageDigest.digest(urlAndPath.getBytes("UTF-8"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Huh, MD5 should be supported?", e);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("Huh, UTF-8 should be supported?", e);
                }

                StringBuilder hexString = new StringBuilder(digest.length * 2);
                for (byte aByte : digest) {
                    // Bytes are signed, so masking maps -13 to 243, written as f3; values below 16
                    // get a leading zero, so 10 becomes 0a, keeping two hex digits per byte.
                    final int byteValue = aByte & 0xFF;
                    if (byteValue < 16) {
                        hexString.append("0");
                    }
                    hexString.append(Integer.toHexString(byteValue));
                }
                // The 32-character MD5 hex text is reduced to an int through String.hashCode.
                taskData.taskId = hexString.toString().hashCode();
            }


            DownloadTask downloadTask = new DownloadTask();

            downloadTask.listener = this.listener;
            downloadTask.taskData = this.taskData;
            // The builder starts over with fresh data and no listener, so reusing it for another
            // task cannot alter the one just returned.
            this.taskData = new DownloadTaskData();
            this.listener = null;

            return downloadTask;
        }
    }
}
