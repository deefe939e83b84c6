/*
 * Presenter-facing view contract: hot-room lists arrive with a type, and extra user info arrives
 * keyed by integer.
 */
package app.recommend;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import app.presenter.PresenterView;
import app.proto.roomlist2.RoomInfoV22;

@Metadata
public interface HotRoomsView extends PresenterView {
    void showHotUserInfo(Map<Integer, String> map);

    void showHotView(List<RoomInfoV22> list, int type);
}
