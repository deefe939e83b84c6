/*
 * Marks the noble aperture as speaking whenever the observed LiveData emits, ignoring the Boolean
 * itself.
 */
package app.jaldevik.chat.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.widget.NobleStarApertureView;

public final class NobleStarStartObserver implements Observer {
    public final NobleStartDecor decor;

    public NobleStarStartObserver(NobleStartDecor nobleStartDecor) {
        this.decor = nobleStartDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        NobleStartDecor decor = this.decor;
        Boolean value = (Boolean) obj;
        NobleStarApertureView view = decor.getNobleStartView();
        view.isSpeaking = true;
        // Only while the aperture is animating, any pending animRunnable is removed before it is
        // reposted 66 ms later, so repeated emissions keep a single callback queued.
        if (view.isRunning) {
            view.removeCallbacks(view.animRunnable);
            view.postDelayed(view.animRunnable, 66L);
        }
    }
}
