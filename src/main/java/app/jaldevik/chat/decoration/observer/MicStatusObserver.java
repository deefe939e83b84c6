/*
 * Shows or hides the mic status icon from a Boolean LiveData value: true sets it GONE, and false
 * sets it VISIBLE.
 */
package app.jaldevik.chat.decoration.observer;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor;

public final class MicStatusObserver implements Observer {
    public final MicStatusDecor decor;

    public MicStatusObserver(MicStatusDecor micStatusDecor) {
        this.decor = micStatusDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        MicStatusDecor decor = this.decor;
        // The value must be non-null, since it is unboxed.
        Boolean hidden = (Boolean) obj;
        ImageView view = decor.getMicStatusView();
        view.setVisibility(hidden.booleanValue() ? 8 : 0);
    }
}
