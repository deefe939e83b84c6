/*
 * Holds bindable chat-input state: whether the input row is visible, whether the panel is shown,
 * and two one-second countdowns that both start at zero.
 */
package app.timeline2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ChatInputViewModel extends androidx.databinding.BaseObservable {
    public final ObservableField<PanelStateValue> panelState = new ObservableField<>();
    public final ObservableBoolean inputVisible = new ObservableBoolean(true);
    public final CountDownObservable keyboardCountDown = new CountDownObservable(new ObservableInt(0));
    public final CountDownObservable chatCountDown = new CountDownObservable(new ObservableInt(0));

    /**
     * Immutable snapshot of the panel. Every setter here builds a new one with count 0, so each
     * set hands the field a new object and notifies its observers.
     */
    public static class PanelStateValue {
        public final boolean shown;
        public final int count;

        public PanelStateValue(boolean shown, int count) {
            this.shown = shown;
            this.count = count;
        }
    }

    public boolean isPanelShown() {
        // An unset panel state reads as hidden.
        PanelStateValue panelStateValue = this.panelState.get();
        if (panelStateValue == null) {
            return false;
        }
        return panelStateValue.shown;
    }

    public boolean isInputVisible() {
        return this.inputVisible.get();
    }

    public void setInputVisible(boolean visible) {
        this.inputVisible.set(visible);
        // Hiding the input also hides the panel, while showing it leaves the panel state as it
        // was.
        if (!visible) {
            this.panelState.set(new PanelStateValue(visible, 0));
        }
    }

    public void setPanelShown(boolean shown) {
        this.panelState.set(new PanelStateValue(shown, 0));
    }
}
