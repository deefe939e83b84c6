/*
 * Component with one method that shows a share dialog for an int type.
 */
package app.room.share;

import service.component.registry.Component;

@kotlin.Metadata
public interface ShareRoomView extends Component {
    void showShareRoomDialog(int type);
}
