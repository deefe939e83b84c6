package app.download;

import sg.bigo.webcache.download.model.DownloadState;

/**
 * Receives every state change of a task, such as DONE or FAILED.
 */
public interface DownloadStateListener {

  /** Called when the task status changes */
  void onStateChanged(DownloadTask task, DownloadState state);
}
