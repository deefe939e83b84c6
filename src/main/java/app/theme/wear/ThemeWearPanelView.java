/*
 * Component contract for the theme wear panel: query its wear-setting state, pick a seat, and show
 * panels.
 */
package app.theme.wear;

import service.component.registry.Component;

public interface ThemeWearPanelView extends Component {
    boolean isWearSetting();

    void setCurrentWearSeat(int seatIndex);

    void showThemePanelFragment();

    void showWearPanel(boolean show, boolean animate);

    void updatePlugins();
}
