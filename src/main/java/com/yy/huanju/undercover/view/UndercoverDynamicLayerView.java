/*
 * Shows one-shot SVGA animations over two container layouts in the undercover game. The
 * constructor inflates layout y8 and checks that its three required children exist. It binds them
 * into an SvgaLinearBinding and only then adds the root to itself, so a failed check leaves
 * nothing added. playSvga hides both containers, shows the SVGA view and loads the URL. When
 * playback finishes or fails, clearLayers empties both containers and hides any that became
 * visible in the meantime. The SVGA view itself stays visible after clearing.
 */
package com.yy.huanju.undercover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.animation.SvgaPlayerCallbackAdapter;
import app.ui.binding.SvgaLinearBinding;
import app.misc.AppUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

@Metadata
public final class UndercoverDynamicLayerView extends ConstraintLayout {
    public SvgaLinearBinding binding;

    public UndercoverDynamicLayerView(Context context) {
        this(context, null, 0);
    }

    public UndercoverDynamicLayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UndercoverDynamicLayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The view is inflated with attachToRoot false and added at the end of the constructor,
        // after every required child has been found.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.y8, this, false);
        // every child view of the layout is required; the first missing one is reported
        int missingId = R.id.undercoverDynamic;
        BigoSvgaView svgaView = (BigoSvgaView) ViewBindings.findChildViewById(inflate, R.id.undercoverDynamic);
        if (svgaView != null) {
            missingId = R.id.undercoverPKContainer;
            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.undercoverPKContainer);
            if (leftLayout != null) {
                missingId = R.id.undercoverPKContainer2;
                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.undercoverPKContainer2);
                if (rightLayout != null) {
                    // The cast assumes the layout's root is a ConstraintLayout.
                    SvgaLinearBinding bind = new SvgaLinearBinding((ConstraintLayout) inflate, svgaView, leftLayout, rightLayout);
                    Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this, false)");
                    this.binding = bind;
                    addView(bind.rootLayout);
                    return;
                }
            }
        }
        // missingId names the first lookup that returned null. For example, if the SVGA view is
        // found but undercoverPKContainer is not, the message names undercoverPKContainer.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding, which the constructor always sets or else throws. Calling it again while an
     * animation runs starts a new load on the same view.
     */
    public final void playSvga(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        SvgaLinearBinding svgaLinearBinding = this.binding;
        if (svgaLinearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the animation shows alone while it plays.
        svgaLinearBinding.leftLayout.setVisibility(8);
        svgaLinearBinding.rightLayout.setVisibility(8);
        svgaLinearBinding.svgaView.setVisibility(0);
        // A single loop lets playback reach onFinished, so clearLayers runs.
        svgaLinearBinding.svgaView.setLoops(1);
        // Success and failure both lead to the same cleanup, so the containers never stay filled
        // after the animation ends.
        AppUtils.loadSvga(svgaLinearBinding.svgaView, url, null, null, new SvgaPlayerCallbackAdapter() {
            @Override
            public void onFinished() {
                UndercoverDynamicLayerView.clearLayers(UndercoverDynamicLayerView.this);
            }

            @Override
            public void onFailure() {
                UndercoverDynamicLayerView.clearLayers(UndercoverDynamicLayerView.this);
            }
        });
    }

    /**
     * Both containers are emptied; only a visible one is also hidden.
     */
    public static final void clearLayers(UndercoverDynamicLayerView undercoverDynamicLayerView) {
        SvgaLinearBinding svgaLinearBinding = undercoverDynamicLayerView.binding;
        if (svgaLinearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Children are removed before visibility is checked, so an invisible container is emptied
        // but keeps its state.
        svgaLinearBinding.leftLayout.removeAllViews();
        svgaLinearBinding.rightLayout.removeAllViews();
        if (svgaLinearBinding.leftLayout.getVisibility() == 0) {
            svgaLinearBinding.leftLayout.setVisibility(8);
        }
        if (svgaLinearBinding.rightLayout.getVisibility() == 0) {
            svgaLinearBinding.rightLayout.setVisibility(8);
        }
    }
}
