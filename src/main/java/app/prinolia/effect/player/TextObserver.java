/*
 * Pushes the observed cover frame url to the effect view. A null value is replaced by an empty
 * string, so setFrameUrl never receives null.
 */
package app.prinolia.effect.player;

import androidx.lifecycle.Observer;

public final class TextObserver implements Observer { public final EffectPlayer player;

@Override
public final void onChanged(Object value) {
        EffectPlayer player = this.player;
        // A non-String value would fail this cast.
        String text = (String) value;

        player.effectView.setFrameUrl(text == null ? "" : text);
        }

public TextObserver(EffectPlayer player) {
        this.player = player;
        }
}
