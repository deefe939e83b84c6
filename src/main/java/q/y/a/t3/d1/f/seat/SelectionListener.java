/*
 * Callbacks for selecting, unselecting or hiding the select button.
 */
package q.y.a.t3.d1.f.seat;

public interface SelectionListener {
    void hideSelectButton();

    void select();

    void unSelect();
}
