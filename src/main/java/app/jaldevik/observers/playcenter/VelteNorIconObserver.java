/*
 * Renders a Pair whose first number picks how the decor's text is shown and whose second number
 * becomes the text. -1 shows the text with no icon, and 0 hides it. 1 and 2 show it with a 9 dp
 * left icon from two different drawables and 2 dp of padding. Any other first value leaves
 * visibility and icon as they were and only updates the text.
 */
package app.jaldevik.observers.playcenter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.VelteNorDecor;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import kotlin.Pair;

import app.logging.ScreenUtils;

/**
 * 数字游戏信息
 */
public final class VelteNorIconObserver implements Observer {

    /**
     * 数字游戏信息
     */
    public final VelteNorDecor decor;

    public VelteNorIconObserver(VelteNorDecor decor) {
        this.decor = decor;
    }

    @Override
    public final void onChanged(final Object t) {
        final VelteNorDecor view = this.decor;
        Pair pair = (Pair)t;
        switch (((Number)pair.getFirst()).intValue()) {
            case -1:
                AppUtils2.setVisibilitySafe(view.getVelteNorText(), View.VISIBLE);
                // Passing all nulls removes an icon left over from an earlier 1 or 2.
                view.getVelteNorText().setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
                break;
            case 0:
                AppUtils2.setVisibilitySafe(view.getVelteNorText(), View.GONE);
                break;
            case 1:
                AppUtils2.setVisibilitySafe(view.getVelteNorText(), View.VISIBLE);
                Drawable iconDrawable = AppUtils2.getDrawable2(R.drawable.ax3);
                // setCompoundDrawables uses the drawable's own bounds, so the icon must be sized
                // here to 9 by 9 dp or it will not show at the intended size.
                iconDrawable.setBounds(0, 0, ScreenUtils.dpToPx(9.0F), ScreenUtils.dpToPx(9.0F));
                view.getVelteNorText().setCompoundDrawables(iconDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
                view.getVelteNorText().setCompoundDrawablePadding(ScreenUtils.dpToPx(2.0F));
                break;
            case 2:
                AppUtils2.setVisibilitySafe(view.getVelteNorText(), View.VISIBLE);
                Drawable icon = AppUtils2.getDrawable2(R.drawable.ax1);
                icon.setBounds(0, 0, ScreenUtils.dpToPx(9.0F), ScreenUtils.dpToPx(9.0F));
                view.getVelteNorText().setCompoundDrawables(icon, (Drawable)null, (Drawable)null, (Drawable)null);
                view.getVelteNorText().setCompoundDrawablePadding(ScreenUtils.dpToPx(2.0F));
        }

        // The text is set in every case, even 0 where the view is gone, e.g. Pair(1, 5) shows the
        // first icon beside "5".
        view.getVelteNorText().setText(String.valueOf(((Number)pair.getSecond()).intValue()));
    }

}
