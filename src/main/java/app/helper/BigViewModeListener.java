/*
 * Holds the big view whose arc menu it is registered on; showBigWindow creates one for each big
 * view it builds.
 */
package app.helper;

import com.yy.huanju.floatchatroom.DrariZoRoomBigView;
import com.yy.huanju.floatchatroom.widget.ArcMenu;

public class BigViewModeListener implements ArcMenu.OnModeSelectedListener {
    public final DrariZoRoomBigView bigView;

    public BigViewModeListener(DrariZoRoomBigView bigView2) {
        this.bigView = bigView2;
    }
}
