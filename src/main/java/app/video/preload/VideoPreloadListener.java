/*
 * Receives prefetch callbacks from MediaSdkPlayer for one VideoPreloader and updates the
 * preloader's preloading slot and preloadedQueue under owner.lock.
 */
package app.video.preload;

import app.player.hls.MediaSdkPlayer;
import app.push.util.PushHelper;

public class VideoPreloadListener implements MediaSdkPlayer.PlayerHook {

    public final VideoPreloader owner;

    public VideoPreloadListener(VideoPreloader videoPreloader) {
        owner = videoPreloader;
    }

    @Override
    public void onPrefetchFinish() {
        PushHelper.logDebug("VideoPreloader", "MediaPlayer.OnPrefetch onFinish");
        PushHelper.logDebug("VideoPreloader", "onPreloadingDone");
        synchronized (owner.lock) {
            if (owner.preloading != null) {
                // The item is queued before the trim, so with ten already held the new one makes
                // eleven, and one poll from the head brings the queue back to ten.
                owner.preloadedQueue.offer(owner.preloading);
                owner.preloading.updatePreloadState(true);
                // keep at most 10 finished preloads
                while (owner.preloadedQueue.size() > 10) {
                    owner.preloadedQueue.poll();
                }
                owner.preloading = null;
            }
        }
        // Called after the lock is released, even when nothing was in flight.
        owner.doPreloadNext();
    }

    @Override
    public void onPrefetchPause() {
        PushHelper.logDebug("VideoPreloader", "MediaPlayer.OnPrefetch onPause");
        synchronized (owner.lock) {
            if (owner.preloading != null) {
                // A pause stops and clears the current item but, unlike a finish, does not call
                // doPreloadNext.
                owner.doStopPreload(owner.preloading);
                owner.preloading = null;
            }
        }
    }
}
