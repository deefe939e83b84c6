package q.y.a.floatview;

/**
 * A view that is both draggable and minimizable.
 */
public interface FloatView extends DraggableView, MinimizableView {
}
