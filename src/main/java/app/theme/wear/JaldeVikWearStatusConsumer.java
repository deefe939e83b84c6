package app.theme.wear;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

/**
 * Sets the seat wearing flag on each emitted JaldeVikView, captured at construction.
 */
public final class JaldeVikWearStatusConsumer implements Consumer {
    public final boolean jaldeVikWearing;

    public JaldeVikWearStatusConsumer(boolean jaldeVikWearing) {
        this.jaldeVikWearing = jaldeVikWearing;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateJaldeVikWearStatus(this.jaldeVikWearing);
    }
}
