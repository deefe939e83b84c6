/*
 * Starts the layer view's content animation when run. It loads R.anim.bb, attaches a
 * LayerAnimationListener for the same view, and plays the animation on binding.fl1.
 */
package app.torvevia.room.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousDynamicLayerView;

import dora.voice.changer.R;

import app.ui.binding.SvgaGiftBinding2;

public final class LayerShowRunnable implements Runnable {
    public final AnonymousDynamicLayerView layerView;

    public LayerShowRunnable(AnonymousDynamicLayerView anonymousDynamicLayerView) {
        this.layerView = anonymousDynamicLayerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnonymousDynamicLayerView layerView = this.layerView;
        Intrinsics.checkNotNullParameter(layerView, "this$0");
        Context context = layerView.getContext();
        SvgaGiftBinding2 binding = layerView.binding;
        // Running before binding is set throws an uninitialized-property exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View contentView = binding.fl1;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bb);
        // The listener is attached before the animation starts, so its end handling is not missed;
        // that handling hides the picture container and calls the dismiss callback.
        animation.setAnimationListener(new LayerAnimationListener(layerView));
        // If fl1 is null, the animation never runs, so that end handling never happens.
        if (contentView != null) {
            contentView.startAnimation(animation);
        }
    }
}
