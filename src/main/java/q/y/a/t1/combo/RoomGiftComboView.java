/*
 * Component contract for a room gift combo: show it for a send-gift request, and track whether it
 * came from the pop menu.
 */
package q.y.a.t1.combo;

import com.yy.huanju.gift.model.SendGiftRequestModel;

import service.component.registry.Component;

public interface RoomGiftComboView extends Component {
    boolean isFromPopMenu();

    void setFromPopMenu(boolean fromPopMenu);

    void showRoomGiftCombo(SendGiftRequestModel sendGiftRequestModel, boolean fromPopMenu);
}
