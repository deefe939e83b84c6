/*
 * View that runs a one-shot callback after its children are drawn. dispatchDraw calls the stored
 * listener once and clears it, so each setLastDrawListener call fires on at most one later draw.
 */
package sg.bigo.apm.plugins.boot;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class BootTagView extends View {
    public interface OnDrawListener {
        void onDraw();
    }

    public OnDrawListener lastDrawListener;

    public BootTagView(Context context) {
        super(context);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lastDrawListener != null) {
            lastDrawListener.onDraw();
            lastDrawListener = null;
        }
    }

    public void setLastDrawListener(OnDrawListener infoCallback) {
        this.lastDrawListener = infoCallback;
    }
}
