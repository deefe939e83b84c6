/*
 * Portrait variant of the player component: beyond the base setup, it restyles the seek bar and
 * starts playback when the video is tapped. It observes pausedOrSeekingLd through
 * distinctUntilChanged and swaps the seek bar's thumb and progress drawables on each change. When
 * paused or seeking (TRUE), the thumb is visible and one progress drawable is used; otherwise the
 * thumb is made fully transparent and a different progress drawable is used.
 */
package com.yy.huanju.video.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;

import app.apm.util.AppUtils2;

import app.ui.binding.TextureFrameBinding;

import dora.voice.changer.R;

@Metadata
public final class PortraitVideoPlayComponent extends BaseVideoPlayComponent {
    public PortraitVideoPlayComponent(LifecycleOwner lifecycleOwner, TextureFrameBinding binding) {
        super(lifecycleOwner, binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    /**
     * A fresh thumb drawable is loaded on every change and given bounds equal to its intrinsic
     * size. mutate() is called before setAlpha(0) so the transparency applies only to this
     * instance and not to state it may share with other drawables from the same resource. The
     * thumb offset is reset to zero each time.
     */
    private static final void onPausedOrSeekingChanged(PortraitVideoPlayComponent portraitVideoPlayComponent, Boolean bool) {
        Intrinsics.checkNotNullParameter(portraitVideoPlayComponent, "this$0");
        Drawable thumbDrawable = AppUtils2.getDrawable(R.drawable.a39);
        int intrinsicWidth = thumbDrawable.getIntrinsicWidth();
        int intrinsicHeight = thumbDrawable.getIntrinsicHeight();
        Rect rect = new Rect(0, 0, intrinsicWidth, intrinsicHeight);
        thumbDrawable.setBounds(rect);
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            thumbDrawable.mutate().setAlpha(0);
        }
        portraitVideoPlayComponent.getVideoControllerLayout().seekBar.setThumb(thumbDrawable);
        portraitVideoPlayComponent.getVideoControllerLayout().seekBar.setThumbOffset(0);
        SeekBar seekBar = portraitVideoPlayComponent.getVideoControllerLayout().seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "videoControllerLayout.videoSeekBar");
        int i = R.drawable.p2;
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            i = R.drawable.p3;
        }
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        Drawable progressDrawable = AppUtils2.getDrawable(i);
        Intrinsics.checkNotNullExpressionValue(progressDrawable, "getDrawable(resId)");
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        Intrinsics.checkNotNullParameter(progressDrawable, "drawable");
        // The current progress drawable's bounds are copied before it is replaced and then applied
        // to the new drawable, so the replacement draws in the same area without waiting for
        // another layout pass.
        Rect copyBounds = seekBar.getProgressDrawable().copyBounds();
        Intrinsics.checkNotNullExpressionValue(copyBounds, "this.progressDrawable.copyBounds()");
        seekBar.setProgressDrawable(progressDrawable);
        seekBar.getProgressDrawable().setBounds(copyBounds);
    }

    @Override
    public void onInitViewModel(VideoPlayVM videoPlayVM) {
        Intrinsics.checkNotNullParameter(videoPlayVM, "videoPlayVM");
        super.onInitViewModel(videoPlayVM);
        LiveData<Boolean> distinctUntilChanged = AppUtils2.distinctUntilChanged(videoPlayVM.pausedOrSeekingLd);
        distinctUntilChanged.observe(getViewLifecycleOwner(), bool -> onPausedOrSeekingChanged(this, bool));
    }

    /**
     * A tap on the video starts playback directly through the operator; no page-level interaction
     * state is involved.
     */
    @Override
    public void onVideoClick(VideoPlayVM videoPlayVM) {
        Intrinsics.checkNotNullParameter(videoPlayVM, "videoPlayVM");
        videoPlayVM.operator.onStart();
    }
}
