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

import q.f.a.WebPageLauncher;
import q.m.a.a.a1;
import q.m.a.a.e2;
import q.m.a.a.f2;
import q.m.a.a.g2;
import q.m.a.a.g3.y_2;
import q.m.a.a.g3.z0;
import q.m.a.a.i3.p_2;
import q.m.a.a.i3.v_2;
import q.m.a.a.j1;
import q.m.a.a.l1;
import q.m.a.a.l3.w_2;
import q.m.a.a.m1;
import q.m.a.a.t2;
import q.m.a.a.u2;
import q.m.a.a.v1;
import q.m.a.a.w1;

/**
 * ExoPlayer-based strategy; one player and one listener at a time, and the last play call owns the
 * listener.
 */
public final class MediaPlayStrategyImpl implements PlayStrategy {
    public int playSource;
    public l1 player;
    public String currentUrl;
    public PlayListener listener;

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.info("MediaPlayStrategyImpl", "init");
        l1.b builder = new l1.b(context);
        MediaRendererFactory renderersFactory = new MediaRendererFactory(context);
        // The builder throws once built; each setter checks it has not been built yet.
        WebPageLauncher.checkState(!builder.q_3);
        builder.c = new q.m.a.a.g(renderersFactory);
        y_2 mediaDataSourceFactory = new y_2(VoiceSourceFactory.getDataSourceFactory(), new q.m.a.a.d3.f());
        WebPageLauncher.checkState(!builder.q_3);
        builder.d = new q.m.a.a.c(mediaDataSourceFactory);
        p_2 trackSelector = new p_2(context);
        WebPageLauncher.checkState(!builder.q_3);
        builder.e = new q.m.a.a.e(trackSelector);
        WebPageLauncher.checkState(!builder.q_3);
        // Marks the builder used, so it cannot be built a second time.
        builder.q_3 = true;

        m1 mPlayer = new m1(builder, null);
        Intrinsics.checkNotNullExpressionValue(mPlayer, "Builder(context)\n       …xt))\n            .build()");
        this.player = mPlayer;

        mPlayer.p(new f2.d() {
            @Override
            public void V(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");

                Logger.info("MediaPlayStrategyImpl", "onPlayerError error:" + error);
                PlayListener playListener = MediaPlayStrategyImpl.this.listener;
                if (playListener != null) {
                    int errorCode = error.errorCode;
                    playListener.onError(errorCode);
                }

                // The error stat is sent only when the failing URL is still the one
                // VoicePlayReporter recorded at play time.
                String voiceUrl = MediaPlayStrategyImpl.this.currentUrl;
                if (voiceUrl != null) {
                    int errorCode = error.errorCode;
                    Intrinsics.checkNotNullParameter(voiceUrl, "voiceUrl");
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
            public void H(int playbackState) {
                CommonUtils.logErrorStr("onPlaybackStateChanged playbackState:", playbackState, "MediaPlayStrategyImpl");
                // State 3 is ready, reported as onStart plus a start stat; state 4 is ended,
                // reported as onComplete and the URL cleared; other states are ignored.
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        PlayListener playListener = MediaPlayStrategyImpl.this.listener;
                        if (playListener != null) {
                            playListener.onComplete();
                        }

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

            @Override
            public void A(boolean flag) {
                g2.h(this, flag);
            }

            @Override
            public void C(u2 tracksInfo) {
                g2.y(this, tracksInfo);
            }

            @Override
            public void E(f2.b commands) {
                g2.a(this, commands);
            }

            @Override
            public void F(t2 timeline, int reason) {
                g2.w(this, timeline, reason);
            }

            @Override
            public void J(j1 deviceInfo) {
                g2.c(this, deviceInfo);
            }

            @Override
            public void K(w1 mediaMetadata) {
                g2.j(this, mediaMetadata);
            }

            @Override
            public void M(int value, boolean flag) {
                g2.d(this, value, flag);
            }

            @Override
            public void P(z0 trackGroups, v_2 trackSelections) {
                g2.x(this, trackGroups, trackSelections);
            }

            @Override
            public void Q(int width, int height) {
                g2.v(this, width, height);
            }

            @Override
            public void R(e2 playbackParameters) {
                g2.m(this, playbackParameters);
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
            public void X(f2 eventPlayer, f2.c events) {
                g2.e(this, eventPlayer, events);
            }

            @Override
            public void Z(boolean flag, int value) {
                g2.p(this, flag, value);
            }

            @Override
            public void a0(v1 mediaItem, int reason) {
                g2.i(this, mediaItem, reason);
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
            public void n(w_2 videoSize) {
                g2.z(this, videoSize);
            }

            @Override
            public void q() {
                g2.t(this);
            }

            @Override
            public void y(f2.e oldPosition, f2.e newPosition, int reason) {
                g2.r(this, oldPosition, newPosition, reason);
            }

            @Override
            public void z(int value) {
                g2.n(this, value);
            }
        });


    }

    @Override
    public long getPosition() {
        long currentPosition;
        l1 player = this.player;
        if (player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return 0L;
        }

        // Always true after the null return above; the else branch cannot run.
        if (player != null) {
            long currentPosition2 = ((m1) player).v();
            currentPosition = currentPosition2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }


        return currentPosition;
    }

    @Override
    public void removeListener(PlayListener listener) {
        // Only the current listener can detach itself, so a stale caller cannot remove a newer
        // one's listener.
        if (!Intrinsics.areEqual(this.listener, listener)) {
            return;
        }
        this.listener = null;
    }

    @Override
    public void play(String url, int playSource, PlayListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        l1 player = this.player;
        if (player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return;
        }


        ((m1) player).H();
        Logger.info("MediaPlayStrategyImpl", "play playSource:" + playSource + ", url:" + url);


        // A different source gets onStop on the old listener before it is replaced; the same
        // source reuses the listener without onStop.
        if (this.playSource != playSource) {
            PlayListener playListener = this.listener;
            if (playListener != null) {
                playListener.onStop();
            }
        }

        this.currentUrl = url;
        this.playSource = playSource;
        this.listener = listener;

        l1 player3 = this.player;
        if (player3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }

        {
            // Turns on play-when-ready before the media item is set, so playback starts once
            // prepared.
            m1 player4 = (m1) player3;
            player4.M();
            int playerCommand = player4.y.e(true, player4.y());
            player4.J(true, playerCommand, m1.x(true, playerCommand));
        }

        l1 player4 = this.player;
        if (player4 != null) {
            v1 mediaItem = v1.b(url);
            a1 basePlayer = (a1) player4;
            basePlayer.n(mediaItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }

        l1 player5 = this.player;
        if (player5 != null) {
            ((m1) player5).D();
            // A null cache throws after the item is already prepared, so the reporter fields stay
            // unset.
            Cache cache = VoiceSourceFactory.mSimpleCache;
            if (cache != null) {
                NavigableSet<q.m.a.a.j3.d0.g> cachedSpans = cache.i(url);
                Intrinsics.checkNotNullExpressionValue(cachedSpans, "VoiceSourceFactory.getSi…che().getCachedSpans(url)");
                boolean isCached = false;
                // With no cached spans the file counts as uncached; otherwise the first span's
                // flag decides.
                if (!cachedSpans.isEmpty()) {
                    isCached = cachedSpans.first().e;
                }

                Intrinsics.checkNotNullParameter(url, "voiceUrl");
                // Elapsed realtime is used so start timing is unaffected by wall-clock changes.
                VoicePlayReporter.voicePlayStartTime = SystemClock.elapsedRealtime();
                VoicePlayReporter.currentVoiceUrl = url;
                VoicePlayReporter.playSource = playSource;
                VoicePlayReporter.cachedFlag = isCached;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSimpleCache");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
            throw null;
        }
    }

    @Override
    public void stop() {
        // Before init this only logs; listener and current URL stay as they were.
        if (this.player == null) {
            Logger.error("MediaPlayStrategyImpl", "mPlayer is not initialized");
            return;
        }

        Logger.info("MediaPlayStrategyImpl", "stop");
        l1 player = this.player;
        if (player != null) {
            ((m1) player).H();
            // Cleared so a late error is not reported as a play failure for this URL.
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

}
