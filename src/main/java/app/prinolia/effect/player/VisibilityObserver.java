/*
 * Forwards the observed visibility flag to the effect view. The view is shown only when the value
 * is Boolean.TRUE; false and null both hide it, because Objects.equals treats null as unequal.
 */
package app.prinolia.effect.player;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class VisibilityObserver implements Observer { public final EffectPlayer player;

@Override
public final void onChanged(Object value) {
        EffectPlayer player = this.player;
        Boolean visible = (Boolean) value;
        player.effectView.setVisible(Objects.equals(visible, Boolean.TRUE));
        }

public VisibilityObserver(EffectPlayer player) {
        this.player = player;
        }
}
