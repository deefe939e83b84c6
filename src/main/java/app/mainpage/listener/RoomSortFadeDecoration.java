/*
 * Sets horizontal spacing between sort chips in a RecyclerView and fades the list out toward its
 * right edge. getItemOffsets gives 2.5dp on each side, with optional wider edges for the first and
 * last items. onDraw opens an offscreen layer before the children draw. onDrawOver then masks that
 * layer with a gradient and restores it, so the two draw calls must run as a pair on the same
 * canvas.
 */
package app.mainpage.listener;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.mainpage.view.MainPageRoomSortView;

import app.core.DensityUtils;
import app.download2.DeviceUtils;

public class RoomSortFadeDecoration extends RecyclerView.ItemDecoration {
    /**
     * Created on the first onDraw and then kept; it pairs the gradient shader with DST_IN
     * blending.
     */
    public Paint fadePaint;
    /**
     * The save count from onDraw, which onDrawOver passes back so the restore unwinds exactly the
     * layer opened there.
     */
    public int saveCount;
    public final MainPageRoomSortView sortView;
    public final int edgeLeft;
    public final int edgeRight;
    public Paint layerPaint;

    public RoomSortFadeDecoration(MainPageRoomSortView sortView, int edgeLeft, int edgeRight) {
        super();
        this.sortView = sortView;
        this.edgeLeft = edgeLeft;
        this.edgeRight = edgeRight;
        this.layerPaint = new Paint();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Until the sort view has both an adapter and a recycler view, items keep the default zero
        // offsets.
        if (this.sortView.adapter == null || this.sortView.recyclerView == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // The first item gets edgeLeft and the last gets edgeRight, unless the value is -1, which
        // selects the 2.5dp default. A single item is both first and last. Example: with 4 items
        // and edgeLeft 20, item 0 gets 20 on the left and items 1 to 3 get 2.5dp.
        outRect.left = (position != 0 || this.edgeLeft == -1) ? DensityUtils.dpToPx(2.5f) : this.edgeLeft;
        outRect.right = (position != this.sortView.adapter.getItemCount() + (-1) || this.edgeRight == -1) ? DensityUtils.dpToPx(2.5f) : this.edgeRight;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (this.fadePaint == null) {
            Paint fadePaint = new Paint();
            this.fadePaint = fadePaint;
            fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            Paint paint = this.fadePaint;
            // Fades out the right edge of the list.
            paint.setShader(new LinearGradient(parent.getRight() - DeviceUtils.dpToPxWithContext(this.sortView.getContext(), 10.0f), 0.0f, parent.getRight(), 0.0f, new int[]{ViewCompat.MEASURED_STATE_MASK, 570425344}, null, Shader.TileMode.CLAMP));
        }
        // RecyclerView calls onDraw before drawing its children and onDrawOver after, so the
        // children render into this offscreen layer.
        this.saveCount = canvas.saveLayer(0.0f, 0.0f, parent.getRight(), parent.getBottom(), this.layerPaint, 31);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // DST_IN keeps the layer's pixels scaled by the gradient's alpha, and the restore then
        // composites the faded layer onto the canvas.
        canvas.drawRect(0.0f, 0.0f, parent.getRight(), parent.getBottom(), this.fadePaint);
        canvas.restoreToCount(this.saveCount);
    }
}
