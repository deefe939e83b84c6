/*
 * Shows the decor's GIF emotion view, puts each emitted drawable into it, and starts the animation
 * when the view then holds an AnimationDrawable.
 */
package app.jaldevik.emotion;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.emotion.GifEmotionDecor;

import app.apm.util.AppUtils2;

public final class GifEmotionDrawableObserver implements Observer {
    public final GifEmotionDecor decor;

    public GifEmotionDrawableObserver(GifEmotionDecor gifEmotionDecor) {
        this.decor = gifEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GifEmotionDecor decor = this.decor;
        Drawable drawable = (Drawable) obj;
        // Visibility is set first, so the view is shown even when the emitted drawable is null.
        AppUtils2.setVisibility(decor.getGifEmotionView(), 0);
        decor.getGifEmotionView().setImageDrawable(drawable);
        // The drawable is read back from the view rather than taken from the argument, so the
        // check applies to whatever the view holds after setImageDrawable; static drawables and
        // null are shown without a start call.
        Drawable current = decor.getGifEmotionView().getDrawable();
        AnimationDrawable animation;
        if (current instanceof AnimationDrawable) {
            animation = (AnimationDrawable) current;
        } else {
            animation = null;
        }
        if (animation != null) {
            animation.start();
        }
    }
}
