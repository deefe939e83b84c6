/*
 * Draws a translucent dark overlay over the children with a transparent circle cut out of its
 * centre, and setProgress sets the circle's radius. The helper's corner drawing runs both after
 * the normal content and again inside the overlay layer.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.media.transfer.RoundRectDrawer;

public class RoundLinearLayout extends LinearLayout {
    public Paint clipPaint;   //覆盖层
    /**
     * Radius in pixels of the cut-out circle; 0 skips the overlay entirely.
     */
    public float circleRadius = 0;   //当前圆半径
    public RoundRectDrawer roundHelper = new RoundRectDrawer();

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        roundHelper.init(this, context, attrs);
        clipPaint = new Paint();
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clipPaint.setAntiAlias(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        roundHelper.draw(this, canvas);

        if (circleRadius == 0) return;
        int w = getWidth(), h = getHeight();
        //保存当前图层
        canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
        //填充透明层
        canvas.drawColor(Color.argb(88, 0, 0, 0));
        roundHelper.draw(this,canvas);
        // DST_OUT erases the layer wherever the circle is painted, so the children show through
        // the hole. The separate saveLayer keeps the erase from reaching content drawn before it.
        canvas.drawCircle(w >> 1, h >> 1, circleRadius, clipPaint);
        //恢复到之前图层
        canvas.restore();
    }

    public void setProgress(float progress) {
        // The full radius is the view's diagonal, so progress 1 reaches every corner from the
        // centre. For a 300x400 view the diagonal is 500, and progress 0.5 gives radius 250;
        // before layout the size is 0, so the radius is 0.
        float end = (float) Math.sqrt(Math.pow(getWidth(), 2) + Math.pow(getHeight(), 2));
        circleRadius = end * progress;
        invalidate();
    }
}
