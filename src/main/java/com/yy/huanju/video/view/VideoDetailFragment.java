/*
 * Inflates a single layout, binds its views by hand into a StubBinding and, in onViewCreated,
 * attaches the view components that make up the screen. The content and detailed-info components
 * are attached in both orientations. Portrait adds the bottom bar and the portrait player, while
 * landscape adds only the landscape player. Both player variants receive the same
 * TextureFrameBinding from the binding's included item, so onCreateView must have stored the
 * binding before onViewCreated runs.
 */
package com.yy.huanju.video.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.video.base.HelloTextureView;

import dora.voice.changer.R;

import app.ui.binding.StubBinding;
import app.ui.binding.TextureFrameBinding;

/**
 * Video detail screen. It builds its binding by hand and attaches components that depend
 * on orientation.
 */
@Metadata
public final class VideoDetailFragment extends BaseFragment {
    /**
     * Set once in onCreateView. Every later read treats null as uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    private StubBinding binding;

    /**
     * Components are attached in this order: content, detailed info, the bottom bar (portrait
     * only), then the player for the current orientation. Each read of binding is checked again,
     * and a null found after the content component is attached throws instead of continuing.
     */
    private final void attachViewComponent() {
        new VideoContentComponent(this).attach();
        StubBinding stubBinding = this.binding;
        if (stubBinding != null) {
            new VideoDetailedInfoViewComponent(this, stubBinding).attach();
            if (isOrientationPortrait()) {
                Object obj = VideoBottomBarViewComponent.Companion;
                StubBinding stubBinding2 = this.binding;
                if (stubBinding2 != null) {
                    new VideoBottomBarViewComponent(this, stubBinding2).attach();
                    StubBinding stubBinding3 = this.binding;
                    if (stubBinding3 != null) {
                        TextureFrameBinding textureFrameBinding = stubBinding3.includedItem;
                        Intrinsics.checkNotNullExpressionValue(textureFrameBinding, "binding.videoComponentLayout");
                        new PortraitVideoPlayComponent(this, textureFrameBinding).attach();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StubBinding stubBinding4 = this.binding;
            if (stubBinding4 != null) {
                TextureFrameBinding textureFrameBinding2 = stubBinding4.includedItem;
                Intrinsics.checkNotNullExpressionValue(textureFrameBinding2, "binding.videoComponentLayout");
                new LandScapeVideoPlayComponent(this, textureFrameBinding2).attach();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Compares against the portrait value of Configuration.orientation; landscape and undefined
     * orientations both count as not portrait and so get the landscape player.
     */
    private final boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation == 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The instance is recreated on configuration changes together with its view. onViewCreated
        // therefore attaches components for the new orientation each time.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.ki, null, false);
        // i holds the id currently being checked, so the thrown NullPointerException names the
        // first missing view; each failing branch sets i before falling through to a throw.
        int i = R.id.video_bottom_bar;
        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.video_bottom_bar);
        if (viewStub != null) {
            i = R.id.video_component_layout;
            View videoComponentView = ViewBindings.findChildViewById(inflate, R.id.video_component_layout);
            if (videoComponentView != null) {
                // cover_img, video_texture_view and video_view_container are looked up inside the
                // included video layout rather than the root, and a failure among them is reported
                // through that layout's resources.
                HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(videoComponentView, R.id.cover_img);
                if (helloImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) videoComponentView;
                    HelloTextureView helloTextureView = (HelloTextureView) ViewBindings.findChildViewById(videoComponentView, R.id.video_texture_view);
                    if (helloTextureView != null) {
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(videoComponentView, R.id.video_view_container);
                        if (frameLayout != null) {
                            // The included root ConstraintLayout is passed twice: once as the
                            // binding's root and once as one of its named views.
                            TextureFrameBinding textureFrameBinding = new TextureFrameBinding(constraintLayout, helloImageView, constraintLayout, helloTextureView, frameLayout);
                            ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.video_detailed_info);
                            if (viewStub2 != null) {
                                StubBinding stubBinding = new StubBinding((ConstraintLayout) inflate, viewStub, textureFrameBinding, viewStub2);
                                Intrinsics.checkNotNullExpressionValue(stubBinding, "inflate(inflater)");
                                this.binding = stubBinding;
                                if (stubBinding != null) {
                                    ConstraintLayout constraintLayout2 = stubBinding.rootView;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                    return constraintLayout2;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            i = R.id.video_detailed_info;
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        } else {
                            i = R.id.video_view_container;
                        }
                    } else {
                        i = R.id.video_texture_view;
                    }
                } else {
                    i = R.id.cover_img;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(videoComponentView.getResources().getResourceName(i)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView has stored binding, which attachViewComponent reads; the view
     * argument itself is used only for the non-null check.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachViewComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
