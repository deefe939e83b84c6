/*
 * Mutable record of one queued download, with timing fields filled in as it runs.
 */
package q.y.c.download;

public class DownloadTask {

    public boolean cancelled;

    /**
     * Set when the task is built; allTime is measured from here.
     */
    public long createTime;

    /**
     * Milliseconds actually spent downloading, summed over every run, including runs that were
     * cancelled.
     */
    public long downloadedDuration;

    public DownloadListener2 listener;

    /**
     * Zero until the first start; it is then fixed and reported through the pause-time
     * calculation.
     */
    public long lastStartTime;

    /**
     * Zero until the first start sets it to 2; reported as startState.
     */
    public int state;

    public String url;

    public String name;

    public String filePath;

    public int fileType;

    public DownloadTask(String url, String name, String filePath, int fileType, DownloadListener2 listener) {
        this.url = url;
        this.name = name;
        this.filePath = filePath;
        this.fileType = fileType;
        this.listener = listener;
        this.createTime = System.currentTimeMillis();
    }
}
