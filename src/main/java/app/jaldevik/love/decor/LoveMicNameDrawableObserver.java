/*
 * Observer that shows each emitted Drawable as the icon beside the decor's mic name.
 */
package app.jaldevik.love.decor;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LoveMicNameDecor;

public final class LoveMicNameDrawableObserver implements Observer {
    public final LoveMicNameDecor decor;

    public LoveMicNameDrawableObserver(LoveMicNameDecor loveMicNameDecor) {
        this.decor = loveMicNameDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LoveMicNameDecor loveMicNameDecor = this.decor;
        Drawable drawable = (Drawable) obj;
        // The drawable goes in the left slot at its own intrinsic size, and the other three slots
        // are cleared. A null value removes the icon.
        loveMicNameDecor.getMicName().setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
