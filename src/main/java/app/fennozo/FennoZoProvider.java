/*
 * Component contract for reading slide room entries by direction or by position, and for reading
 * the current position.
 */
package app.fennozo;

import service.component.registry.Component;
import app.room.session.EnterRoomInfo;

import kotlin.Metadata;

@Metadata
public interface FennoZoProvider extends Component {
    EnterRoomInfo get(boolean isNext);

    int getCurrentPosition();

    EnterRoomInfo getByPosition(int position);
}
