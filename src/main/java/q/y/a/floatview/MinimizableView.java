/*
 * Contract for a view that can be minimized and restored to normal.
 */
package q.y.a.floatview;

public interface MinimizableView {
    boolean handleMinimization();

    boolean handleNormalization();

    boolean isMinimizable();
}
