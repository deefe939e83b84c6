/*
 * Drives the landscape player's controller overlay from two view models: the page-level
 * VideoPageVM, which holds interaction and lock state, and the per-video VideoPlayVM, which holds
 * duration, quality and progress. onInitViewModel runs after the base setup, registers LiveData
 * observers against the view lifecycle owner and wires the click listeners; each observer body is
 * a static helper that takes the component explicitly. Taps go to VideoPageVM through
 * toggleInteract, startInteract and setLocked, and its locked and hide-after-interact values come
 * back to show or remove the quality panel fragment and to fade the controller views in or out.
 * Playback is started through the play VM's operator.
 */
package com.yy.huanju.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;
import com.yy.huanju.video.viewmodel.VideoPageVM;

import app.apm.util.AppUtils2;

import app.ui.binding.MusicPlayerBinding2;
import app.ui.binding.TextureFrameBinding;
import app.media.transfer.TimeFormatUtil;
import q.y.a.x5.model.VideoQuality;
import app.video.bottombar.VideoUtilsKt;

@Metadata
public final class LandScapeVideoPlayComponent extends BaseVideoPlayComponent {
    /**
     * Nothing is wired here; observers and listeners are only registered in onInitViewModel, once
     * a VideoPlayVM is available.
     */
    public LandScapeVideoPlayComponent(LifecycleOwner lifecycleOwner, TextureFrameBinding binding) {
        super(lifecycleOwner, binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    /**
     * Used by both the main and left action buttons. It marks the page as interacting when a page
     * VM exists and then calls onStart on the given play VM's operator, so playback still starts
     * when there is no page VM.
     */
    private final void clickActionBtn(VideoPlayVM videoPlayVM) {
        VideoPageVM videoPageVM = getVideoPageVM();
        if (videoPageVM != null) {
            videoPageVM.startInteract();
        }
        videoPlayVM.operator.onStart();
    }

    /**
     * Builds a new six-element array on every call from the current controller layout. Any entry
     * may be null, so callers skip nulls. timeText is left out because its visibility is driven
     * separately by shownQualityLd.
     */
    private final View[] getControllerViews() {
        View[] viewArr = new View[6];
        viewArr[0] = getVideoControllerLayout().footerView;
        viewArr[1] = getVideoControllerLayout().overlayView;
        viewArr[2] = getVideoControllerLayout().imageLeft;
        viewArr[3] = getVideoControllerLayout().durationText;
        viewArr[4] = getVideoControllerLayout().subtitleText;
        viewArr[5] = getVideoControllerLayout().seekBar;
        return viewArr;
    }

    /**
     * Publishes false to controllerShownLd before fading each non-null controller view out with
     * hideViewSlowly. Hiding is animated, while showControllerView shows the views at once.
     */
    private final void hideControllerView() {
        VideoPlayVM playVm = getPlayVm();
        if (playVm != null) {
            playVm.updateValue(playVm.controllerShownLd, Boolean.FALSE);
        }
        for (View view : getControllerViews()) {
            if (view != null) {
                VideoUtilsKt.hideViewSlowly(view, null, 1);
            }
        }
    }

    /**
     * Counterpart of hideControllerView: it publishes true and then shows every non-null
     * controller view immediately, without a fade.
     */
    private final void showControllerView() {
        VideoPlayVM playVm = getPlayVm();
        if (playVm != null) {
            playVm.updateValue(playVm.controllerShownLd, Boolean.TRUE);
        }
        for (View view : getControllerViews()) {
            if (view != null) {
                VideoUtilsKt.showViewWithoutAnimation(view);
            }
        }
    }

    /**
     * The panel is looked up by the tag "qualities_panel", so repeated calls reuse one instance.
     * When show is true, an existing panel is shown; otherwise a new one is added under that tag.
     * When show is false, an existing panel is removed; with no panel, the empty transaction is
     * still committed. The play VM is handed over in runOnCommit, so onUpdateVM runs only after
     * the commit has applied the add or show. Without an activity nothing happens.
     */
    private final void showQualitiesPanel(boolean show) {
        QualityListFragment fragment;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        FragmentTransaction beginTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "act.supportFragmentManager.beginTransaction()");
        Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag("qualities_panel");
        // A fragment with this tag but of another type counts as absent, so a new
        // QualityListFragment is added next to it.
        if (findFragmentByTag instanceof QualityListFragment) {
            fragment = (QualityListFragment) findFragmentByTag;
        } else {
            fragment = null;
        }
        if (show) {
            if (fragment != null) {
                beginTransaction.show(fragment);
                beginTransaction.runOnCommit(() -> updateExistingPanelVM(fragment, this));
            } else {
                final QualityListFragment fragment2 = new QualityListFragment();
                beginTransaction.add(16908290, fragment2, "qualities_panel");
                beginTransaction.runOnCommit(() -> updateNewPanelVM(fragment2, this));
            }
        } else if (fragment != null) {
            beginTransaction.remove(fragment);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Commit callback for a newly added panel. It reads getPlayVm when the commit runs, not when
     * the transaction was built.
     */
    private static final void updateNewPanelVM(QualityListFragment qualityListFragment, LandScapeVideoPlayComponent landScapeVideoPlayComponent) {
        Intrinsics.checkNotNullParameter(qualityListFragment, "$newFr");
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        qualityListFragment.onUpdateVM(landScapeVideoPlayComponent.getPlayVm());
    }

    private static final void updateExistingPanelVM(QualityListFragment qualityListFragment, LandScapeVideoPlayComponent landScapeVideoPlayComponent) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        qualityListFragment.onUpdateVM(landScapeVideoPlayComponent.getPlayVm());
    }

    /**
     * Observer of the distinct lock state: true opens or shows the quality panel, and false
     * removes it. A null value fails the non-null check and throws before the panel is touched.
     */
    private static final void onQualitiesPanelChanged(LandScapeVideoPlayComponent landScapeVideoPlayComponent, Boolean bool) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "show");
        landScapeVideoPlayComponent.showQualitiesPanel(bool.booleanValue());
    }

    /**
     * Only TRUE hides the controller; FALSE and null both show it.
     */
    private static final void onHiddenAfterInteractChanged(LandScapeVideoPlayComponent landScapeVideoPlayComponent, Boolean bool) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            landScapeVideoPlayComponent.hideControllerView();
        } else {
            landScapeVideoPlayComponent.showControllerView();
        }
    }

    /**
     * Writes the total length into subtitleText. A null, zero or negative duration writes
     * formatDuration(0) rather than keeping the old text, so duration null and duration 0 both
     * show the zero format.
     */
    private static final void onDurationChanged(LandScapeVideoPlayComponent landScapeVideoPlayComponent, Long duration) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        if (duration != null && duration.longValue() > 0) {
            TextView textView = landScapeVideoPlayComponent.getVideoControllerLayout().subtitleText;
            if (textView != null) {
                textView.setText(TimeFormatUtil.formatDuration(duration.longValue()));
                return;
            }
            return;
        }
        TextView subtitleView = landScapeVideoPlayComponent.getVideoControllerLayout().subtitleText;
        if (subtitleView != null) {
            subtitleView.setText(TimeFormatUtil.formatDuration(0L));
        }
    }

    /**
     * The quality label lives in the view called timeText. An auto quality shows its name, any
     * other quality shows its level, and null clears the text.
     */
    private static final void onActualQualityChanged(LandScapeVideoPlayComponent landScapeVideoPlayComponent, VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        if (videoQuality == null) {
            TextView textView = landScapeVideoPlayComponent.getVideoControllerLayout().timeText;
            if (textView != null) {
                textView.setText((CharSequence) null);
                return;
            }
            return;
        }
        TextView timeView = landScapeVideoPlayComponent.getVideoControllerLayout().timeText;
        if (timeView != null) {
            timeView.setText(videoQuality.isAuto() ? videoQuality.name : videoQuality.level);
        }
    }

    /**
     * Only TRUE shows the quality label, immediately; FALSE or null fades it out with
     * hideViewSlowly.
     */
    private static final void onShownQualityChanged(LandScapeVideoPlayComponent landScapeVideoPlayComponent, Boolean bool) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            TextView textView = landScapeVideoPlayComponent.getVideoControllerLayout().timeText;
            if (textView != null) {
                VideoUtilsKt.showViewWithoutAnimation(textView);
                return;
            }
            return;
        }
        TextView timeView = landScapeVideoPlayComponent.getVideoControllerLayout().timeText;
        if (timeView != null) {
            VideoUtilsKt.hideViewSlowly(timeView, null, 1);
        }
    }

    /**
     * Tapping the avatar image toggles the page interaction state, the same as a tap on the video
     * in onVideoClick.
     */
    private static final void onBrowserImageClick(LandScapeVideoPlayComponent landScapeVideoPlayComponent, View view) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        VideoPageVM videoPageVM = landScapeVideoPlayComponent.getVideoPageVM();
        if (videoPageVM != null) {
            videoPageVM.toggleInteract();
        }
    }

    /**
     * Shared listener body for imageLeft and imageMain; the play VM is the one captured in
     * onInitViewModel.
     */
    private static final void onActionButtonClick(LandScapeVideoPlayComponent landScapeVideoPlayComponent, VideoPlayVM videoPlayVM, View view) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        Intrinsics.checkNotNullParameter(videoPlayVM, "$videoPlayVM");
        landScapeVideoPlayComponent.clickActionBtn(videoPlayVM);
    }

    /**
     * Starts interaction and then sets locked to true. The locked observer registered in
     * onInitViewModel reacts by showing the quality panel, so a tap on the quality label opens it.
     */
    private static final void onQualityTextClick(LandScapeVideoPlayComponent landScapeVideoPlayComponent, View view) {
        Intrinsics.checkNotNullParameter(landScapeVideoPlayComponent, "this$0");
        VideoPageVM videoPageVM = landScapeVideoPlayComponent.getVideoPageVM();
        if (videoPageVM != null) {
            videoPageVM.startInteract();
        }
        VideoPageVM videoPageVM2 = landScapeVideoPlayComponent.getVideoPageVM();
        if (videoPageVM2 != null) {
            videoPageVM2.setLocked(true);
        }
    }

    /**
     * super runs first, then every observer is tied to the view lifecycle owner so it stops with
     * the view. The lock and hide-after-interact streams pass through distinctUntilChanged, so
     * repeated equal values do not re-run fragment transactions or restart fades. The duration and
     * quality streams are observed as they are.
     */
    @Override
    public void onInitViewModel(final VideoPlayVM videoPlayVM) {
        LiveData<Boolean> liveData;
        Intrinsics.checkNotNullParameter(videoPlayVM, "videoPlayVM");
        super.onInitViewModel(videoPlayVM);
        VideoPageVM videoPageVM = getVideoPageVM();
        // With no page VM or no locked LiveData, lock changes never open or close the quality
        // panel.
        if (videoPageVM != null && (liveData = videoPageVM.locked) != null) {
            LiveData<Boolean> distinctUntilChanged = AppUtils2.distinctUntilChanged(liveData);
            distinctUntilChanged.observe(getViewLifecycleOwner(), show -> onQualitiesPanelChanged(this, show));
        }
        VideoPageVM videoPageVM2 = getVideoPageVM();
        if (videoPageVM2 != null) {
            LiveData<Boolean> liveData2 = videoPageVM2.getHideWidgetAfterInteract();
            if (liveData2 != null) {
                LiveData<Boolean> distinctUntilChanged2 = AppUtils2.distinctUntilChanged(liveData2);
                distinctUntilChanged2.observe(getViewLifecycleOwner(), hidden -> onHiddenAfterInteractChanged(this, hidden));
            }
        }
        videoPlayVM.durationLd.observe(getViewLifecycleOwner(), duration -> onDurationChanged(this, duration));
        videoPlayVM.actualQualityLd.observe(getViewLifecycleOwner(), quality -> onActualQualityChanged(this, quality));
        videoPlayVM.shownQualityLd.observe(getViewLifecycleOwner(), shown -> onShownQualityChanged(this, shown));
        getBinding().avatarImage.setOnClickListener(it -> onBrowserImageClick(this, it));
        MusicPlayerBinding2 videoControllerLayout = getVideoControllerLayout();
        ImageView imageView = videoControllerLayout.imageLeft;
        if (imageView != null) {
            imageView.setOnClickListener(it -> onActionButtonClick(this, videoPlayVM, it));
        }
        TextView textView = videoControllerLayout.timeText;
        if (textView != null) {
            textView.setOnClickListener(it -> onQualityTextClick(this, it));
        }
        videoControllerLayout.imageMain.setOnClickListener(it -> onActionButtonClick(this, videoPlayVM, it));
    }

    /**
     * After the base handling, durationText shows the elapsed position, not the total. Null
     * progress or a duration of zero or less shows formatDuration(0); for example, progress 5000
     * with duration 0 still shows zero.
     */
    @Override
    public void onProgress(Long progress, long duration) {
        super.onProgress(progress, duration);
        if (progress == null || duration <= 0) {
            TextView textView = getVideoControllerLayout().durationText;
            if (textView != null) {
                textView.setText(TimeFormatUtil.formatDuration(0L));
                return;
            }
            return;
        }
        TextView durationView = getVideoControllerLayout().durationText;
        if (durationView != null) {
            durationView.setText(TimeFormatUtil.formatDuration(progress.longValue()));
        }
    }

    /**
     * In landscape, a tap on the video toggles page interaction instead of starting playback as
     * the portrait component does.
     */
    @Override
    public void onVideoClick(VideoPlayVM videoPlayVM) {
        Intrinsics.checkNotNullParameter(videoPlayVM, "videoPlayVM");
        VideoPageVM videoPageVM = getVideoPageVM();
        if (videoPageVM != null) {
            videoPageVM.toggleInteract();
        }
    }
}
