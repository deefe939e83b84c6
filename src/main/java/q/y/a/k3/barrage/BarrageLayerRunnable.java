package q.y.a.k3.barrage;

import com.yy.huanju.livevideo.widget.BarrageViewV2;

// Switches the barrage view to a software layer
public final class BarrageLayerRunnable implements Runnable {
    public final BarrageViewV2 barrageView;

    public BarrageLayerRunnable(BarrageViewV2 barrageViewV2) {
        this.barrageView = barrageViewV2;
    }

    @Override
    public final void run() {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE; the null paint leaves default layer paint.
        this.barrageView.setLayerType(1, null);
    }
}
