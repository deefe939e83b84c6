/*
 * Implemented by ProgressThrottle, which takes each progress value and reports an interval.
 */
package app.progress;

public interface ProgressListener {

    public void onProgress(int progress);

    public long getInterval();
}
