/*
 * Removes the given animation view from the area component's svgaContainer when run. Because it is
 * a Runnable, callers can schedule the removal instead of doing it at once.
 */
package app.rennorex.ui;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.rennorex.view.RennoRexAreaViewComponent;

public final class SvgaViewRemover implements Runnable {
    public final RennoRexAreaViewComponent areaView;
    public final BigoSvgaView svgaView;

    public SvgaViewRemover(RennoRexAreaViewComponent rennoRexAreaViewComponent, BigoSvgaView bigoSvgaView) {
        this.areaView = rennoRexAreaViewComponent;
        this.svgaView = bigoSvgaView;
    }

    @Override
    public final void run() {
        RennoRexAreaViewComponent rennoRexAreaViewComponent = this.areaView;
        BigoSvgaView bigoSvgaView = this.svgaView;
        rennoRexAreaViewComponent.binding.svgaContainer.removeView(bigoSvgaView);
    }
}
