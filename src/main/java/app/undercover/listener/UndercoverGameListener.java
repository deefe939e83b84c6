/*
 * Interface that joins JaldeVikView and SeatInfoListener and adds no methods of its own.
 */
package app.undercover.listener;

import q.y.a.t3.template.source.listener.JaldeVikView;

public interface UndercoverGameListener extends JaldeVikView, SeatInfoListener {
}
