/*
 * Holds helpers for the video screens: alpha fades that hide or show a view, an instant show, the
 * list of guidance texts, and startVideoActivity, which resets PlayStats, prepares short videos
 * and opens VideoActivity. Each fade cancels any running animation, builds a new AlphaAnimation
 * whose end listener settles visibility, and starts it on the next frame through
 * HideViewAnimationTask or ShowViewAnimationTask.
 */
package app.video.bottombar;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.apm.util.AppUtils2;
import app.ui.anim.AnimationAdapter;
import app.video.preload.NervPlayerProxy;
import app.video.stat.VideoSdkStatHelper;
import app.video.stats.PlayStats;
import app.drabelor.util.PribeZoUtil;

import com.draravik.video.view.VideoActivity;
import com.yy.huanju.video.base.VideoPlayVM;
import com.yy.huanju.video.data.VideoParams;

import dora.voice.changer.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager;

public final class VideoUtilsKt {
    /**
     * Four texts resolved from resources once, when this class is first loaded; GuidanceTicker and
     * VideoGuidanceTicker cycle through them by index.
     */
    public static final List<String> guidanceTexts = kotlin.collections.CollectionsKt.listOf(new String[]{AppUtils2.getString2(R.string.c6a),
            AppUtils2.getString2(R.string.c6b), AppUtils2.getString2(R.string.c6c), AppUtils2.getString2(R.string.c6d)});

    /**
     * Fades the view out over 100 ms with the default end listener.
     */
    public static void hideView(View view, Animation.AnimationListener animationListener, int mask) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        hideViewWithAlphaAnimation(view, 100L, null);
    }

    public static final void hideViewWithAlphaAnimation(final View view, long duration, Animation.AnimationListener animationListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Cancelling first means the new fade replaces a running one instead of overlapping it.
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        // From fully opaque to fully transparent; the view stays visible during the fade and
        // becomes GONE, freeing its layout space, only when it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(duration);
        // Only one listener is kept, so a caller's own listener replaces this one and must hide
        // the view itself if that is wanted.
        alphaAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation2) {
                view.setVisibility(View.GONE);
                // Dropping the animation reference means a later call finds nothing to cancel.
                view.setAnimation(null);
            }
        });
        // A caller-supplied listener replaces the default one.
        if (animationListener != null) {
            alphaAnimation.setAnimationListener(animationListener);
        }
        view.postOnAnimation(new HideViewAnimationTask(view, alphaAnimation));
    }

    /**
     * Same fade-out as hideView, but over 300 ms.
     */
    public static void hideViewSlowly(View view, Animation.AnimationListener animationListener, int mask) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        hideViewWithAlphaAnimation(view, 300L, null);
    }

    public static void showView(View view, Animation.AnimationListener animationListener, int mask) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        showViewWithAlphaAnimation(view, 100L, null);
    }

    public static final void showViewWithAlphaAnimation(final View view, long duration, Animation.AnimationListener animationListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        // From fully transparent to opaque; VISIBLE is set only in the end callback, unless a
        // caller's listener replaces it.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation2) {
                view.setVisibility(View.VISIBLE);
                view.setAnimation(null);
            }
        });
        // A caller-supplied listener replaces the default one.
        if (animationListener != null) {
            alphaAnimation.setAnimationListener(animationListener);
        }
        view.postOnAnimation(new ShowViewAnimationTask(view, alphaAnimation));
    }

    /**
     * Shows the view at once: cancels any fade, drops the animation and forces VISIBLE with alpha
     * 1, undoing a finished fade-out.
     */
    public static final void showViewWithoutAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        view.setAnimation(null);
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
    }

    public static final void startVideoActivity(Activity activity, VideoParams videoParams) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(videoParams, "videoParams");
        PribeZoUtil.hideFloatWindow();
        // The listed PlayStats fields are reset to empty values, then longVideo and startTime are
        // set, so figures from the previous video do not carry over.
        PlayStats playStats = PlayStats.INSTANCE;
        boolean isLongVideo = videoParams.isLongVideo();
        playStats.startTime = 0L;
        playStats.curPosition = 0L;
        playStats.playStartTime = 0L;
        playStats.playApiCostMs = 0L;
        playStats.firstPlayCostMs = 0L;
        playStats.isLocalVideo = false;
        playStats.fileSizeBytes = 0;
        playStats.downloadProgress = 0;
        playStats.downloadSpeed = 0;
        playStats.avgDownloadSpeed = 0;
        playStats.signalCostMs = 0L;
        playStats.downloadSdkCostMs = 0L;
        playStats.reqLevel = -1;
        playStats.bitrateKbps = 0;
        playStats.fpsValue = 0;
        playStats.durationSec = 0;
        playStats.levelSwitchMs = 0;
        playStats.tagLabel = "";
        playStats.currentTimeText = "";
        playStats.decodeHeight = 0;
        playStats.decodeWidth = 0;
        playStats.speedLevel = "";
        playStats.recallCount = 0;
        playStats.originalHeight = 0;
        playStats.cachedPercent = 0;
        playStats.useNerv = false;
        playStats.hwCode = null;
        playStats.extraMap.clear();
        playStats.extraInfo = null;
        playStats.longVideo = isLongVideo;
        playStats.startTime = SystemClock.elapsedRealtime();
        VideoSdkStatHelper.INSTANCE.markVideoStartClick(videoParams.getMomentId(), 5, 1);
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        String videoUrl = videoParams.getVideoUrl();
        boolean longVideo = videoParams.isLongVideo();
        Long offset = videoParams.getOffset();
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        // The shared player is stopped before a new URL is prepared.
        NervPlayerProxy.getInstance().stopNervPlayback();
        // Short videos are prepared before the activity opens.
        if (!longVideo) {
            NervSdkVideoPlayerManager playerManager = NervSdkVideoPlayerManager.getInstance();
            int i = 0;
            if (offset != null) {
                // A null offset becomes 0; the cast narrows long to int, so 90000 ms stays 90000,
                // but values past Integer.MAX_VALUE wrap.
                i = (int) offset.longValue();
            }
            playerManager.prepare(videoUrl, i, null, true, false, null);
        }
        // The active VideoPlayVM is cleared before launching, so readers see null until a new one
        // is set.
        VideoPlayVM.VideoPlayCompanion.getActiveVm().setValue(null);
        Intent intent = new Intent(activity, VideoActivity.class);
        // VideoActivity receives the parameters under the "video_params" key.
        intent.putExtra("video_params", videoParams);
        activity.startActivity(intent);
    }
}
