package q.y.a.k3.barrage;

import android.view.View;

import com.yy.huanju.livevideo.widget.BarrageViewV2;

// Switches the barrage view to a software layer
public final class BarrageLayerRunnable implements Runnable {
    public final BarrageViewV2 barrageView;

    public BarrageLayerRunnable(BarrageViewV2 barrageViewV2) {
        this.barrageView = barrageViewV2;
    }

    @Override
    public final void run() {
        // The null paint leaves default layer paint.
        this.barrageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
