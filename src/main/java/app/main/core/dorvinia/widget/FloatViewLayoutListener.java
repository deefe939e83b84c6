package app.main.core.dorvinia.widget;

import android.view.View;

import com.yy.huanju.dorviNia.widget.DorviNiaFloatView;

import dora.voice.changer.R;

import android.graphics.Rect;

import app.download2.DeviceUtils;

/**
 * Keeps the float view inside its boundary after each layout pass and pins its right edge when the
 * width changes.
 */
public final class FloatViewLayoutListener implements View.OnLayoutChangeListener {
    public final DorviNiaFloatView floatView;
    /** The view's width at the last pass; the view keeps one listener, so it is kept here. */
    public int lastWidth;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        DorviNiaFloatView floatView = this.floatView;
        Rect boundary = floatView.availableArea();
        float y = floatView.getY();
        boolean firstLayout = floatView.isFirstLayout;
        if (firstLayout) {
            // On the first layout, place the view below the mic template if it is present.
            // The mic template is looked up in the window the view is shown in.
            View micTemplate = floatView.getRootView().findViewById(R.id.mic_template);
            int micBottom;
            if (micTemplate != null) {
                micBottom = micTemplate.getBottom();
            } else {
                micBottom = 0;
            }
            // A mic template bottom of 0 is treated as absent, so the fallback position is used.
            if (micBottom != 0) {
                // Example: a mic template bottom of 400 px places the view at 400 px plus 95 dp.
                y = DeviceUtils.dpToPx(95) + micBottom;
            } else {
                y = boundary.bottom - floatView.bottomMargin - floatView.getHeight();
            }
            // Cleared here so the initial placement runs once; later passes only correct overflow.
            floatView.isFirstLayout = false;
        } else {
            // Pull the view back up if it runs past the bottom bound.
            float overflowY = floatView.getY() + floatView.getHeight() - boundary.bottom + floatView.bottomMargin;
            if (overflowY > 0.0F) {
                y = (int) (floatView.getY() - overflowY);
            }
        }
        // Keep the right edge in place when the width changes, and inside the right bound.
        float x = Math.max(0.0F, floatView.getX() + (lastWidth - floatView.getWidth()));
        float overflowX = floatView.getX() + floatView.getWidth() - boundary.right;
        if (overflowX > 0.0F) {
            x = floatView.getX() - overflowX;
        }
        // Position is written only on a real change, which avoids setting it again on every layout
        // pass.
        if (x != floatView.getX() || y != floatView.getY()) {
            floatView.setX((int) x);
            floatView.setY((int) y);
        }
        // Stored after positioning so the next pass can compare widths.
        lastWidth = floatView.getWidth();
    }

    public FloatViewLayoutListener(DorviNiaFloatView floatView) {
        this.floatView = floatView;
    }
}
