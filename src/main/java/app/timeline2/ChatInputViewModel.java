package app.timeline2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Holds chat input UI state plus two independent one-second countdowns.
 */
public class ChatInputViewModel extends androidx.databinding.BaseObservable {
    public final ObservableField<PanelStateValue> panelState = new ObservableField<>();
    public final ObservableBoolean inputVisible = new ObservableBoolean(true);
    public final CountDownObservable keyboardCountDown = new CountDownObservable(new ObservableInt(0));
    public final CountDownObservable chatCountDown = new CountDownObservable(new ObservableInt(0));

    public static class PanelStateValue {
        public final boolean shown;
        public final int count;

        public PanelStateValue(boolean z2, int i) {
            this.shown = z2;
            this.count = i;
        }
    }

    /**
     * No panel state set yet counts as hidden.
     */
    public boolean isPanelShown() {
        PanelStateValue panelStateValue = this.panelState.get();
        if (panelStateValue == null) {
            return false;
        }
        return panelStateValue.shown;
    }

    public boolean isInputVisible() {
        return this.inputVisible.get();
    }

    /**
     * Hiding the input also hides the panel; showing it leaves the panel state untouched.
     */
    public void setInputVisible(boolean z2) {
        this.inputVisible.set(z2);
        if (!z2) {
            this.panelState.set(new PanelStateValue(z2, 0));
        }
    }

    public void setPanelShown(boolean z2) {
        // Each call stores a new value with count 0.
        this.panelState.set(new PanelStateValue(z2, 0));
    }
}
