/*
 * Marks the noble aperture as not speaking on every emission, whatever the Boolean holds.
 */
package app.jaldevik.chat.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.widget.NobleStarApertureView;

public final class NobleStarStopObserver implements Observer {
    public final NobleStartDecor decor;

    public NobleStarStopObserver(NobleStartDecor nobleStartDecor) {
        this.decor = nobleStartDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        NobleStartDecor decor = this.decor;
        Boolean value = (Boolean) obj;
        NobleStarApertureView view = decor.getNobleStartView();
        view.isSpeaking = false;
        // If the aperture is animating, the pending animRunnable is removed, while isRunning
        // itself is left unchanged.
        if (view.isRunning) {
            view.removeCallbacks(view.animRunnable);
        }
    }
}
