/*
 * Runs one download: it settles the task's file name and full target path, hands the task to the
 * shared NetworkManager with a callback, and turns the outcome into a DONE or FAILED state on the
 * task. The state is written into task.taskData before the listener given to the constructor is
 * told, so a listener reading the task sees the new state. Callback failures and exceptions thrown
 * while starting the request both go through fail, which also records the error code and message
 * and logs a warning.
 */
package app.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import webcache.cache.CacheLog;
import app.download.network.NetworkCallback;
import app.logging.Logger;
import app.util.CommonUtils;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.download.delegate.NetworkManager;
import sg.bigo.webcache.download.model.DownloadState;

public class DownloadRunnable implements Runnable {

  public final DownloadTask task;
  public final DownloadStateListener listener;

  public DownloadRunnable(DownloadTask task, DownloadStateListener listener) {
    this.task = task;
    this.listener = listener;
  }

  @Override
  public void run() {
    DownloadTask.DownloadTaskData taskData = task.taskData;
    String url = taskData.url;
    String fileName = taskData.filename;

    // With no file name set, take the URL text after its last slash and before any query: for
    // .../files/a.zip?v=2 this gives a.zip. When a slash follows the '?', the name stays empty.
    if (TextUtils.isEmpty(fileName)) {
      int slash = url.lastIndexOf("/");
      int question = url.indexOf("?");
      if (question == -1 || question > slash) {
        fileName =
            question == -1
                ? url.substring(slash + 1)
                : url.substring(slash + 1, question);
      }

      // An empty result, such as for a URL ending in a slash, falls back to the task ID followed
      // by the current milliseconds.
      if (TextUtils.isEmpty(fileName)) {
        fileName = String.valueOf(task.taskData.taskId) + System.currentTimeMillis();
      }
    }

    // Written back so the task carries the chosen name and the path it is saved under before the
    // request starts.
    taskData.filename = fileName;
    taskData.fileExistPath = CommonUtils.appendTwoStr(CommonUtils.newBuilderStr(taskData.downloadPath), File.separator, fileName);

    CacheLog.info(CommonUtils.concatTwo("FileDownloadRunnable >> CommonDownload >> Download file name is ", fileName));

    try {
      NetworkManager.Companion
          .getInstance()
          .download(
              task.taskData.method,
              task,
              new NetworkCallback() {

                @Override
                public void onSuccess(
                    int responseCode, Map<String, String> headers, InputStream data) {
                  final DownloadState currentState = task.taskData.state = DownloadState.DONE;
                  if (listener != null) {
                    listener.onStateChanged(task, currentState);
                  }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                  errorMsg = TextUtils.isEmpty(errorMsg) ? "Unknown network err" : errorMsg;
                  CacheLog.info(CommonUtils.concatTwo("FileDownloadRunnable >> CommonDownload >> Download file fail, errorMsg >> ", errorMsg));
                  fail(errorCode, errorMsg);
                }
              });
    } catch (Exception e) {
      // Errors thrown while starting the request get this fixed code, with the exception text as
      // the message.
      int errorCode = -100;
      fail(errorCode, e.toString());
    }
  }

  public final void fail(int errCode, String errMsg) {
    task.taskData.errCode = errCode;
    task.taskData.errMsg = errMsg;
    final DownloadState currentState = task.taskData.state = DownloadState.FAILED;
    if (listener != null) {
      listener.onStateChanged(task, currentState);
    }

    String message = "FileDownloadRunnable >> CommonDownload >> Task failed, code:" + errCode + ",errorMsg:" + errMsg;
    Object[] args = new Object[0];
    // Goes to the Android log when the flag is set, otherwise to the app's own logger
    if (WebCacher.Companion.getInstance().debug) {
      Log.w("WebCache", CacheLog.format(message, args));
    } else {
      Logger.warn("WebCache", CacheLog.format(message, args));
    }
  }
}
