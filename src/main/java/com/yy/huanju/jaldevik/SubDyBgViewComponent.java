/*
 * Plays a looping video as the sub-background layer of a voice room and is registered under the
 * RoomBackgroundView key so others can drive it. showBg inflates the ViewStub once into a
 * VideoGiftView held in the binding, sets the top margin of the center anchor view, then starts a
 * fresh VideoAnimationPlayer on that view. hideBg stops playback and hides the view. The binding
 * is the only state the methods share, and it stays null until a showBg call finds the stub.
 */
package com.yy.huanju.jaldevik;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.animation.video.VideoGiftView;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;

import dora.voice.changer.R;

import java.util.Objects;

import app.animation.tasks.PlayerCallback;
import app.chatroom.callback.PositionHolder;
import app.ui.binding.GiftViewBinding;
import app.jaldevik.RoomBackgroundView;
import app.logging.ScreenUtils;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;

/**
 * 语音房子背景层中间动效播放器
 */
public final class SubDyBgViewComponent extends ChatRoomFragmentComponent implements RoomBackgroundView {

    private GiftViewBinding binding;

    public SubDyBgViewComponent(ComponentHost help, PositionHolder positionHolder) {
        super(help, positionHolder);
        Intrinsics.checkNotNullParameter(help, "help");
    }

    // Status bar height plus fixed dp offsets down to the mic center.
    private final int getRalvolorMicCenterTopMargin() {
        // Screen metrics are initialized before statusBarHeight is read.
        ScreenUtils.initScreenSize();
        int marginTop = 0;
        int naviHeight = ScreenUtils.statusBarHeight;
        marginTop += naviHeight + DensityUtils.dpToPixels(44);
        marginTop += DensityUtils.dpToPixels(52);
        marginTop += DensityUtils.dpToPixels(86);
        marginTop += DensityUtils.dpToPixels(50);
        return marginTop;
    }

    private final void initView() {
        // A ViewStub can be inflated only once, so later showBg calls must reuse the existing
        // binding.
        if (binding != null) {
            return;
        }

        // When the stub is absent, binding stays null and showBg returns without playing.
        ViewStub stub = (ViewStub) findFragmentViewById(R.id.chat_room_sub_dyna_bg_vs);
        if (stub != null) {
            View inflate = stub.inflate();
            VideoGiftView root = (VideoGiftView) inflate;
            Objects.requireNonNull(root, "rootView");
            binding = new GiftViewBinding(root);
        }

        View view = findFragmentViewById(R.id.gl_sub_dyna_center);
        ViewGroup.LayoutParams lp = null;
        if (view != null) {
            lp = view.getLayoutParams();
        }

        FrameLayout.LayoutParams params = null;
        // Only FrameLayout params get the margin; any other parent type leaves the anchor where
        // the layout put it.
        if (lp instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) lp;
        }
        if (params == null) {
            return;
        }
        params.topMargin= getRalvolorMicCenterTopMargin();
    }

    private final void startPlayer(VideoGiftView view, String url) {

        // The view starts hidden, and the VideoVisibilityListener callbacks change its visibility
        // from there.
        AppUtils2.setVisibilitySafe(view, View.GONE);
        VideoAnimationPlayer videoAnimationPlayer = new VideoAnimationPlayer(view, null);
        videoAnimationPlayer.aspectRatio = 0.7076923F;
        videoAnimationPlayer.setAnimationCallback(new VideoVisibilityListener(view));
        videoAnimationPlayer.getMVideoView().setLooping(true);
        ScreenUtils.initScreenSize();
        videoAnimationPlayer.width = ScreenUtils.screenWidth;
        videoAnimationPlayer.height = -1;
        videoAnimationPlayer.playAnimation("房间子背景", url);
    }

    @Override public void onCreateView() {

    }

    @Override public void onViewCreated() {

    }

    @Override public void showBg(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        initView();

        // Covers the case where initView found no stub.
        if (binding == null
                || binding.rootView == null) {
            return;
        }

        startPlayer(binding.rootView, url);
    }

    @Override public void hideBg() {
        if (binding != null
                && binding.rootView != null) {
            // Reaches the underlying player through the view's nested player references.
            binding.rootView.player.host.player.stop();
        }

        // The argument is null when nothing was ever inflated.
        AppUtils2.setVisibilitySafe(binding != null ? binding.rootView : null, View.GONE);
    }

    /**
     * Turns player outcomes into visibility. An error hides the view and a cancel shows it.
     * Completion leaves it as it is, and with looping turned on it may never be reached.
     */
    class VideoVisibilityListener implements PlayerCallback {

        private final VideoGiftView view;

        public VideoVisibilityListener(VideoGiftView view) {
            this.view = view;
        }

        @Override public void onError() {
            AppUtils2.setVisibilitySafe(view, View.GONE);
        }

        @Override public void onComplete() {

        }

        @Override public void onCancel() {
            AppUtils2.setVisibilitySafe(view, View.VISIBLE);
        }
    }

    /**
     * The component is registered under the interface key rather than its own class, so lookups by
     * RoomBackgroundView resolve to this instance. The cast assumes the Lookup is a
     * ComponentRegistry.
     */
    @Override public void registerComponent(Lookup p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ComponentRegistry) p0).register(RoomBackgroundView.class, this);
    }

    @Override public void unregisterComponent(Lookup p0) {
        // Removes the entry by the same interface key that registerComponent used.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ComponentRegistry) p0).unregister(RoomBackgroundView.class);
    }

    @Override public void onEvent(ComponentBusEvent componentBusEvent, SparseArray<Object> sparseArray) {

    }

    /**
     * The event list is empty, and onEvent has no handling either.
     */
    @Override public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[0];
    }

}
