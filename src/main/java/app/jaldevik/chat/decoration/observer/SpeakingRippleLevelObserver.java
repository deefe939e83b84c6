/*
 * Passes each Integer noble value, null included, to setNoble on the decor's
 * CircledRippleImageView, so the speaking ripple follows the LiveData it observes.
 */
package app.jaldevik.chat.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor;
import com.yy.huanju.widget.CircledRippleImageView;

public final class SpeakingRippleLevelObserver implements Observer {
    public final SpeakingRippleDecor decor;

    public SpeakingRippleLevelObserver(SpeakingRippleDecor speakingRippleDecor) {
        this.decor = speakingRippleDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        SpeakingRippleDecor decor = this.decor;
        Integer noble = (Integer) obj;
        CircledRippleImageView view = decor.getRippleView();
        view.setNoble(noble);
    }
}
