/*
 * Reacts to the end of the layer view's animation by hiding the picture container and then running
 * the view's dismiss callback, if one is set; repeat and start events are ignored.
 */
package app.torvevia.room.view;

import android.view.animation.Animation;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousDynamicLayerView;

import app.ui.binding.SvgaGiftBinding2;

@Metadata
public final class LayerAnimationListener implements Animation.AnimationListener {

    public final AnonymousDynamicLayerView layerView;

    public LayerAnimationListener(AnonymousDynamicLayerView anonymousDynamicLayerView) {
        this.layerView = anonymousDynamicLayerView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        SvgaGiftBinding2 binding = this.layerView.binding;
        // binding must be set before the animation ends; otherwise this throws an
        // uninitialized-property exception, and neither step below happens.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.picContainer.setVisibility(View.GONE);
        // The container is hidden first, so the dismiss callback already sees it gone; a null
        // callback is skipped.
        Function0<Unit> onDismiss = this.layerView.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
