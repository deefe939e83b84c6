/*
 * Implements CarShowSvgaView.Callback while keeping the CarBoardOnLineFragment it was built with.
 * It declares no method bodies of its own, so the interface's default behaviour applies.
 */
package app.avatar.shop.decor;

import com.yy.huanju.syvinex.car.view.CarBoardOnLineFragment;
import com.yy.huanju.widget.CarShowSvgaView;

public final class CarShowSvgaCallback implements CarShowSvgaView.Callback {
    public final CarBoardOnLineFragment fragment;

    public CarShowSvgaCallback(CarBoardOnLineFragment carBoardOnLineFragment) {
        this.fragment = carBoardOnLineFragment;
    }
}
