/*
 * What a reorderable grid asks of its adapter: item moves, drag permission per position, and
 * column count.
 */
package app.dynamicgrid.anim;

public interface GridReorderCallback {
    public void moveItem(int oldPosition, int newPosition);

    // 是否允许拖动
    public boolean isDraggable(int position);

    public int getColumnCount();
}
