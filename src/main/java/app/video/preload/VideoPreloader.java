/*
 * Keeps a queue of videos to prefetch ahead of playback and hands them one at a time to the media
 * player's native prefetcher. onFirstPreloadStart reads the top playlist source, rebuilds
 * pendingQueue under lock, cancels an in-flight prefetch whose video is no longer at the head,
 * then calls doPreloadNext. doPreloadNext moves an entry into preloading only while nothing is in
 * flight, and tells the native layer when there is nothing left to prefetch. Videos are matched by
 * reference identity through isSameVideo.
 */
package app.video.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.sdk.call.LocalPlayerWrapper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

import app.crash.core.MiscUtils;
import app.localplayer.AppLogger;
import app.localplayer.LocalPlayerSdk;
import app.player.hls.MediaSdkPlayer;
import nerv.upload.UploadController;

import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager;
import app.push.util.PushHelper;

public class VideoPreloader {

    public static class InstanceHolder {
        public static final VideoPreloader INSTANCE = new VideoPreloader(null); // init on first get
    }

    /**
     * Only the top element is read, under this stack's own monitor rather than lock, so the most
     * recently pushed source decides what is preloaded next.
     */
    public final Stack<PlaylistSource> playlistSources = new Stack<PlaylistSource>();
    // mutex to protect following three variables
    public final Object lock = new Object();
    /**
     * queue to store video preload info
     * enqueue video when onFirstPreloadStart called
     * dequeue video when doPreloadNext called
     */
    public Queue<VideoUrlInfo> pendingQueue = new ArrayDeque<VideoUrlInfo>();
    /**
     * url info which is being preloaded
     */
    public VideoUrlInfo preloading = null;

    /**
     * Searched by identity while rebuilding pendingQueue, so a video found here is never queued
     * again.
     */
    public Queue<VideoUrlInfo> preloadedQueue = new ArrayDeque<VideoUrlInfo>();

    /**
     * Each construction overwrites the player's playerHook with a listener bound to this instance,
     * replacing any hook set by an earlier instance.
     */
    public VideoPreloader(VideoPreloadListener listener) {
        // init MediaSdkPlayer instance if not yet
        MediaSdkPlayer.getInstance();
        // set preload listener to MediaSDKPlayer
        MediaSdkPlayer.instance.playerHook = new VideoPreloadListener(this);
    }

    /**
     * preload next video
     */
    public final void doPreloadNext() {
        VideoUrlInfo nextPreloading = null;
        // Checking and claiming the next entry together under lock keeps two callers from both
        // taking one; the slow native work runs after the lock is released.
        synchronized (lock) {
            if (preloading == null) {
                nextPreloading = pendingQueue.poll();
                preloading = nextPreloading;
            }
        }
        if (nextPreloading != null) {
            PushHelper.logDebug("VideoPreloader", "doPreloadNext " + null);
            // updatePreloadState(true) later turns this stamp into the prefetch duration.
            nextPreloading.preloadStartTime = SystemClock.elapsedRealtime();
            // preload short video
            UploadController.instance.ensureInitialized();
            PushHelper.logError("VideoPreloader", "doPreloadWithNerv  " + null, null);
            // The next call fills extraMap in place, so the map must exist first.
            if (nextPreloading.extraMap == null) {
                nextPreloading.extraMap = new HashMap<Integer, String>();
            }
            MiscUtils.fillShortVideoExtensions(nextPreloading.extraMap, "VideoPreloader", false, null, NervSdkVideoPlayerManager.getInstance().getCurrentPlayerInfo());
            ((NervSdkVideoPlayerManager) NervPlayerProxy.getInstance().nervPlayer).preload(null);
            MediaSdkPlayer.getInstance();
            MediaSdkPlayer sdkPlayer = MediaSdkPlayer.instance;
            PushHelper.logWarning("MediaSdkPlayer", "prefetchShortVideo url:null, label:");
            LocalPlayerWrapper wrapper = sdkPlayer.localPlayer;
            // Without a wrapper no native prefetch is issued, yet the entry stays in preloading,
            // so later calls return early until it is cleared.
            if (wrapper != null) {
                LocalPlayerSdk localPlayer = wrapper.helper;
                AppLogger.debug("LocalPlayer", "prefetch url:null");
                localPlayer.jniProxy.nativePrefetch(null, "");
            }
        } else {
            // Reached with work already in flight, which is left alone, or with nothing pending
            // and nothing in flight, which is reported natively as an empty prefetch list.
            if (preloading != null) {
                PushHelper.logInfo("VideoPreloader", "doPreloadNext already preloading " + null);
                return;
            }
            PushHelper.logDebug("VideoPreloader", "doPreloadNext nothing to preload anymore");
            MediaSdkPlayer.getInstance();
            MediaSdkPlayer sdkPlayer = MediaSdkPlayer.instance;
            PushHelper.logWarning("MediaSdkPlayer", "onEmptyPrefetchList");
            LocalPlayerWrapper wrapper = sdkPlayer.localPlayer;
            if (wrapper != null) {
                wrapper.helper.jniProxy.nativeOnEmptyPrefetchList();
            }
        }
    }

    /**
     * cancel being preloaded task
     */
    public final void doStopPreload(VideoUrlInfo url) {
        // Timing is reset to -1 even when no local player exists to cancel.
        url.updatePreloadState(false);
        PushHelper.logDebug("VideoPreloader", "doStopPreload long=" + false + ", " + null);
        MediaSdkPlayer.getInstance();
        MediaSdkPlayer sdkPlayer = MediaSdkPlayer.instance;
        PushHelper.logWarning("MediaSdkPlayer", "cancelPrefetchShortVideo " + System.identityHashCode(sdkPlayer));
        LocalPlayerWrapper wrapper = sdkPlayer.localPlayer;
        if (wrapper != null) {
            LocalPlayerSdk localPlayer = wrapper.helper;
            AppLogger.debug("LocalPlayer", "cancel prefetch");
            localPlayer.jniProxy.nativeCancelPrefetch();
        }
    }

    /**
     * rebuild the pending queue from the top playlist source, then preload the next video
     */
    public final void onFirstPreloadStart() {
        PushHelper.logDebug("VideoPreloader", "onFirstPreloadStart");
        PlaylistSource playlistSource = null;
        synchronized (playlistSources) {
            if (!playlistSources.empty()) {
                playlistSource = playlistSources.peek();
            }
        }

        if (playlistSource != null) {
            List<VideoUrlInfo> urlInfos = playlistSource.getVideos();

            PushHelper.logDebug("VideoPreloader", "preload");
            VideoUrlInfo toStop = null;
            synchronized (lock) {
                // The queue is replaced rather than merged, so entries from an older playlist are
                // dropped.
                pendingQueue.clear();
                ArrayDeque<VideoUrlInfo> newQueue = new ArrayDeque<VideoUrlInfo>();

                for (VideoUrlInfo one : urlInfos) {
                    // check valid url
                    if (one != null && !TextUtils.isEmpty(null)) {
                        newQueue.offer(one);
                    }
                }
                // If the new head differs from the in-flight video, that video is detached here
                // and cancelled after the lock is released; if it matches, the head is dropped
                // because it is already being fetched.
                if (!isSameVideo(newQueue.peek(), preloading)) {
                    if (preloading != null) {
                        toStop = preloading;
                        preloading = null;
                    }
                } else {
                    newQueue.poll();
                }
                // A video is queued only if it is not in flight, not in preloadedQueue and has
                // canPlay set: for A, B, C with A in flight and B already preloaded, only C is
                // queued.
                while (!newQueue.isEmpty()) {
                    VideoUrlInfo one = newQueue.poll();
                    boolean alreadyPreloaded = isSameVideo(one, preloading);
                    if (!alreadyPreloaded) {
                        Iterator<VideoUrlInfo> itr = preloadedQueue.iterator();
                        while (itr.hasNext()) {
                            VideoUrlInfo old = itr.next();

                            if (isSameVideo(old, one)) {
                                alreadyPreloaded = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyPreloaded) {
                        if (one.canPlay) {
                            // only new video need preload
                            pendingQueue.offer(one);
                        }
                    }
                }
            }
            // doPreloadNext then starts the first queued video if preloading was cleared, or
            // returns while the same video is still in flight.
            if (toStop != null) {
                doStopPreload(toStop);
            }
            doPreloadNext();
        }
    }

    /**
     * Two distinct objects describing the same video count as different.
     */
    public final boolean isSameVideo(VideoUrlInfo left, VideoUrlInfo right) {
        return left == right;
    }

    public interface PlaylistSource {
        List<VideoUrlInfo> getVideos();
    }
}
