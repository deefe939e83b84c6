/*
 * Merges the view, seat-state and selection callbacks into one type.
 */
package q.y.a.t3.d1.f.seat;

import q.y.a.t3.template.source.listener.JaldeVikView;

public interface CombinedSeatListener extends JaldeVikView, SeatStateListener, SelectionListener {
}
