/*
 * Single-method callback that receives a progress value as a long.
 */
package app.media.transfer;

public interface MusicProgressListener {
    void onProgress(long progress);
}
