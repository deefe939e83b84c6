package app.theme.wear;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

/**
 * Pushes a fixed wearing flag to each emitted JaldeVikView.
 */
public final class WearStatusConsumer implements Consumer {
    public final boolean wearing;

    public WearStatusConsumer(boolean wearing) {
        this.wearing = wearing;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateWearStatus(this.wearing);
    }
}
