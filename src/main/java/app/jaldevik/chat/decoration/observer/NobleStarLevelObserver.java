/*
 * Forwards each Integer noble value, as received, to setNoble on the decor's
 * NobleStarApertureView, so the aperture follows the LiveData it observes.
 */
package app.jaldevik.chat.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.widget.NobleStarApertureView;

public final class NobleStarLevelObserver implements Observer {
    public final NobleStartDecor decor;

    public NobleStarLevelObserver(NobleStartDecor nobleStartDecor) {
        this.decor = nobleStartDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        NobleStartDecor decor = this.decor;
        Integer noble = (Integer) obj;
        NobleStarApertureView view = decor.getNobleStartView();
        view.setNoble(noble);
    }
}
