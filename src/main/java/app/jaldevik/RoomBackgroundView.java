/*
 * Component contract to show a background from a string or hide it.
 */
package app.jaldevik;

import service.component.registry.Component;

public interface RoomBackgroundView extends Component {
    void hideBg();

    void showBg(String str);
}
