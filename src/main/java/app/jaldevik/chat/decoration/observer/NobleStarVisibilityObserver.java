/*
 * Drives the noble aperture's visibility and star level from an Integer: -1 hides it, and any
 * other value, null included, shows it with that level.
 */
package app.jaldevik.chat.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.widget.NobleStarApertureView;

import app.apm.util.AppUtils2;

public final class NobleStarVisibilityObserver implements Observer {
    public final NobleStartDecor decor;

    public NobleStarVisibilityObserver(NobleStartDecor nobleStartDecor) {
        this.decor = nobleStartDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        NobleStartDecor decor = this.decor;
        Integer level = (Integer) obj;
        // -1 hides the aperture and stops it
        if (level == null || level.intValue() != -1) {
            AppUtils2.setVisibility(decor.getNobleStartView(), 0);
            NobleStarApertureView view = decor.getNobleStartView();
            view.setStarLevel(level);
            // The animation starts only when it is not already running, so a level change on a
            // shown view just updates the level. Example: emitting 3 then 4 shows level 3 and
            // starts the animation, then sets level 4 without restarting it.
            if (!view.isRunning) {
                view.startAnimation();
            }
        } else {
            AppUtils2.setVisibility(decor.getNobleStartView(), 8);
            decor.getNobleStartView().isRunning = false;
        }
    }
}
