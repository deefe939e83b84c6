/*
 * Bundles what one barrage view needs: the host passed in, the view, its slot index and a set of
 * view holders. Only the host field can be reassigned later.
 */
package app.barrage;

import app.activity.host.ActivityHost;

import com.yy.huanju.livevideo.widget.BarrageViewV2;

import java.util.HashSet;
import java.util.Set;

/**
 * 弹幕控制对象，一个弹幕控制对象对应一个弹幕View
 */
public class BarrageController implements BarrageMarker {

    public ActivityHost settings;
    public final BarrageViewV2 barrageView;
    public final int slotIndex;

    public final Set<BarrageViewV2.BarrageViewHolder> listeners = new HashSet<>();

    public BarrageController(
            ActivityHost settings, BarrageViewV2 barrageView, int slot) {
        this.settings = settings;
        this.barrageView = barrageView;
        this.slotIndex = slot;
    }
}
