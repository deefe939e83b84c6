/*
 * Computes per-item offsets for a RecyclerView laid out by a GridLayoutManager, so that items in a
 * line keep equal sizes while the gaps between them equal spacing, and paints those gaps when
 * color is not transparent. getItemOffsets splits spacing across a line by span index. With
 * includeEdge each item gets about spacing + spacing/spanCount in total, and without it about
 * spacing - spacing/spanCount, apart from integer truncation. onDraw recomputes the same split for
 * each visible child and builds up to four rectangles around it, which drawDivider fills.
 * Orientation decides whether span indices run down a column (HORIZONTAL) or across a row
 * (VERTICAL).
 */
package app.picture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

/**
 * Grid item decoration that adds spacing between items and optionally paints the spacing in a color.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal
     * 横向的
     */
    private static final int HORIZONTAL = 0;
    /**
     * Vertical
     * 纵向的
     */
    private static final int VERTICAL = 1;

    /**
     * 切分的份数
     */
    public int spanCount;
    /**
     * 间距
     */
    public int spacing;
    /**
     * 颜色
     */
    public int color;
    /**
     * 是否有edge
     */
    public boolean includeEdge;

    /**
     * 方向：横向/纵向
     */
    public int orientation;

    /**
     * Instantiates a new Grid spacing decoration.
     *
     * @param spanCount   the span count
     * @param spacing     the spacing
     * @param orientation the orientation
     * @param includeEdge the include edge
     */
    public GridSpacingDecoration(int spanCount, int spacing, int orientation, boolean includeEdge) {
        // Color.TRANSPARENT makes onDraw return at once, so this overload only reserves space and
        // paints nothing.
        this(spanCount, spacing, orientation, Color.TRANSPARENT, includeEdge);
    }

    /**
     * Instantiates a new Grid spacing decoration.
     *
     * @param spanCount   the span count
     * @param spacing     the spacing
     * @param orientation the orientation
     * @param color       the color
     * @param includeEdge the include edge
     */
    public GridSpacingDecoration(int spanCount, int spacing, int orientation, int color, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.color = color;
        this.includeEdge = includeEdge;
        // Only 0 and 1 are accepted, the same values RecyclerView uses for horizontal and
        // vertical, so no other orientation can come in through the constructor.
        if ((orientation == HORIZONTAL) || (orientation == VERTICAL)) {
            this.orientation = orientation;
        } else {
            throw new IllegalArgumentException("orientation not support");
        }
    }

    /**
     * The layout manager is cast to GridLayoutManager, so any other manager throws
     * ClassCastException, and a spanCount of zero throws ArithmeticException in the divisions
     * below. Any side that is not assigned keeps the value RecyclerView passed in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view no longer bound
        // to an adapter item, and such a view gets no extra offset.
        if (position < 0) {
            return;
        }

        // item column
        int column = ((GridLayoutManager) parent.getLayoutManager())
                .getSpanSizeLookup().getSpanIndex(position, spanCount);

        // In a HORIZONTAL grid the span index counts down a column, so the share goes to top and
        // bottom. With spanCount 3 and spacing 30, includeEdge gives (top, bottom) of (30,10),
        // (20,20) and (10,30) for spans 0 to 2, so each gap is 30. Without edges the pairs are
        // (0,20), (10,10) and (20,0).
        if (orientation == HORIZONTAL) {
            if (includeEdge) {
                // spacing - column * ((1f / spanCount) * spacing)
                outRect.top = spacing - (column * spacing / spanCount);
                // (column + 1) * ((1f / spanCount) * spacing)
                outRect.bottom = ((column + 1) * spacing / spanCount);

                //第一行的item 距离左边有spacing长度
                if (position < spanCount) {
                    // position < spanCount marks the first column only while each item spans one
                    // cell. right is always spacing, so this adds the outer left edge.
                    outRect.left = spacing;
                }
                //最右边有spacing长度
                outRect.right = spacing;
            } else {
                // column * ((1f / spanCount) * spacing)
                outRect.top = (column * spacing / spanCount);
                // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                outRect.bottom = (spacing - (column + 1) * spacing / spanCount);

                //左边无间距
                if (position >= spanCount) {  //不是第一行的item
                    // Without edges only items past the first spanCount positions get a left gap,
                    // so the first column sits flush and each later column is pushed right by
                    // spacing.
                    outRect.left = spacing;
                }
            }
        } else if (orientation == VERTICAL) {
            // Multiplication comes before the integer division. With spacing 10 and spanCount 3,
            // column 0 gets left 10 and right 3, column 1 gets 7 and 6, and column 2 gets 4 and
            // 10, so totals can differ by a pixel.
            if (includeEdge) {
                //顶部无间距
                // spacing - column * ((1f / spanCount) * spacing)
                outRect.left = spacing - (column * spacing / spanCount);
                // (column + 1) * ((1f / spanCount) * spacing)
                outRect.right = ((column + 1) * spacing / spanCount);
                // No top offset is set in this branch, so only the gap below each item is reserved
                // here.
                outRect.bottom = spacing;
            } else {
                // column * ((1f / spanCount) * spacing)
                outRect.left = (column * spacing / spanCount);
                // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                outRect.right = (spacing - (column + 1) * spacing / spanCount);
                //第一行顶部无间距
                if (position >= spanCount) {  //其他行的item
                    // Rows after the first get spacing above, so the first row sits flush with the
                    // top and nothing is added below the last row.
                    outRect.top = spacing;
                }
            }
        }


    }

    /**
     * ItemDecoration.onDraw runs before the children are drawn, so these strips lie beneath the
     * item views. The offsets are recomputed here instead of being read back from getItemOffsets,
     * so the two methods must be changed together.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A transparent fill would show nothing, and returning here avoids building Rects and
        // Paints for every child.
        if (color == Color.TRANSPARENT) {
            return;
        }
        if (orientation == HORIZONTAL) {
            int childCount = parent.getChildCount();
            // itemCount is used to find the last spanCount adapter positions, which get an extra
            // outer strip, so getAdapter must not return null here.
            int itemCount = parent.getAdapter().getItemCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) parent.getLayoutManager())
                    .getSpanSizeLookup();
            for (int i = 0; i < childCount; i++) {

                final View child = parent.getChildAt(i);
                // The span index is taken from the child's layout position, which is where it is
                // drawn at the moment.
                int position = parent.getChildLayoutPosition(child);
                int column = spanSizeLookup.getSpanIndex(position, spanCount);
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int left;
                int right;
                int bottom;
                int top;

                if (includeEdge) {
                    // spacing - column * ((1f / spanCount) * spacing)
                    top = spacing - (column * spacing / spanCount);
                    // (column + 1) * ((1f / spanCount) * spacing)
                    bottom = ((column + 1) * spacing / spanCount);
                    // left is spacing before the value translationPlus gives for the child's outer
                    // left edge, and right is set to left + spacing, so r is a strip spacing wide
                    // on the child's left.
                    left = CommonUtils.translationPlus(child, child.getLeft() - params.leftMargin) - spacing;
                    //最右边有spacing长度
                    right = spacing;
                    right += left;
                } else {
                    // column * ((1f / spanCount) * spacing)
                    top = (column * spacing / spanCount);
                    // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                    bottom = (spacing - (column + 1) * spacing / spanCount);
                    // For the first spanCount positions left and right stay 0, so r has zero width
                    // and paints nothing, which matches the missing left offset in getItemOffsets.
                    left = 0;
                    //左边无间距
                    right = 0;
                    if (position >= spanCount) {  //不是第一行的item
                        left = spacing;
                        left = CommonUtils.translationPlus(child, child.getLeft() - params.leftMargin) - left;
                        right = spacing + left;
                    }
                }


                //计算 top值
                int rectTop = child.getTop() - params.topMargin;
                // This vertical value adds translationY, as edgeTop below does.
                rectTop = Math.round(child.getTranslationY()) + rectTop - top;
                //计算 bottom值
                int rectBottom = child.getHeight() + rectTop + bottom + top;

                // rectTop lies the top offset above the child's outer top, shifted by
                // translationY. rectBottom adds height, bottom and top back, so r reaches the
                // bottom offset below the child.
                Rect r = new Rect(left, rectTop, right, rectBottom);
                //最右边的绘制线
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect edgeRight = new Rect(0, 0, 0, 0);
                // Only the last spanCount positions get edgeRight, a strip spacing wide just past
                // the child's right margin that paints the outer right gap. Other children keep an
                // empty Rect.
                if (includeEdge && position + spanCount >= itemCount) {
                    //最后一行（最右边）的外边界
                    int top4 = spacing - (column * spacing / spanCount);
                    int bottom4 = ((column + 1) * spacing / spanCount);
                    int left4 = CommonUtils.translationPlus(child, child.getRight() + layoutParams.rightMargin);
                    int right4 = left4 + spacing;
                    //计算 top值
                    int rectTop4 = child.getTop() - layoutParams.topMargin;
                    rectTop4 = Math.round(child.getTranslationY()) + rectTop4 - top4;
                    //计算 bottom值
                    int rectBottom4 = child.getHeight() + rectTop4 + bottom4 + top4;
                    edgeRight = new Rect(left4, rectTop4, right4, rectBottom4);

                }

                //绘制顶部的线
                ViewGroup.MarginLayoutParams layoutParams1 = (RecyclerView.LayoutParams) child.getLayoutParams();

                //线的高度
                int top2;
                // edgeTop is as tall as outRect.top from getItemOffsets, for example 30 for column
                // 0 with spacing 30 and spanCount 3 with edges. bottom2 = rectTop2 + top2 lands
                // back on the child's outer top plus translationY.
                if (includeEdge) {
                    // spacing - column * ((1f / spanCount) * spacing)
                    top2 = spacing - (column * spacing / spanCount);
                } else {
                    // column * ((1f / spanCount) * spacing)
                    top2 = (column * spacing / spanCount);
                }
                int left2 = CommonUtils.translationPlus(child, child.getLeft() - layoutParams1.leftMargin);
                int right2 = child.getWidth() + left2 + layoutParams1.rightMargin;
                int rectTop2 = child.getTop() - layoutParams1.topMargin;
                //计算 实际 top值
                rectTop2 = Math.round(child.getTranslationY()) + rectTop2 - top2;
                //实际 bottom
                int bottom2 = top2 + rectTop2;
                Rect edgeTop = new Rect(left2, rectTop2, right2, bottom2);

                //绘制底部的线
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.LayoutParams) child.getLayoutParams();

                //线的高度
                int top3;
                // edgeBottom is as tall as outRect.bottom and starts spacing further left than
                // edgeTop, and right3 adds that spacing back, so the band also covers the gap to
                // the child's left.
                if (includeEdge) {
                    top3 = (column + 1) * spacing / spanCount;
                } else {
                    top3 = (spacing - (column + 1) * spacing / spanCount);
                }
                int left3 = CommonUtils.translationPlus(child, child.getLeft() - spacing - layoutParams2.leftMargin);
                int right3 = child.getWidth() + left3 + spacing + layoutParams2.rightMargin;
                int rectTop3 = child.getBottom() + layoutParams2.bottomMargin;
                //计算 实际 top值
                rectTop3 = Math.round(child.getTranslationY()) + rectTop3;
                //实际 bottom
                int bottom3 = top3 + rectTop3;
                Rect edgeBottom = new Rect(left3, rectTop3, right3, bottom3);


                // There are four fills per child on every frame; zero-size Rects add nothing
                // visible.
                drawDivider(c, r);
                drawDivider(c, edgeRight);
                drawDivider(c, edgeTop);
                drawDivider(c, edgeBottom);
            }
        } else if (orientation == VERTICAL) {
            // In a VERTICAL grid the span index counts across a row, so left and right carry the
            // split here.
            int childCount = parent.getChildCount();
            int itemCount = parent.getAdapter().getItemCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) parent.getLayoutManager())
                    .getSpanSizeLookup();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(child);
                int column = spanSizeLookup.getSpanIndex(position, spanCount);
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                //左边的线
                Rect edgeLeft;
                // edgeLeft ends at the child's outer left and is as wide as outRect.left. Its
                // vertical extent is getTop() to getTop() + height, with no margins or
                // translationY.
                if (includeEdge) {
                    int right1 = CommonUtils.translationPlus(child, child.getLeft() - params.leftMargin);
                    // spacing - column * ((1f / spanCount) * spacing)
                    int left1 = right1 - (spacing - column * spacing / spanCount);
                    int top1 = child.getTop();
                    int bottom1 = child.getHeight() + top1;
                    edgeLeft = new Rect(left1, top1, right1, bottom1);
                } else {
                    int right1 = CommonUtils.translationPlus(child, child.getLeft() - params.leftMargin);
                    // column * ((1f / spanCount) * spacing)
                    int left1 = right1 - spacing * column / spanCount;
                    int top1 = child.getTop();
                    int bottom1 = child.getHeight() + top1;
                    edgeLeft = new Rect(left1, top1, right1, bottom1);
                }

                //右边的线
                ViewGroup.MarginLayoutParams params1 = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect edgeRight;
                // edgeRight mirrors edgeLeft and is as wide as outRect.right. With edges,
                // spanCount 3 and spacing 30, column 2 gets a strip 30 wide at the outer right.
                if (includeEdge) {
                    int left2 = CommonUtils.translationPlus(child, child.getRight() + params1.rightMargin);
                    // (column + 1) * ((1f / spanCount) * spacing)
                    int right2 = (column + 1) * spacing / spanCount + left2;
                    int top2 = child.getTop();
                    int bottom2 = child.getHeight() + top2;
                    edgeRight = new Rect(left2, top2, right2, bottom2);
                } else {
                    int left2 = CommonUtils.translationPlus(child, child.getRight() + params1.rightMargin);
                    // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                    int right2 = spacing - (column + 1) * spacing / spanCount + left2;
                    int top2 = child.getTop();
                    int bottom2 = child.getHeight() + top2;
                    edgeRight = new Rect(left2, top2, right2, bottom2);
                }

                //顶部的线
                ViewGroup.MarginLayoutParams params2 = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect edgeTop;
                // With edges, edgeTop is spacing tall just above the child's top margin and
                // shifted by translationY. It is widened by outRect.left on the left and
                // outRect.right on the right so that neighbouring bands meet over the column gaps;
                // column 1 with spacing 30 and spanCount 3 gets 20 extra on each side.
                if (includeEdge) {
                    int left3 = child.getLeft() - params2.leftMargin + Math.round(child.getTranslationX());
                    left3 -= (spacing - column * spacing / spanCount);
                    int right3 = child.getWidth() + left3 + params2.leftMargin + params2.rightMargin;
                    right3 = spacing - column * spacing / spanCount + right3;
                    right3 = (column + 1) * spacing / spanCount + right3;
                    int top3 = child.getTop() - params2.topMargin + Math.round(child.getTranslationY());
                    top3 = top3 - (spacing);
                    edgeTop = new Rect(left3, top3, right3, spacing + top3);
                } else {
                    // Without edges the band starts outRect.left to the left, and its right end
                    // comes from spanOffsetPlus. The first spanCount positions get an empty Rect
                    // because getItemOffsets gives them no top gap.
                    int left3 = child.getLeft() - params2.leftMargin + Math.round(child.getTranslationX())
                            - spacing * column / spanCount;
                    int right3 = child.getWidth() + left3 + params2.leftMargin + params2.rightMargin;
                    right3 = CommonUtils.spanOffsetPlus(spacing, column, spanCount,
                            spacing - (column + 1) * spacing / spanCount + right3);
                    int top3 = child.getTop() - params2.topMargin + Math.round(child.getTranslationY());
                    top3 = top3 - (spacing);
                    //第一行顶部无线
                    edgeTop = position < spanCount ? new Rect(0, 0, 0, 0) : new Rect(left3, top3, right3, spacing + top3);
                }

                //最底部的下边界
                ViewGroup.MarginLayoutParams params3 = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect edgeBottom;
                // Only with edges, and only for the last spanCount positions, is a band spacing
                // tall drawn under the child's bottom margin, widened by both side offsets like
                // edgeTop.
                if (includeEdge && position + spanCount >= itemCount) {
                    int left4 = child.getLeft() - params3.leftMargin + Math.round(child.getTranslationX());
                    left4 -= (spacing - column * spacing / spanCount);
                    int right4 = child.getWidth() + left4 + params3.leftMargin + params3.rightMargin;
                    right4 = (column + 1) * spacing / spanCount + right4;
                    right4 = spacing - column * spacing / spanCount + right4;
                    int top4 = child.getBottom() + params3.bottomMargin + Math.round(child.getTranslationY());
                    int bottom4 = spacing + top4;
                    edgeBottom = new Rect(left4, top4, right4, bottom4);
                } else {
                    edgeBottom = new Rect(0, 0, 0, 0);
                }

                //绘制线
                drawDivider(c, edgeLeft);
                drawDivider(c, edgeRight);
                drawDivider(c, edgeTop);
                drawDivider(c, edgeBottom);
            }
        }
    }

    /**
     * Draw divider.
     *
     * @param canvas the canvas
     * @param rect   the rect
     */
    public final void drawDivider(Canvas canvas, Rect rect) {
        // A new anti-aliased Paint is made on each call and reads the current color field, so a
        // change to color shows on the next draw. Its default FILL style fills the whole rect.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置Paint的颜色
        paint.setColor(color);
        // 使用Paint画矩形(即分割线)
        canvas.drawRect(rect, paint);
    }
}
