/*
 * Runnable that, when run, shows the relation tip popup on the wrapped ImageTextButton with a 69.5
 * dp offset converted to pixels by DensityUtils.
 */
package app.norlevia.viewholder;

import com.yy.huanju.ralvolor.RalvolorUtils;
import com.yy.huanju.widget.ImageTextButton;

import kotlin.jvm.internal.Intrinsics;

import app.core.DensityUtils;

public final class ButtonCenterRunnable implements Runnable {
    public final ImageTextButton button;

    public ButtonCenterRunnable(ImageTextButton imageTextButton) {
        this.button = imageTextButton;
    }

    @Override
    public final void run() {
        ImageTextButton imageTextButton = this.button;
        // Throws NullPointerException if the constructor was given a null button.
        Intrinsics.checkNotNullParameter(imageTextButton, "$this_apply");
        RalvolorUtils.INSTANCE.showRelationTipPopup(imageTextButton, DensityUtils.dpToPx((float) 69.5));
    }
}
