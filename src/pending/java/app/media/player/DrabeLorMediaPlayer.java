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

import q.m.a.a.a1;
import q.m.a.a.e2;
import q.m.a.a.f2;
import q.m.a.a.g2;
import q.m.a.a.g3.y_2;
import q.m.a.a.g3.z0;
import q.m.a.a.i3.p_2;
import q.m.a.a.i3.v_2;
import q.m.a.a.j1;
import q.m.a.a.j3.d0.g;
import q.m.a.a.l1;
import q.m.a.a.l3.w_2;
import q.m.a.a.m1;
import q.m.a.a.t2;
import q.m.a.a.u2;
import q.m.a.a.v1;
import q.m.a.a.w1;

/**
 * Plays voice clips through an ExoPlayer instance backed by the shared media cache
 * and reports play statistics.
 */
public final class DrabeLorMediaPlayer implements VoicePlayer {
    /**
     * Null until init() runs; every public method checks it first and logs and returns instead of
     * failing.
     */
    public l1 player;
    public String voiceUrl;
    public int playSource;
    public PlayListener listener;

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "init");
        //创建一个媒体播放器
        l1.b builder = new l1.b(context);
        MediaRendererFactory renderersFactory = new MediaRendererFactory(context);
        // Each builder step below is guarded by a check on builder.q_3, and q_3 is set only at
        // line 67, so every component assignment must stay above that line.
        q.f.a.a.s(!builder.q_3);
        builder.c = new q.m.a.a.g(renderersFactory);

        y_2 mediaSourceFactory = new y_2(ExoPlayerCache.getDataSourceFactory(), new q.m.a.a.d3.f());
        q.f.a.a.s(!builder.q_3);
        builder.d = new q.m.a.a.c(mediaSourceFactory);
        p_2 trackSelector = new p_2(context);
        q.f.a.a.s(!builder.q_3);
        builder.e = new q.m.a.a.e(trackSelector);
        q.f.a.a.s(!builder.q_3);
        builder.q_3 = true;
        m1 build = new m1(builder, null);
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context)\n       …xt))\n            .build()");
        player = build;

        // Only H (state changes) and V (errors) do work; every other callback passes straight to
        // the g2 defaults.
        build.p(new f2.d() {
            @Override
            public void A(boolean flag) {
                g2.h(this, flag);
            }

            @Override
            public void C(u2 info) {
                g2.y(this, info);
            }

            @Override
            public void E(f2.b events) {
                g2.a(this, events);
            }

            @Override
            public void F(t2 data, int value) {
                g2.w(this, data, value);
            }

            @Override
            public void J(j1 info) {
                g2.c(this, info);
            }

            @Override
            public void K(w1 data) {
                g2.j(this, data);
            }

            @Override
            public void M(int value, boolean flag) {
                g2.d(this, value, flag);
            }

            @Override
            public void P(z0 trackGroupArray, v_2 trackSelectionResult) {
                g2.x(this, trackGroupArray, trackSelectionResult);
            }

            @Override
            public void Q(int value, int other) {
                g2.v(this, value, other);
            }

            @Override
            public void R(e2 params) {
                g2.m(this, params);
            }

            @Override
            public void S(PlaybackException playbackException) {
                g2.o(this, playbackException);
            }

            @Override
            public void T(int value) {
                g2.q(this, value);
            }

            @Override
            public void U(boolean flag) {
                g2.f(this, flag);
            }

            @Override
            public void X(f2 player, f2.c commands) {
                g2.e(this, player, commands);
            }

            @Override
            public void Z(boolean flag, int value) {
                g2.p(this, flag, value);
            }

            @Override
            public void a0(v1 item, int value) {
                g2.i(this, item, value);
            }

            @Override
            public void c0(boolean flag, int value) {
                g2.l(this, flag, value);
            }

            @Override
            public void f(Metadata metadata) {
                g2.k(this, metadata);
            }

            @Override
            public void g() {
                g2.s(this);
            }

            @Override
            public void h(boolean flag) {
                g2.u(this, flag);
            }

            @Override
            public void i0(boolean flag) {
                g2.g(this, flag);
            }

            @Override
            public void j(List list) {
                g2.b(this, list);
            }

            @Override
            public void n(w_2 cueGroup) {
                g2.z(this, cueGroup);
            }

            @Override
            public void H(int playbackState) {
                CommonUtils.logErrorStr("onPlaybackStateChanged playbackState:", playbackState, "DrabeLorMediaPlayStrategyImpl");
                // State 3 tells the listener playback started and reports a start for the current
                // url.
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
                    // Clearing voiceUrl after state 4 means a later error is neither reported nor
                    // tied to the finished clip.
                    voiceUrl = null;
                }
            }

            @Override
            public void q() {
                g2.t(this);
            }

            @Override
            public void y(f2.e positionInfo, f2.e positionInfo2, int value) {
                g2.r(this, positionInfo, positionInfo2, value);
            }

            @Override
            public void z(int value) {
                g2.n(this, value);
            }

            @Override
            public void V(PlaybackException error) {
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
                    // The error stat is sent only when the reporter still holds this same url, so
                    // an error never counts against a different clip the reporter has moved on to.
                    if (Intrinsics.areEqual(VoicePlayReporter.currentVoiceUrl, url)) {
                        Map<String, String> eventMap = new LinkedHashMap<>();
                        eventMap.put("action", "1");
                        eventMap.put("voice_url", url);
                        eventMap.put("result", "0");
                        eventMap.put("play_source", String.valueOf(VoicePlayReporter.playSource));
                        eventMap.put("error_code", String.valueOf(errorCode));
                        String message = "send reportVoicePlayErrorStat eventMap: " + eventMap;
                        StatisManager.InstanceHolder.StatReporter.report("0501039", eventMap);
                    }
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        l1 player = this.player;
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "isPlaying-mPlayer is not initialized");
            return false;
        }
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        m1 exoPlayer = (m1) player;
        // Returns true only when the state is 3, w() holds and a0.m is 0; any other combination
        // counts as not playing.
        if (exoPlayer.y() == 3 && exoPlayer.w()) {
            exoPlayer.M();
            return exoPlayer.a0.m == 0;
        }
        return false;
    }

    @Override
    public long getPosition() {
        l1 player = this.player;
        // Before init the position is 0, not an error.
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "duration-mPlayer is not initialized");
            return 0;
        }
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        return ((m1) player).v();
    }

    @Override
    public void removeListener(PlayListener playListener) {
        // Detaches only the listener that was passed in, so a caller holding an older listener
        // cannot remove the listener of a newer clip.
        if (Intrinsics.areEqual(this.listener, playListener)) {
            this.listener = null;
        }
    }

    @Override
    public void play(String url, int playSource, PlayListener playListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        l1 player = this.player;
        if (player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "play-mPlayer is not initialized");
            return;
        }
        m1 exoPlayer = (m1) player;
        exoPlayer.H();
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "play playSource:" + playSource + ", url:" + url);
        // Only a change of play source sends onStop to the previous listener; replaying with the
        // same source replaces the listener silently.
        if (this.playSource != playSource) {
            PlayListener previousListener = this.listener;
            if (previousListener != null) {
                previousListener.onStop();
            }
        }
        // The url and listener are stored before the new media item is set, so callbacks from the
        // new playback see the new clip.
        this.voiceUrl = url;
        this.playSource = playSource;
        this.listener = playListener;
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        m1 playerImpl = (m1) player;
        playerImpl.M();
        int command = playerImpl.y.e(true, playerImpl.y());
        playerImpl.J(true, command, m1.x(true, command));
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        v1 mediaItem = v1.b(url);
        ((a1) player).n(mediaItem);
        player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        ((m1) player).D();
        // getDataSourceFactory(), called from init(), creates the cache, so after a successful
        // init this is not null.
        Cache cache = ExoPlayerCache.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
            throw null;
        }
        NavigableSet<g> spans = cache.i(url);
        Intrinsics.checkNotNullExpressionValue(spans, "VoiceSourceFactory.getSi\u2026che().getCachedSpans(url)");
        boolean cached = false;
        // Counts as cached only if the url has at least one span and the first span's e flag is
        // set; an empty span set gives false.
        if (!spans.isEmpty() && spans.first().e) {
            cached = true;
        }
        Intrinsics.checkNotNullParameter(url, "voiceUrl");
        // These static fields are overwritten on every play; the error report in V compares its
        // url against currentVoiceUrl.
        VoicePlayReporter.voicePlayStartTime = SystemClock.elapsedRealtime();
        VoicePlayReporter.currentVoiceUrl = url;
        VoicePlayReporter.playSource = playSource;
        VoicePlayReporter.cachedFlag = cached;
    }

    @Override
    public void stop() {
        if (this.player == null) {
            Logger.logDebug("DrabeLorMediaPlayStrategyImpl", "stop-mPlayer is not initialized");
            return;
        }
        Logger.logInfo("DrabeLorMediaPlayStrategyImpl", "stop");
        l1 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
        ((m1) player).H();
        // The url is cleared so a later error is not reported, but the listener stays attached and
        // still gets onStop.
        this.voiceUrl = null;
        PlayListener playListener = this.listener;
        if (playListener != null) {
            playListener.onStop();
        }
    }
}
