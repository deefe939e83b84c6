/*
 * Wraps a single ExoPlayer for voice-clip playback and reports play start and failure to
 * statistics. init builds the player, which reads media through ExoPlayerCache's shared
 * cache-backed factory, and adds a listener that turns the READY and ENDED states into
 * PlayListener callbacks and turns errors into an error event. play stops the current clip, swaps
 * in the new url, source and listener, and prepares the player. It then stores the start time,
 * url, source and a cached flag in VoicePlayReporter's static fields. voiceUrl and listener are
 * shared between the public methods and the listener; if init has not run, the other methods log
 * and return early with false or 0.
 */
package app.media.player;

import android.content.Context;
import android.os.SystemClock;

import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

/**
 * Plays voice clips through an ExoPlayer instance backed by the shared media cache
 * and reports play statistics.
 */
public final class DrabeLorMediaPlayer implements VoicePlayer {
    /**
     * Null until init builds it; each public method checks it before touching the player.
     */
    public ExoPlayer player;
    /**
     * Url of the clip in progress: set by play, cleared by stop and when playback ends, and read
     * by the listener to report start and errors.
     */
    public String voiceUrl;
    /**
     * Source value of the last play call; a later play with a different value sends onStop to the
     * old listener before replacing it.
     */
    public int playSource;
    /**
     * Only one listener at a time: each play overwrites it, and removeListener clears it only if
     * it is the one passed in.
     */
    public PlayListener listener;

    /**
     * Each call builds a fresh player and listener and overwrites player; the listener reads
     * voiceUrl and listener at callback time, so it always reports for whatever play set last.
     */
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "init");
        //创建一个媒体播放器
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // Renderers come from MediaRendererFactory instead of ExoPlayer's default renderers
        // factory.
        MediaRendererFactory renderersFactory = new MediaRendererFactory(context);
        // The builder throws once built, so every component is set before build().
        builder.setRenderersFactory(renderersFactory);

        // The first getDataSourceFactory call also creates ExoPlayerCache.cache, which play later
        // queries for cached spans, so init must come before play.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(ExoPlayerCache.getDataSourceFactory(), new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory());
        builder.setMediaSourceFactory(mediaSourceFactory);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        builder.setTrackSelector(trackSelector);
        ExoPlayer build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context)\n       …xt))\n            .build()");
        // Assigned only after build returns, so a build that throws leaves player null and the
        // other methods keep returning early.
        player = build;

        // Only onPlaybackStateChanged and onPlayerError do work; every other callback passes
        // straight to the Player.Listener defaults.
        build.addListener(new Player.Listener() {
            @Override
            public void onLoadingChanged(boolean flag) {
                Player.Listener.super.onLoadingChanged(flag);
            }

            @Override
            public void onTracksChanged(Tracks info) {
                Player.Listener.super.onTracksChanged(info);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands events) {
                Player.Listener.super.onAvailableCommandsChanged(events);
            }

            @Override
            public void onTimelineChanged(Timeline data, int value) {
                Player.Listener.super.onTimelineChanged(data, value);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo info) {
                Player.Listener.super.onDeviceInfoChanged(info);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata data) {
                Player.Listener.super.onMediaMetadataChanged(data);
            }

            @Override
            public void onDeviceVolumeChanged(int value, boolean flag) {
                Player.Listener.super.onDeviceVolumeChanged(value, flag);
            }

            @Override
            public void onSurfaceSizeChanged(int value, int other) {
                Player.Listener.super.onSurfaceSizeChanged(value, other);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters params) {
                Player.Listener.super.onPlaybackParametersChanged(params);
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
            public void onEvents(Player player, Player.Events commands) {
                Player.Listener.super.onEvents(player, commands);
            }

            @Override
            public void onPlayerStateChanged(boolean flag, int value) {
                Player.Listener.super.onPlayerStateChanged(flag, value);
            }

            @Override
            public void onMediaItemTransition(MediaItem item, int value) {
                Player.Listener.super.onMediaItemTransition(item, value);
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
            public void onVideoSizeChanged(VideoSize cueGroup) {
                Player.Listener.super.onVideoSizeChanged(cueGroup);
            }

            // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED; IDLE and BUFFERING only produce
            // the log line.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                CommonUtils.logErrorStr("onPlaybackStateChanged playbackState:", playbackState, "DrabeLorMediaPlayStrategyImpl");
                // READY is entered again after each rebuffer, so onStart and the start report can
                // run more than once for one clip.
                if (playbackState == 3) {
                    PlayListener playListener = listener;
                    if (playListener != null) {
                        playListener.onStart();
                    }
                    String url = voiceUrl;
                    if (url != null) {
                        VoicePlayReporter.reportVoicePlayStart(url);
                    }
                } else if (playbackState == 4) {
                    PlayListener playListener = listener;
                    if (playListener != null) {
                        playListener.onComplete();
                    }
                    // Clearing the url here keeps a later error from being reported against the
                    // finished clip and keeps a later READY from reporting its start again.
                    voiceUrl = null;
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int value) {
                Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, value);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int value) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
            }

            // The listener gets the error code on every error; the statistics event is sent only
            // while voiceUrl is still set and equals VoicePlayReporter.currentVoiceUrl, so a clip
            // already stopped or ended sends nothing.
            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "onPlayerError error:" + error);
                PlayListener playListener = listener;
                if (playListener != null) {
                    playListener.onError(error.errorCode);
                }
                String url = voiceUrl;
                if (url != null) {
                    int errorCode = error.errorCode;
                    Intrinsics.checkNotNullParameter(url, "voiceUrl");
                    if (Intrinsics.areEqual(VoicePlayReporter.currentVoiceUrl, url)) {
                        // A LinkedHashMap keeps the keys in the order they are put.
                        Map<String, String> eventMap = new LinkedHashMap<>();
                        // Example: after play("u", 2, l), an error with code 2001 gives action 1,
                        // voice_url u, result 0, play_source 2 and error_code 2001.
                        eventMap.put("action", "1");
                        eventMap.put("voice_url", url);
                        eventMap.put("result", "0");
                        // play_source comes from VoicePlayReporter's static copy, which play sets
                        // to the same value as this.playSource.
                        eventMap.put("play_source", String.valueOf(VoicePlayReporter.playSource));
                        eventMap.put("error_code", String.valueOf(errorCode));
                        String message = "send reportVoicePlayErrorStat eventMap: " + eventMap;
                        StatisManager.InstanceHolder.instance.report("0501039", eventMap);
                    }
                }
            }
        });
    }

    /**
     * Returns false rather than throwing when init has not run.
     */
    @Override
    public boolean isPlaying() {
        ExoPlayer player = this.player;
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "isPlaying-mPlayer is not initialized");
            return false;
        }
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        ExoPlayer exoPlayer = player;
        // Returns true only when the state is 3, play-when-ready holds and nothing suppresses playback; any other combination
        // counts as not playing.
        if (exoPlayer.getPlaybackState() == 3 && exoPlayer.getPlayWhenReady()) {
            // 0 is Player.PLAYBACK_SUPPRESSION_REASON_NONE; a transient audio focus loss, for
            // example, keeps play-when-ready set but makes this return false.
            return exoPlayer.getPlaybackSuppressionReason() == 0;
        }
        return false;
    }

    /**
     * Position in milliseconds within the current media item, as ExoPlayer reports it; the result
     * is 0 both before init and at the start of a clip.
     */
    @Override
    public long getPosition() {
        ExoPlayer player = this.player;
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "duration-mPlayer is not initialized");
            return 0;
        }
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        return player.getCurrentPosition();
    }

    /**
     * Compares with equals through Intrinsics.areEqual, so a caller that leaves after another play
     * has taken over cannot drop the newer caller's listener.
     */
    @Override
    public void removeListener(PlayListener playListener) {
        if (Intrinsics.areEqual(this.listener, playListener)) {
            this.listener = null;
        }
    }

    /**
     * Order matters: the old clip is stopped, and its listener may be told onStop, before the
     * fields are overwritten; voiceUrl and listener are set before prepare so the READY callback
     * reports the new clip.
     */
    @Override
    public void play(String url, int playSource, PlayListener playListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        ExoPlayer player = this.player;
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "play-mPlayer is not initialized");
            return;
        }
        ExoPlayer exoPlayer = player;
        // ExoPlayer.stop moves to STATE_IDLE, which onPlaybackStateChanged ignores, so the
        // outgoing listener gets no onComplete here.
        exoPlayer.stop();
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "play playSource:" + playSource + ", url:" + url);
        // Example: if the last play used source 1 and this one uses 2, the old listener gets
        // onStop; with source 1 again, it is replaced without any callback.
        if (this.playSource != playSource) {
            PlayListener previousListener = this.listener;
            if (previousListener != null) {
                previousListener.onStop();
            }
        }
        this.voiceUrl = url;
        this.playSource = playSource;
        this.listener = playListener;
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        ExoPlayer playerImpl = player;
        // Set before prepare so playback starts as soon as the player reaches READY.
        playerImpl.setPlayWhenReady(true);
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        // setMediaItem replaces whatever playlist the player held with this single item.
        MediaItem mediaItem = MediaItem.fromUri(url);
        ((BasePlayer) player).setMediaItem(mediaItem);
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        // Loading runs through the cache-backed data source, so a clip already in the cache is
        // read from disk.
        player.prepare();
        // Created by the getDataSourceFactory call inside init, so it is set whenever player is.
        Cache cache = ExoPlayerCache.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
            throw null;
        }
        // Spans are looked up by the url string, which matches CacheDataSource's default cache key
        // of the request uri.
        NavigableSet<CacheSpan> spans = cache.getCachedSpans(url);
        Intrinsics.checkNotNullExpressionValue(spans, "VoiceSourceFactory.getSi\u2026che().getCachedSpans(url)");
        boolean cached = false;
        // Example: spans at offsets 0 and 4096 with the first one cached give true, and an empty
        // set gives false; only the first span is checked, so a clip cached from its start counts
        // even if later bytes are missing.
        if (!spans.isEmpty() && spans.first().isCached) {
            cached = true;
        }
        Intrinsics.checkNotNullParameter(url, "voiceUrl");
        // These static fields are overwritten on every play; the error report in onPlayerError compares its
        // url against currentVoiceUrl.
        VoicePlayReporter.voicePlayStartTime = SystemClock.elapsedRealtime();
        VoicePlayReporter.currentVoiceUrl = url;
        VoicePlayReporter.playSource = playSource;
        VoicePlayReporter.cachedFlag = cached;
    }

    /**
     * Unlike play, stop always sends onStop and keeps the listener, so calling it twice sends
     * onStop twice; clearing voiceUrl stops a later error from being reported for this clip.
     */
    @Override
    public void stop() {
        // When init has not run, this returns before logging the stop or notifying the listener.
        if (this.player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "stop-mPlayer is not initialized");
            return;
        }
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "stop");
        ExoPlayer player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        player.stop();
        this.voiceUrl = null;
        PlayListener playListener = this.listener;
        if (playListener != null) {
            playListener.onStop();
        }
    }
}
