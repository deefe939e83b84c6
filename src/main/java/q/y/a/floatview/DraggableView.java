/*
 * Contract for a view that can be dragged inside an area, takes step offsets and handles clicks.
 */
package q.y.a.floatview;

import android.graphics.Rect;
import android.view.MotionEvent;

public interface DraggableView {
    Rect availableArea();

    boolean handleDrag(float dx, float dy, MotionEvent motionEvent);

    boolean isDraggable();

    boolean onClick();
}
