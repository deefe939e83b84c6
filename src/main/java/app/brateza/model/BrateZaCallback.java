package app.brateza.model;

import q.y.a.t3.template.source.listener.JaldeVikView;

/**
 * The seat API of the cross-room PK template: the full mic seat contract, whose
 * onBrateZaResult / onHideResultMedal show and hide the PK result medal on a seat.
 */
public interface BrateZaCallback extends JaldeVikView {
}
