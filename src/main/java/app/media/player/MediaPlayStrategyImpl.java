/*
 * Wraps a single ExoPlayer for voice clips. init builds the player with MediaRendererFactory,
 * which adds no video renderers, with sources read through ExoPlayerCache's data source factory,
 * and with a default track selector, then attaches one listener. play stops current playback,
 * notifies the previous listener if the source id changes, stores the url, source and listener,
 * and starts the new item while recording the start time, url, source and cache status in
 * VoicePlayReporter. The listener turns READY into onStart plus a start report, ENDED into
 * onComplete, and errors into onError plus an error stat. play, stop and these callbacks share
 * currentUrl, playSource and listener. getPosition, play and stop log and return early when init
 * has not run.
 */
package app.media.player;

import android.content.Context;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;

import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

public final class MediaPlayStrategyImpl implements PlayStrategy {
    /**
     * The source id of the last play call. It starts at 0.
     */
    public int playSource;
    public ExoPlayer player;
    /**
     * Set by play and cleared on ENDED and by stop. The listener reads it to decide which URL to
     * report.
     */
    public String currentUrl;
    /**
     * The single active PlayListener. Each play call replaces it, and removeListener clears it
     * only when it matches.
     */
    public PlayListener listener;

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.info("MediaPlayStrategyImpl", "init");
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // Supplies the renderers, with no video renderer, so only non-video tracks are rendered.
        MediaRendererFactory renderersFactory = new MediaRendererFactory(context);
        builder.setRenderersFactory(renderersFactory);
        // Media sources load through ExoPlayerCache.getDataSourceFactory(), with the default
        // extractors detecting the container format.
        DefaultMediaSourceFactory mediaDataSourceFactory = new DefaultMediaSourceFactory(ExoPlayerCache.getDataSourceFactory(), new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory());
        builder.setMediaSourceFactory(mediaDataSourceFactory);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        builder.setTrackSelector(trackSelector);

        // Calling init again builds a new player and replaces the field. The earlier player is not
        // released here.
        ExoPlayer mPlayer = builder.build();
        Intrinsics.checkNotNullExpressionValue(mPlayer, "Builder(context)\n       …xt))\n            .build()");
        this.player = mPlayer;

        // The only listener added. Every override not handled below only calls the interface
        // default.
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");

                Logger.info("MediaPlayStrategyImpl", "onPlayerError error:" + error);
                PlayListener playListener = MediaPlayStrategyImpl.this.listener;
                if (playListener != null) {
                    // PlaybackException's errorCode is passed to the listener unchanged.
                    int errorCode = error.errorCode;
                    playListener.onError(errorCode);
                }

                String voiceUrl = MediaPlayStrategyImpl.this.currentUrl;
                if (voiceUrl != null) {
                    int errorCode = error.errorCode;
                    Intrinsics.checkNotNullParameter(voiceUrl, "voiceUrl");
                    // The error stat is sent only when the failing URL is the one play last
                    // recorded in VoicePlayReporter. The event "0501039" carries action "1",
                    // result "0", the source and the error code.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(VoicePlayReporter.currentVoiceUrl, voiceUrl)) {
                        Map<String, String> eventMap = new LinkedHashMap<>();
                        eventMap.put("action", "1");
                        eventMap.put("voice_url", voiceUrl);
                        eventMap.put("result", "0");
                        eventMap.put("play_source", String.valueOf(VoicePlayReporter.playSource));
                        eventMap.put("error_code", String.valueOf(errorCode));
                        String message = "send reportVoicePlayErrorStat eventMap: " + eventMap;
                        StatisManager.InstanceHolder.instance.reportEvent("0501039", eventMap);
                    }
                }

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                CommonUtils.logErrorStr("onPlaybackStateChanged playbackState:", playbackState, "MediaPlayStrategyImpl");
                // 3 is Player.STATE_READY and 4 is STATE_ENDED, while IDLE and BUFFERING are
                // ignored. READY can be entered again after rebuffering, so onStart and the start
                // report can run more than once per play.
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        PlayListener playListener = MediaPlayStrategyImpl.this.listener;
                        if (playListener != null) {
                            playListener.onComplete();
                        }

                        // Cleared on end, so a later error is not reported against the finished
                        // clip.
                        MediaPlayStrategyImpl.this.currentUrl = null;
                    }
                } else {
                    PlayListener playListener2 = MediaPlayStrategyImpl.this.listener;
                    if (playListener2 != null) {
                        playListener2.onStart();
                    }

                    String url = MediaPlayStrategyImpl.this.currentUrl;
                    if (url != null) {
                        VoicePlayReporter.reportVoicePlayStart(url);
                    }

                }

            }

            // This and the remaining overrides only delegate to Player.Listener's default methods,
            // which do nothing, so they add no behavior.
            @Override
            public void onLoadingChanged(boolean flag) {
                Player.Listener.super.onLoadingChanged(flag);
            }

            @Override
            public void onTracksChanged(Tracks tracksInfo) {
                Player.Listener.super.onTracksChanged(tracksInfo);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                Player.Listener.super.onAvailableCommandsChanged(commands);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onDeviceVolumeChanged(int value, boolean flag) {
                Player.Listener.super.onDeviceVolumeChanged(value, flag);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException playbackException) {
                Player.Listener.super.onPlayerErrorChanged(playbackException);
            }

            @Override
            public void onPositionDiscontinuity(int value) {
                Player.Listener.super.onPositionDiscontinuity(value);
            }

            @Override
            public void onIsLoadingChanged(boolean flag) {
                Player.Listener.super.onIsLoadingChanged(flag);
            }

            @Override
            public void onEvents(Player eventPlayer, Player.Events events) {
                Player.Listener.super.onEvents(eventPlayer, events);
            }

            @Override
            public void onPlayerStateChanged(boolean flag, int value) {
                Player.Listener.super.onPlayerStateChanged(flag, value);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean flag, int value) {
                Player.Listener.super.onPlayWhenReadyChanged(flag, value);
            }

            @Override
            public void onMetadata(Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean flag) {
                Player.Listener.super.onShuffleModeEnabledChanged(flag);
            }

            @Override
            public void onIsPlayingChanged(boolean flag) {
                Player.Listener.super.onIsPlayingChanged(flag);
            }

            @Override
            public void onCues(List list) {
                Player.Listener.super.onCues(list);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int value) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
            }
        });


    }

    /**
     * Returns the playback position in milliseconds, or 0 with an error log when init has not run.
     */
    @Override
    public long getPosition() {
        long currentPosition;
        ExoPlayer player = this.player;
        if (player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return 0L;
        }

        if (player != null) {
            long currentPosition2 = player.getCurrentPosition();
            currentPosition = currentPosition2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }


        return currentPosition;
    }

    /**
     * The listener is cleared only if the caller passes the current one, so an old caller cannot
     * drop a listener that a newer play call set.
     */
    @Override
    public void removeListener(PlayListener listener) {
        if (!Intrinsics.areEqual(this.listener, listener)) {
            return;
        }
        this.listener = null;
    }

    /**
     * url must not be null. Without init, the call logs and returns without notifying anyone.
     */
    @Override
    public void play(String url, int playSource, PlayListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        ExoPlayer player = this.player;
        if (player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return;
        }


        // The previous item is stopped first. This path sends no onStop for it unless the source
        // id changes below.
        player.stop();
        Logger.info("MediaPlayStrategyImpl", "play playSource:" + playSource + ", url:" + url);


        // Example: a clip playing with source 2, then play(url, 5, l), gives the old listener
        // onStop. With source 2 again, the old listener is replaced without onStop.
        if (this.playSource != playSource) {
            PlayListener playListener = this.listener;
            if (playListener != null) {
                playListener.onStop();
            }
        }

        this.currentUrl = url;
        this.playSource = playSource;
        this.listener = listener;

        ExoPlayer player3 = this.player;
        if (player3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }

        {
            ExoPlayer player4 = player3;
            // With playWhenReady set, playback starts on its own once prepare has buffered enough.
            player4.setPlayWhenReady(true);
        }

        ExoPlayer player4 = this.player;
        if (player4 != null) {
            MediaItem mediaItem = MediaItem.fromUri(url);
            BasePlayer basePlayer = (BasePlayer) player4;
            // setMediaItem replaces whatever item the player held before.
            basePlayer.setMediaItem(mediaItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }

        ExoPlayer player5 = this.player;
        if (player5 != null) {
            player5.prepare();
            // After prepare, the cache is checked for spans stored under the url key. isCached
            // comes from the first span, so an empty set gives false.
            Cache cache = ExoPlayerCache.cache;
            if (cache != null) {
                NavigableSet<com.google.android.exoplayer2.upstream.cache.CacheSpan> cachedSpans = cache.getCachedSpans(url);
                Intrinsics.checkNotNullExpressionValue(cachedSpans, "VoiceSourceFactory.getSi…che().getCachedSpans(url)");
                boolean isCached = false;
                if (!cachedSpans.isEmpty()) {
                    isCached = cachedSpans.first().isCached;
                }

                Intrinsics.checkNotNullParameter(url, "voiceUrl");
                // Records the start time, url, source and cache flag. The READY and error
                // callbacks report against these values.
                VoicePlayReporter.voicePlayStartTime = SystemClock.elapsedRealtime();
                VoicePlayReporter.currentVoiceUrl = url;
                VoicePlayReporter.playSource = playSource;
                VoicePlayReporter.cachedFlag = isCached;
            } else {
                // With no cache, this throws after prepare has already run, and VoicePlayReporter
                // keeps its previous values.
                Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
    }

    /**
     * Stops the player, clears currentUrl and sends onStop to the current listener. The listener
     * stays set.
     */
    @Override
    public void stop() {
        if (this.player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return;
        }

        Logger.info("MediaPlayStrategyImpl", "stop");
        ExoPlayer player = this.player;
        if (player != null) {
            player.stop();
            this.currentUrl = null;
            PlayListener playListener = this.listener;
            if (playListener != null) {
                playListener.onStop();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
    }


    /**
     * Returns false before init. Otherwise it returns ExoPlayer's isPlaying, which is true only
     * while audio is actually advancing.
     */
    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
