/*
 * Positions a draggable layout: on run it passes the parent width and height and the layout's own
 * width and height to the callback, then applies the returned Pair as x and y.
 */
package q.y.a.floatview;

import com.yy.huanju.floatview.DraggableLayout;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;

public final class LayoutPositioner implements Runnable {
    public final Function4 callback;
    public final DraggableLayout layout;

    @Override
    public final void run() {
        Function4 callback = this.callback;
        DraggableLayout layout = this.layout;
        Pair position = (Pair) callback.invoke(layout.getParentWidth(), layout.getParentHeight(),
                (float) layout.getWidth(), (float) layout.getHeight());
        // Both Pair elements are read as Number, so any boxed numeric type works.
        float x = ((Number) position.getFirst()).floatValue();
        float y = ((Number) position.getSecond()).floatValue();
        layout.setX(x);
        layout.setY(y);
    }

    public LayoutPositioner(Function4 callback, DraggableLayout layout) {
        this.callback = callback;
        this.layout = layout;
    }
}
