/*
 * Runnable that, when run, shows the relation tip popup on the wrapped ImageTextButton with a 25
 * dp offset converted to pixels by ScreenUtils.
 */
package app.norlevia.viewholder;

import com.yy.huanju.ralvolor.RalvolorUtils;
import com.yy.huanju.widget.ImageTextButton;

import kotlin.jvm.internal.Intrinsics;

import app.logging.ScreenUtils;

public final class RalvolorButtonRunnable implements Runnable {
    public final ImageTextButton button;

    public RalvolorButtonRunnable(ImageTextButton imageTextButton) {
        this.button = imageTextButton;
    }

    @Override
    public final void run() {
        ImageTextButton imageTextButton = this.button;
        // Throws NullPointerException if the constructor got a null button.
        Intrinsics.checkNotNullParameter(imageTextButton, "$this_apply");
        RalvolorUtils.INSTANCE.showRelationTipPopup(imageTextButton, ScreenUtils.dpToPx(25));
    }
}
