/*
 * Paints a solid-colour line under each item of a RecyclerView: getItemOffsets reserves
 * dividerHeight pixels below every child, and onDrawOver fills that gap with a ColorDrawable
 * spanning the parent's width inside its left and right padding, skipping the last attached child.
 */
package app.chatroom.groupmember.callbacks;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;
    public ColorDrawable divider;

    public DividerDecoration(int dividerColor, int dividerHeight) {
        this.divider = new ColorDrawable(dividerColor);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last included, gets the bottom gap, even though onDrawOver paints no
        // line under the last one.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount;
        if ((childCount = parent.getChildCount()) <= 1) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            if (i < childCount-1) {
                View view = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

                // The line starts below the child's bottom margin, e.g. bottom 120, margin 8 and
                // height 2 give bounds 128 to 130.
                int dividerTop = view.getBottom() + params.bottomMargin;
                int dividerBottom = dividerTop + dividerHeight;

                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                divider.draw(c);
            }
        }
    }
}
